/*
 * Holds the customer-service account and QR-code values, both nullable and mutable.
 */
package com.melririx.honey.model

data class WechatServiceBean(
    var account: String? = null,
    var qrcode: String? = null,
)
