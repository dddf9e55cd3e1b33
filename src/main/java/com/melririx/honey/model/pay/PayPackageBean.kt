/*
 * Holds one purchasable package; every price field is text, and isSelect is mutable so a chooser
 * can toggle which package is selected.
 */
package com.melririx.honey.model.pay

data class PayPackageBean(
    val id: String,
    val name: String,
    var price: String,
    var continuity_price: String,
    val day_price: String,
    var original_price: String,
    val type: String,
    val day: String,
    val is_continuous: String,
    var icon: String,
    val desc: String,
    var isSelect: Boolean
)
