package com.melririx.base

import android.app.Application
import android.content.Context

/** Holds the app's context and Application from attachBaseContext on. */
object AppContextHolder {
    lateinit var context: Context
        private set
    lateinit var application: Application
        private set

    fun attach(context: Context, application: Application) {
        this.context = context
        this.application = application
        BaseApp.context = context
    }
}
