/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.melririx.honey.view.adapter

class NoOpAction: () -> Unit {
    override fun invoke() {
    }
}
