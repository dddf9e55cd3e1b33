package com.melririx.honey.viewmodel

import com.melririx.common.basic.BaseViewModel

/** Base of the view models of screens that report to Baidu (baidu/record/appAppear, /query). */
open class BaseBaiduEventUpViewModel : BaseViewModel()
