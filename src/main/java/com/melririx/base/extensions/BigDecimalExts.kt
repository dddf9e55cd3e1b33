/*
 * Adds string-operand arithmetic to BigDecimal by sending this value's toString and the operand to
 * the matching DigitUtils method, which handles null or empty operands and an optional result
 * scale.
 */
package com.melririx.base.extensions

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.plus(v: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal =
    DigitUtils.plus(this.toString(), v, precision, mode)

fun BigDecimal.minus(v: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal =
    DigitUtils.minus(this.toString(), v, precision, mode)

fun BigDecimal.multiply(v: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal =
    DigitUtils.multiply(this.toString(), v, precision, mode)

/**
 * Only division defaults to HALF_EVEN; the other three use FLOOR when a precision is given.
 */
fun BigDecimal.divide(v: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.HALF_EVEN): BigDecimal =
    DigitUtils.divide(this.toString(), v, precision, mode)
