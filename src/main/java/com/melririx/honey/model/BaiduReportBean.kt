package com.melririx.honey.model

/** Answer of baidu/record/appAppear and /query; nothing reads its fields. */
class BaiduReportBean
