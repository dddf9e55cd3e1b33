package com.melririx.honey.model

/** Answer of order/unPayTotal; nothing reads its fields yet. */
class OrdersInfoBean
