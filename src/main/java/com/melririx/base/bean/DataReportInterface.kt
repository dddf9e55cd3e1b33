package com.melririx.base.bean

import com.melririx.base.utils.HawkManager

/**
 * The start-up reports: activation (once per phone), device login (once per start while no
 * token is stored) and the daily-active report (once per start). The implementer makes the calls.
 */
interface DataReportInterface {

    fun checkNet(): Boolean

    fun deviceLogin()

    fun postActivation()

    fun postLoginReport()

    fun getHeader(): String

    fun getToken(): String?

    fun getOaid(): String

    /** Activates the phone if it never was, then logs the device in if not done since start. */
    fun postActivationRequest() {
        if (!checkNet()) return
        if (!HawkManager.getActivation()) {
            postActivation()
        }
        if (!deviceLoginDone) {
            deviceLogin()
        }
    }

    /** Activation went through: it is not sent again on this phone. */
    fun postActivationRequestSuccess() {
        HawkManager.setActivation()
    }

    fun postLoginReportRequest() {
        if (postLoginReportRequestSuccess || !checkNet()) return
        postLoginReport()
    }

    fun postLoginReportRequestSuccess() {
        postLoginReportRequestSuccess = true
    }

    companion object {
        /** Device login (or a stored token) done since start. */
        var deviceLoginDone = false

        /** Daily-active report sent since start. */
        var postLoginReportRequestSuccess = false
    }
}
