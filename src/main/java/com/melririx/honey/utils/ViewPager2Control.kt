package com.melririx.honey.utils

import android.os.SystemClock
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns a ViewPager2's swiping off for a while: [disable] stops it for durationMs, [tryEnable]
 * turns it back on once that time has passed.
 */
class ViewPager2Control(private val viewPager: ViewPager2) {

    private var disabledUntil = 0L

    fun disable(durationMs: Long) {
        disabledUntil = SystemClock.uptimeMillis() + durationMs
        viewPager.isUserInputEnabled = false
    }

    fun tryEnable() {
        if (SystemClock.uptimeMillis() >= disabledUntil) viewPager.isUserInputEnabled = true
    }
}
