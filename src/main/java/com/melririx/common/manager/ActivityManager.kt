package com.melririx.common.manager

import android.app.Activity

/**
 * The app's open activities, fed by the application's lifecycle callbacks; the last one resumed is
 * on top.
 */
class ActivityManager private constructor() {

    private val activities = ArrayList<Activity>()

    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun onCreated(activity: Activity) {
        activities.add(activity)
    }

    fun onResumed(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    fun onDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
