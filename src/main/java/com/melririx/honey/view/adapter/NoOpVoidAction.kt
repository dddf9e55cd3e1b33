/*
 * A zero-argument callback that performs no action when invoked.
 */
package com.melririx.honey.view.adapter

class NoOpVoidAction : () -> Unit {
    override fun invoke() {
    }
}
