package com.melririx.honey.aop.utils

import com.melririx.honey.aop.listeners.OnCheckNetworkListener
import com.melririx.honey.aop.listeners.OnCustomInterceptListener

/**
 * The app-wide listeners the cuts hand their decision to; none set means the cut decides itself.
 */
object AndroidAop {

    var onCheckNetworkListener: OnCheckNetworkListener? = null

    var onCustomInterceptListener: OnCustomInterceptListener? = null
}
