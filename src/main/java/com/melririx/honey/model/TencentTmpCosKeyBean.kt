/*
 * Holds temporary credentials with their bucket, region, request id and validity times, every
 * field nullable.
 */
package com.melririx.honey.model

data class TencentTmpCosKeyBean(
    val bucket: String?,
    val credentials: TencentTmpCredentialsBean?,
    val expiration: String?,
    val expiredTime: Int?,
    val region: String?,
    val requestId: String?,
    val startTime: Int?
)
