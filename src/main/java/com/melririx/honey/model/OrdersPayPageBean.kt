package com.melririx.honey.model

/** Answer of ali/testPayPage; nothing reads its fields. */
class OrdersPayPageBean
