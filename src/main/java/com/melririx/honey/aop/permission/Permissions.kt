/*
 * Runtime annotation for functions carrying two title strings and any number of permission values.
 */
package com.melririx.honey.aop.permission

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Permissions(
    val titleName: String = "",
    val titleAfterName: String = "",
    vararg val value: String
)
