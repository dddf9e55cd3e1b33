/*
 * Turns numeric strings into display text, cleans up EditText input as it is typed, and does
 * null-tolerant BigDecimal arithmetic on strings. The formatToIN and formatByDecimalPlaces
 * overloads all end in format, which builds a DecimalFormat pattern from a generated or given
 * integer part plus a fraction part, then formats with English symbols. plus and minus treat a
 * missing operand as zero, while multiply and divide return 0 for one. Results are rescaled only
 * when a precision is passed. formatInput rewrites the given field's text and cursor in place.
 */
package com.melririx.base.extensions

import android.widget.EditText
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

object DigitUtils {

    /**
     * 格式化成印度数字系统(默认2位小数)
     */
    @JvmStatic
    fun formatToIN(digit: Double?, maxDecimalPlaces: Int = 2, minDecimalPlaces: Int = 2,
                   mode: RoundingMode = RoundingMode.DOWN
    ): String = formatToIN(digit?.toString(), maxDecimalPlaces, minDecimalPlaces, mode)

    /**
     * 格式化成印度数字系统
     */
    @JvmStatic
    fun formatToIN(digit: String?, maxDecimalPlaces: Int = 2, minDecimalPlaces: Int = 2,
                   mode: RoundingMode = RoundingMode.DOWN
    ): String = format(digit, maxDecimalPlaces, minDecimalPlaces, mode, 1, "")

    /**
     * 按照制定小数位进行格式化数字显示
     */
    @JvmStatic
    fun formatByDecimalPlaces(digit: Double?, maxDecimalPlaces: Int = 2, minDecimalPlaces: Int = 2,
                              mode: RoundingMode = RoundingMode.HALF_UP
    ): String = formatByDecimalPlaces(digit?.toString(), maxDecimalPlaces, minDecimalPlaces, mode)

    /**
     * 按照制定小数位进行格式化数字显示
     * @param digit 需要格式化的字符串
     * @param minDecimalPlaces 最小小数位
     * @param maxDecimalPlaces 最大小数位
     * @param mode 保留最大小数位小数所使用的舍入模式（截取与四舍五入等）
     */
    @JvmStatic
    fun formatByDecimalPlaces(digit: String?, maxDecimalPlaces: Int = 2, minDecimalPlaces: Int = 2,
                              mode: RoundingMode = RoundingMode.HALF_UP
    ): String = format(digit, maxDecimalPlaces, minDecimalPlaces, mode, 1, "0")

