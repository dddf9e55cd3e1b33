package com.melririx.common.net

import com.melririx.base.AppContextHolder
import com.melririx.honey.R

/**
 * The server's base URL, read from the `api_host` setting (res/values/config.xml).
 */
class BaseUrlConstants {
    companion object {
        /**
         * [which] picks a host; the app has one server, so every value gives the `api_host` setting.
         */
        fun getHost(which: Int): String {
            return AppContextHolder.context.getString(R.string.api_host)
        }
    }
}
