package com.melririx.base.action

import com.melririx.common.R

/** Window animation styles for dialogs. */
interface AnimAction {
    companion object {
        val ANIM_SCALE: Int = R.style.ScaleAnimStyle
        val ANIM_IOS: Int = R.style.IOSAnimStyle
    }
}
