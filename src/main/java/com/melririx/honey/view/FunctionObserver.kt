/*
 * Wraps a lambda as a LiveData Observer that forwards each changed value.
 */
package com.melririx.honey.view

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
