package com.melririx.honey.model

/** Answer of order/create: [rid] is the order number. */
data class CreateOrderBean(
    var rid: String = "",
)
