package com.melririx.base.extensions

import android.app.Activity

/** Runs [block] only while the activity is neither finishing nor destroyed. */
fun Activity.runSafely(block: () -> Unit) {
    if (!isFinishing && !isDestroyed) block()
}
