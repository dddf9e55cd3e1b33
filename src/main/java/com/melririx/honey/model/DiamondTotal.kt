/*
 * Carries three coin amounts, all kept as strings; none may be null, but each can be reassigned.
 */
package com.melririx.honey.model

data class DiamondTotal(
        var total_coin: String,
        var coin: String,
        var limit_time_coin: String
)
