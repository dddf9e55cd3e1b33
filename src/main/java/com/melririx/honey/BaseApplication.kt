/*
 * Fixes the startup order for subclasses: AOP registration, then initLibraries on the main thread,
 * then initCore on an IO coroutine, and onDelayedInit on the main thread 3000 ms later. It also
 * forwards activity lifecycle events to ActivityManager.
 */
package com.melririx.honey

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.melririx.common.manager.ActivityManager
import com.melririx.honey.aop.AopRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseApplication : Application() {

  override fun onCreate() {
    super.onCreate()
    AopRegistry.registerAll()
    initLibraries()
    // GlobalScope is never cancelled and onCreate does not wait, so initCore may still be running
    // when the first activity starts.
    GlobalScope.launch(Dispatchers.IO) {
      initCore()
    }
    GlobalScope.launch(Dispatchers.Main) {
      // The 3000 ms count starts at launch and does not wait for initCore to finish.
      delay(3000)
      onDelayedInit()
    }
    registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { ActivityManager.getInstance().onCreated(activity) }
      override fun onActivityStarted(activity: Activity) {}
      override fun onActivityResumed(activity: Activity) { ActivityManager.getInstance().onResumed(activity) }
      override fun onActivityPaused(activity: Activity) {}
      override fun onActivityStopped(activity: Activity) {}
      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
      override fun onActivityDestroyed(activity: Activity) { ActivityManager.getInstance().onDestroyed(activity) }
    })
  }

  abstract fun initLibraries()

  abstract fun onDelayedInit()

  abstract fun initCore()

}
