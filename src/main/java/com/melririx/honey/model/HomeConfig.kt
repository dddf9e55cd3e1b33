/*
 * Holds two mutable integer settings, permission and fu, as a data class.
 */
package com.melririx.honey.model

data class HomeConfig(
    var permission: Int,
    var fu: Int
)