    /**
     * 按照制定小数位进行格式化数字显示
     * @param digit 需要格式化的字符串
     * @param minDecimalPlaces 最小小数位
     * @param maxDecimalPlaces 最大小数位
     * @param mode 保留最大小数位小数所使用的舍入模式（截取与四舍五入等）
     * @param minIntegerBits 整数位对齐，最少 多少位数，例：4 -> 金额保留4位小数，0要显示4=0位，
     * 21就要显示4位（前面补0），986402要显示6位（数字超过4位）
     * @param integerFormat 整数位自定义格式化格式，例如“#,###”
     */
    @JvmStatic
    fun format(digit: String?, maxDecimalPlaces: Int = 2, minDecimalPlaces: Int = 2,
               mode: RoundingMode = RoundingMode.HALF_UP, minIntegerBits: Int = 1,
               integerFormat: String = ""
    ): String {
        // Null, empty, non-numeric or non-finite (NaN, Infinity) input formats as 0 instead of throwing.
        val digitBd = if (digit.isNullOrEmpty() || digit.toDoubleOrNull()?.isFinite() != true) BigDecimal("0")
        else BigDecimal(digit)
        // One symbol per allowed decimal place: a required '0' for each of the first
        // realMinDecimal places and an optional '#' after them, so max 4 and min 2 give "00##".
        var fractionPattern = ""
        // A minimum above the maximum is clamped, so the pattern never requires more places than
        // it allows.
        val realMinDecimal = if (minDecimalPlaces > maxDecimalPlaces) maxDecimalPlaces else minDecimalPlaces
        for (i in 0 until maxDecimalPlaces) {
            fractionPattern += if (i < realMinDecimal) {
                "0"
            } else {
                "#"
            }
        }
        // 整数位最大位数 无上限，只设置了最小位数，超出不截取
        var intPattern = integerFormat
        // A non-empty integerFormat is used unchanged, so formatByDecimalPlaces, which passes "0",
        // gets no grouping; only the empty case is generated here.
        if (intPattern.isEmpty()) {
            // With no required integer digit, a value below 1 prints without a leading zero, e.g.
            // 0.5 with two places gives ".50".
            if (minIntegerBits == 0) intPattern = "#,###"
            else {
                // Prepends one required digit per step and adds a separator on the steps where i/4
                // is 1 (4 to 7), so 4 gives "0,000".
                for (i in 1..minIntegerBits) {
                    intPattern = if (i / 4 == 1) "0,$intPattern" else "0$intPattern"
                }
            }
            // Pads a short integer part with optional digits up to four symbols so grouping still
            // applies, adding the separator once three symbols are present: "0" → "#0" → "##0" →
            // "#,##0". diff is fixed before the loop, so the added comma does not shorten the
            // padding.
            if (intPattern.length < 4) {
                val diff = 4 - intPattern.length
                for (i in 0 until diff) {
                    intPattern = if (intPattern.length == 3) {
                        "#,$intPattern"
                    } else {
                        "#$intPattern"
                    }
                }
            }
        }

        // With the defaults and an empty integerFormat the pattern is "#,##0.00", so 1234567.891
        // under DOWN formats as "1,234,567.89".
        var pattern = intPattern
        // maxDecimalPlaces 0 leaves the fraction empty, so no decimal point is added and the
        // output is a whole number.
        if (fractionPattern.isNotEmpty()) {
            pattern += ".$fractionPattern"
        }
        val df = DecimalFormat(pattern)
        df.currency = Currency.getInstance(Locale.CHINA)
        df.roundingMode = mode
        // English symbols keep '.' as the decimal mark and ',' as the grouping mark whatever the
        // device locale is.
        df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
        return df.format(digitBd)
    }

    /**
     * 按指定的有效数字位数舍入数据
     */
    @JvmStatic
    fun formatByValidDecimalPlaces(digit: String?, precision: Int, precisionMode: RoundingMode = RoundingMode.HALF_UP): BigDecimal {
        // A null digit counts as 0, but an empty or non-numeric string throws
        // NumberFormatException.
        val number = BigDecimal(digit ?: "0")
        val divisor = BigDecimal.ONE // 1
        // Dividing by one under this MathContext rounds to significant digits, not decimal places:
        // 123.456 at precision 4 with HALF_UP gives 123.5, and precision 0 means unlimited, so
        // nothing is rounded.
        val mc = MathContext(precision, precisionMode)
        return number.divide(divisor, mc)
    }

