/*
 * A zero-argument callback whose invocation does nothing and returns Unit.
 */
package com.melririx.honey.view.adapter

class NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}
