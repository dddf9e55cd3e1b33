/*
 * Fills shared context holders and configures app-wide libraries in the phases that
 * BaseApplication drives. attachBaseContext stores the context first. initLibraries then sets up
 * storage, routing, toasts, the channel and the statistics pre-init on the main thread. initCore
 * calls initSdk, whose body is reached through an AndroidAOP join point and builds the HTTP
 * client, starts statistics when the agreement check passes and registers SmartRefreshLayout
 * defaults. Memory callbacks are forwarded to Glide.
 */
package com.melririx.honey

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.http.EasyConfig
import com.melririx.base.AppContextHolder
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.melririx.honey.aop.annotations.SingleClick
import com.melririx.honey.net.ApiRequestServer
import com.melririx.honey.net.HttpInterceptor
import com.melririx.honey.net.RequestHandler
import com.melririx.honey.utils.ChannelUtils
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.hjq.toast.ToastUtils
import com.bumptech.glide.Glide
import com.melririx.base.utils.HawkManager
import com.melririx.base.utils.AccountUtils
import timber.log.Timber
import com.umeng.commonsdk.UMConfigure
import okhttp3.OkHttpClient
import com.flyjingfish.android_aop_core.AndroidAopContentProvider
import com.melririx.common.other.AppConfig
import timber.log.Timber.DebugTree
import com.melririx.common.utils.CommonUtil
import java.util.concurrent.TimeUnit

class AppApplication : BaseApplication() {

  override fun initCore() {
    initSdk()
  }

  companion object {

    /**
     * Set in attachBaseContext, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application : AppApplication

    lateinit var context: Context

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    var mHandler = Handler(Looper.getMainLooper())

    var mainActivityActive = false

    fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
      return MaterialHeader(context)
        .setColorSchemeColors(ContextCompat.getColor(context, com.melririx.common.R.color.common_accent_color))
    }

    fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
      return BallPulseFooter(context)
    }

    /**
     * Installed as the default initializer in the $$AndroidAOP method. With it, content moves with
     * the header and footer, the footer stays visible when there is no more data, and load-more
     * and overscroll drag are off.
     */
    fun initRefreshLayout(
      context: Context,
      layout: RefreshLayout
    ) {
      layout.setEnableHeaderTranslationContent(true)
        .setEnableFooterTranslationContent(true)
        .setEnableFooterFollowWhenNoMoreData(true)
        .setEnableLoadMoreWhenContentNotFull(false)
        .setEnableOverScrollDrag(false)
    }
  }

  /**
   * Runs before onCreate, so context, application and AppContextHolder are already set when
   * initLibraries and the IO-thread initCore read them.
   */
  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    context = base
    application = this
    AppContextHolder.attach(base, this)
  }

  override fun onDelayedInit() {}

  override fun initLibraries() {
    Hawk.init(application).build()
    AndroidAopContentProvider.setAppContext(this)
    initRouter()
    ToastUtils.init(this)
    // The channel is resolved once and passed to both CommonUtil and the statistics init.
    val channel = ChannelUtils.resolveChannel(application)
    CommonUtil.setChannelName(channel)
    // Only pre-initializes here, and the full UMConfigure.init happens in initStatistics.
    UMConfigure.preInit(context, "YOUR_APP_KEY", channel)
    if (AppConfig.isDebug()) {
      Timber.plant(DebugTree())
    }
  }

  fun initRouter() : String {
    if (AppConfig.isDebug()) {
      ARouter.openLog()
      ARouter.openDebug()
    }
    ARouter.init(this)
    return "ARouter -->> init complete"
  }

  fun initStatistics() {
    // initErrorReporting runs before UMConfigure.init.
    initErrorReporting()
    UMConfigure.setLogEnabled(AppConfig.isDebug())
    UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
  }

  fun initHttpClient() {
    // Both timeouts are 20000 ms, which is 20 seconds, and EasyConfig is given a retry count of 1.
    EasyConfig.with(
      OkHttpClient.Builder()
        .connectTimeout(20000, TimeUnit.MILLISECONDS)
        .readTimeout(20000, TimeUnit.MILLISECONDS)
        .addInterceptor(HttpInterceptor())
        .build()
    )
      .setLogEnabled(false)
      .setServer(ApiRequestServer())
      .setHandler(RequestHandler(AppContextHolder.application))
      .setRetryCount(1).into()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    Glide.get(this).onLowMemory()
  }

  override fun onTerminate() {
    super.onTerminate()
    ARouter.getInstance().destroy()
  }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    Glide.get(this).onTrimMemory(level)
  }

  fun initErrorReporting() {
    AccountUtils.getOaid {}
  }

  /**
   * Created on first access from initSdk and then reused. It names initSdk and its $$AndroidAOP
   * counterpart, binds this instance, declares a void return and uses AppSdkInitInvoker as the
   * invoke method.
   */
  private val initSdkPoint by lazy {
    AndroidAopJoinPoint("", AppApplication::class.java, "initSdk",
      "initSdk\$\$293823f22b27a099cf9de472ec7ac4a2\$\$AndroidAOP", false, this).apply {
      setReturnClass(Void.TYPE)
      setInvokeMethod(AppSdkInitInvoker(), false)
    }
  }

  @SingleClick
  fun initSdk() {
    initSdkPoint.joinPointExecute(null, null)
  }

  fun `initSdk$$293823f22b27a099cf9de472ec7ac4a2$$AndroidAOP`() {
    initHttpClient()
    // Statistics start only once the agreement is accepted.
    if (HawkManager.isShowAgreement()) {
      initStatistics()
    }
    // Registered as process-wide defaults, and each lambda forwards to the companion factory
    // methods above.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout -> createRefreshHeader(context, layout) }
    SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout -> createRefreshFooter(context, layout) }
    SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout -> initRefreshLayout(context, layout) }
  }
}
