package com.melririx.honey.model

/** One line of member/getCoinList; [type] "add" for coins in. */
data class DiamondBean(
    var business_type_name: String? = null,
    var type_name: String? = null,
    var coin: String? = null,
    var created_at: String? = null,
    var type: String? = null,
)
