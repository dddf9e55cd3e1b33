/*
 * A single-string callback that ignores its argument and does nothing.
 */
package com.melririx.honey.view.adapter

class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(text: String) {}
}
