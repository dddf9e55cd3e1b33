/*
 * True for a null receiver or a list with no elements.
 */
package com.melririx.base.extensions

fun List<Any?>?.isEmptyOrNull(): Boolean = this == null || this.isEmpty()
