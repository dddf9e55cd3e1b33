package com.melririx.honey.model

/** Answer of order/package: banner packages, member packages and coin packages. */
data class MemberPackageAllBean(
    var banner: List<MemberPackageBean>? = null,
    var packageList: List<MemberPackageBean>? = null,
    var coin: List<MemberPackageBean>? = null,
)
