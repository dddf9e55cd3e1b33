/*
 * Holds one mutable route string, null until something assigns it.
 */
package com.melririx.honey.model

class PushBean {
    var route: String? = null
}
