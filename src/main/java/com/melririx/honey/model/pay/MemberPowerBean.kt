/*
 * Pairs an integer resource id with a display name for one membership benefit.
 */
package com.melririx.honey.model.pay

data class MemberPowerBean(
    val resourceId: Int,
    val name: String
)
