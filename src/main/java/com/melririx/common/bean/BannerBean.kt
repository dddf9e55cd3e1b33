package com.melririx.common.bean

/** One item of home/banner; nothing reads its fields. */
class BannerBean