    /**
     * 输入框输入内容时限制输入内容
     * @param et 输入框
     * @param decimalPlaces 小数位数
     * @param negative 是否支持负数 true-支持 false-不支持
     */
    @JvmStatic
    fun formatInput(et: EditText, decimalPlaces: Int? = null, negative: Boolean = true) {
        var text = et.text.toString()
        // A leading dot is completed to "0" plus the rest, so ".5" becomes "0.5"; when no decimal
        // places are allowed the field becomes just "0".
        if (text.startsWith(".")) {
            // 以 . 开始 -> 加 0
            val newText = if (decimalPlaces?.equals(0) == true) "0" else "0$text"
            et.setText(newText)
            et.setSelection(newText.length)
        } else if (text.trim().startsWith("0") && text.trim().length > 1) {
            // 开始为 0 且第二位不为 . -> 只保留第一位
            val substring = text.substring(1, 2)
            // A leading zero followed by anything but '.' is cut back to that zero, so "05"
            // becomes "0" while "0.5" is kept.
            if (substring != ".") {
                val newText = text.substring(0, 1)
                et.setText(newText)
                et.setSelection(1)
            }
        } else if (text.startsWith("-") && !negative) {
            // 非负数情况
            et.setText("")
        }

        // These checks read the text as rewritten above. They truncate rather than round: with 2
        // places, "1.2345" → "1.23".
        text = et.text.toString()
        if (decimalPlaces != null && text.contains(".")) {
            // Zero or negative places drop the dot and everything after it, so "12.3" becomes
            // "12".
            if (decimalPlaces <= 0) {
                // 整数 -> 去掉小数点及后面部分
                val newText = text.substring(0, text.indexOf("."))
                et.setText(newText)
                et.setSelection(newText.length)
            } else if (text.length - text.indexOf(".") > decimalPlaces + 1) {
                // 超出小数位数 -> 截取到指定小数位
                val newText = text.substring(0,
                    text.indexOf(".") + (decimalPlaces + 1)
                )
                // With 2 places, "1.234" has 5 - 1 = 4 characters from the dot on, which is more
                // than 3, so it keeps up to index 1 + 3 and becomes "1.23".
                et.setText(newText)
                et.setSelection(newText.length)
            }
        }
    }

    /**
     * 加法
     *
     * @param v1 被加数
     * @param v2 加数
     */
    @JvmStatic
    fun plus(v1: String?, v2: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
        // Null or empty operands count as 0, so plus(null, "2") is 2; any other non-numeric text
        // throws NumberFormatException.
        val t1 = if (v1.isNullOrEmpty()) "0" else v1
        val t2 = if (v2.isNullOrEmpty()) "0" else v2
        val b1 = BigDecimal(t1)
        val b2 = BigDecimal(t2)
        val result = b1.add(b2)
        // Without precision the exact sum keeps the larger operand scale; the default FLOOR rounds
        // toward negative infinity, so -1.005 at scale 2 becomes -1.01.
        return if (precision == null) result else result.setScale(precision, mode)
    }

    /**
     * 减法
     *
     * @param v1 被减数
     * @param v2 减数
     */
    @JvmStatic
    fun minus(v1: String?, v2: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
        // Uses the same zero fallback as plus, so minus("", "3") is -3.
        val t1 = if (v1.isNullOrEmpty()) "0" else v1
        val t2 = if (v2.isNullOrEmpty()) "0" else v2
        val b1 = BigDecimal(t1)
        val b2 = BigDecimal(t2)
        val result = b1.subtract(b2)
        return if (precision == null) result else result.setScale(precision, mode)
    }

    /**
     * 乘法
     *
     * @param v1 被乘数
     * @param v2 乘数
     */
    @JvmStatic
    fun multiply(v1: String?, v2: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.FLOOR): BigDecimal {
        // A missing factor returns 0 at once without applying precision, so that result has scale
        // 0.
        if (v1.isNullOrEmpty() || v2.isNullOrEmpty()) return BigDecimal("0")
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        // The exact product's scale is the sum of the operand scales, so "1.5" times "2.25" is
        // 3.375.
        val result = b1.multiply(b2)
        return if (precision == null) result else result.setScale(precision, mode)
    }

    /**
     * 除法
     *
     * @param v1 被除数
     * @param v2 除数
     */
    @JvmStatic
    fun divide(v1: String?, v2: String?, precision: Int? = null, mode: RoundingMode = RoundingMode.HALF_EVEN): BigDecimal {
        if (v1.isNullOrEmpty() || v2.isNullOrEmpty() || v2.toDoubleOrNull() == null || v2.toDouble() == 0.0) return BigDecimal("0")
        val b1 = BigDecimal(v1)
        val b2 = BigDecimal(v2)
        // Without precision, BigDecimal.divide needs an exact quotient and throws
        // ArithmeticException for 1/3; with precision 2 the same division gives 0.33.
        return if (precision == null) b1.divide(b2) else b1.divide(b2, precision, mode)
    }
}
