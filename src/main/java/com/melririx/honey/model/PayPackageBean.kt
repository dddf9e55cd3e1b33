/*
 * Carries a package's price strings, a Long space, optional texts and a mutable isSelect flag; no
 * field has a default, so callers pass all sixteen.
 */
package com.melririx.honey.model

data class PayPackageBean(
    val id: String, val type: Int?, var new_money: String, var original_price: String,
    var price: String, var old_money: String, var space: Long, val desc1: String,
    val simple_desc: String?, val text_show: String?, var icon: String,
    val is_continuous: String, var name: String?, var isSelect: Boolean,
    val desc: String?, val text_list: MutableList<String>?
)
