package com.melririx.honey.viewmodel

import com.melririx.common.basic.BaseViewModel

/** Base of the view models of screens that report events (home/upEvent). */
open class BaseEventUpViewModel : BaseViewModel()
