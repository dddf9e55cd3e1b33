/*
 * Wraps LiveData.observe: observeNullable hands each value, null included, to the block, while
 * observeNonNull skips null values.
 */
package com.melririx.base.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T: Any?> LiveData<T>.observeNullable (owner: LifecycleOwner, block: (t: T) -> Unit) {
    observe(owner){
        block(it)
    }
}

fun <T: Any?> LiveData<T?>.observeNonNull (owner: LifecycleOwner, block: (t: T) -> Unit) {
    observe(owner){
        if(it != null) block(it)
    }
}
