package com.melririx.honey.model

/** Answer of third/pay: [payUrl] opens the payment. */
data class OrdersPayBean(
    var payUrl: String? = null,
)
