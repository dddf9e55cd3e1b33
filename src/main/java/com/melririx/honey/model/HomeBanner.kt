/*
 * Wraps a nullable list of BannerBean items that can be reassigned; a null list and an empty list
 * are different values.
 */
package com.melririx.honey.model

import com.melririx.common.bean.BannerBean

data class HomeBanner(var banner: List<BannerBean>?)
