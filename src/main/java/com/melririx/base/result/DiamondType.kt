/*
 * String type codes for diamonds: all, add, sub, expired.
 */
package com.melririx.base.result

object DiamondType {
    const val TYPE_ALL = "all"

    const val TYPE_ADD = "add"

    const val TYPE_SUB = "sub"

    const val TYPE_EXPIRED = "expired"
}
