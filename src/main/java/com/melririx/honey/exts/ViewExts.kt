/*
 * Android view helpers: cached pixel offsets for popups, a dp text size setter, a
 * keyboard-triggered scroll to the last list item, touch arbitration between a vertical
 * RecyclerView and a parent ViewPager2, manual line truncation with an ellipsis, hashtag chips in
 * a FlexboxLayout, an input length limit with a counter, empty-text visibility binding and
 * quote/bracket colouring. The two top-level caches are filled on first use and then kept for the
 * life of the process. The truncation helpers run their measuring inside post, because they need a
 * width or Layout that only exists after the view has been laid out.
 */
package com.melririx.honey.exts

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.flexbox.FlexboxLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.melririx.common.utils.showToast
import com.melririx.honey.R
import com.melririx.honey.utils.ViewPager2Control

import kotlin.math.abs

import timber.log.Timber

// 缓存的 50dp 像素值与状态栏高度
private var dpHeight_50: Int? = null
/**
 * Null means not yet queried. Once set, the value is never refreshed.
 */
private var statusBarHeight: Float? = null

/**
 * Asks BarUtils only on the first call. The elvis exists only because a mutable top-level var
 * cannot be smart-cast after the assignment.
 */
private fun getScreenStatusBarHeight(): Float {
    if (statusBarHeight == null) {
        statusBarHeight = BarUtils.getStatusBarHeight().toFloat()
    }
    return statusBarHeight ?: 0f
}

/**
 * Lazily caches 50dp in pixels, for example 150 px at density 3.
 */
fun getDpHeight50(): Int {
    if (dpHeight_50 == null) {
        dpHeight_50 = SizeUtils.dp2px(50f)
    }
    return dpHeight_50 ?: 0
}

/**
 * Example at density 3 with a 72 px status bar: a video gives 150, and anything else, or that
 * device model, gives 150 + 72 = 222.
 */
fun getVideoPopY(isVideo: Boolean): Int {
    var offsetY = getDpHeight50()
    if (!isVideo || Build.MODEL == "16th Plus") {
        offsetY += getScreenStatusBarHeight().toInt()
    }
    return offsetY
}

//设置文字大小
fun TextView.setTextSizeDp(dp: Float) {
    // Converts with display metrics and then sets raw pixels, so the result ignores the user's
    // font scale that the default sp unit would apply.
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
    setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
}

//添加滚动到底部
fun Activity.setupKeyboardListener(recyclerView: RecyclerView) {
    // The listener is never removed, so it lives as long as the content view.
    val rootView = window.decorView.findViewById<View>(android.R.id.content)!!
    // Captured by the listener, so scrolling fires only on the hidden-to-shown transition, not on
    // every relayout while the keyboard is open.
    var isKeyboardVisible = false

    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = rootView.rootView.height
        val keypadHeight = screenHeight - rect.bottom

        // A window area hidden below the visible frame of more than 15% of the root height counts
        // as a keyboard. For example, with a root of 2400 and rect.bottom 1500, the hidden 900
        // exceeds 360.
        val newKeyboardState = keypadHeight > screenHeight * 0.15

        if (newKeyboardState != isKeyboardVisible) {
            isKeyboardVisible = newKeyboardState

            if (isKeyboardVisible) {
                // The 100 ms delay lets the list finish shrinking before the scroll to the last
                // position.
                recyclerView.postDelayed({
                    val itemCount = recyclerView.adapter?.itemCount ?: 0
                    recyclerView.scrollToPosition(itemCount - 1)
                }, 100)
            }
        }
    }
}

/**
 * [支持惯性滚动也锁定父Tab，软键盘y方向不滚动父Tab，x方向滚动一次抬手释放tab]
 */
fun RecyclerView.fixConflictWithViewPager(
    parentViewPager: ViewPager2?,
    hasMoreData: () -> Boolean,
    disableDuration: Long = 1500L,
    slopeRatio: Float = 1.2f
) {
    // With no pager this does nothing. Otherwise it never consumes touches itself: it toggles
    // requestDisallowInterceptTouchEvent on the immediate parent, which forwards up the ancestors,
    // and asks the pager control to disable paging for disableDuration or to try enabling it
    // again.
    val parent = parentViewPager ?: return
    val pagerControl = ViewPager2Control(parent)
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Raw screen coordinates stay stable while the list content scrolls under the finger.
    var startX = 0f              // rawX
    var startY = 0f              // rawY
    var trackingPointerId = -1

    // A fling keeps scrolling after ACTION_UP, so the bottom check is repeated when scrolling
    // settles. At the bottom with more data to load, paging stays disabled for the load.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!recyclerView.canScrollVertically(1) && hasMoreData()) {
                    pagerControl.disable(disableDuration)
                    Timber.e("chy-----------惯性结束到底，上拉加载，禁用父ViewPager $disableDuration ms")
                } else {
                    pagerControl.tryEnable()
                }
            }
        }
    })

    setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                trackingPointerId = event.getPointerId(0)
                startX = event.rawX
                startY = event.rawY
                // The gesture is claimed at once, so the pager cannot steal it before the
                // direction is known.
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // Resetting to -1 makes later MOVE events without a new DOWN fail findPointerIndex
                // and return early.
                trackingPointerId = -1
                if (!v.canScrollVertically(1) && hasMoreData()) {
                    pagerControl.disable(disableDuration)
                } else {
                    pagerControl.tryEnable()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The index only confirms the tracked pointer is still present. Distances come
                // from the raw coordinates of the event itself.
                val idx = event.findPointerIndex(trackingPointerId)
                if (idx < 0) return@setOnTouchListener false

                val curX = event.rawX
                val curY = event.rawY
                val dx = curX - startX
                val dy = curY - startY

                // Movement within the slop on both axes is treated as a tap or jitter.
                if (abs(dx) < touchSlop && abs(dy) < touchSlop) {
                    // 轻微移动，不释放控制权
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    return@setOnTouchListener false
                }

                // With slopeRatio 1.2, dx 30 and dy 40 is vertical because 40 > 36. With dx 30 and
                // dy 33, neither axis dominates, so the else branch keeps the parent blocked.
                val verticalDominant = abs(dy) > abs(dx) * slopeRatio
                val horizontalDominant = abs(dx) > abs(dy) * slopeRatio

                when {
                    verticalDominant -> {
                        val canUp = v.canScrollVertically(-1)
                        val canDown = v.canScrollVertically(1)
                        // A list that cannot scroll either way gives up the gesture. If more data
                        // may load, the pager is still disabled for the duration.
                        if (!canUp && !canDown) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            if (hasMoreData()) {
                                pagerControl.disable(disableDuration)
                            }
                        } else {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }

                    horizontalDominant -> {
                        // A clearly horizontal drag is handed to the pager so it can switch tabs.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }

                    else -> {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // Returning false lets RecyclerView's own touch handling run on every event.
        false
    }
}

/**
 * 设置带右侧省略号 padding 的 ellipsized 文案，前几行完整显示，最后一行尾部留出空间给 TextView 内行内的省略号视图。
 * @param fullText 完整文本
 * @param maxLineCount 最大行数，一般是 3
 * @param ellipsisPaddingDp 省略号右侧预留宽度（dp）
 */
fun TextView.setEllipsizedTextRightPadding(
    fullText: String,
    maxLineCount: Int = 3,
    ellipsisPaddingDp: Float = 20f // 可调整为你图标的宽度
) {
    // 延迟执行，因为宽度在布局后才稳定
    post {
        // A zero width means no layout yet, so the whole call is reposted until a width exists.
        if (width == 0) {
            // 还没完成布局，延迟重新计算
            post { setEllipsizedTextRightPadding(fullText, maxLineCount, ellipsisPaddingDp) }
            return@post
        }

        val density = resources.displayMetrics.density
        val paddingPx = ellipsisPaddingDp * density

        // StaticLayout wraps fullText with the view's paint inside the content width, predicting
        // the line breaks the TextView would produce.
        val availableWidth = width - paddingStart - paddingEnd

        val staticLayout = StaticLayout(
            fullText,
            paint,
            availableWidth,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )

        if (staticLayout.lineCount <= maxLineCount) {
            // 不超过最大行数，直接显示
            text = fullText
            setMaxLines(maxLineCount)
            ellipsize = null
            return@post
        }

        // 超过最大行数，构造截断文本
        val sb = StringBuilder()
        // All lines before the last allowed one are copied whole, including their own line-end
        // characters.
        for (i in 0 until maxLineCount - 1) {
            val start = staticLayout.getLineStart(i)
            val end = staticLayout.getLineEnd(i)
            sb.append(fullText.substring(start, end))
        }

        // 最后一行从头开始，但限制在去掉 padding 的区域内截断
        val thirdLineStart = staticLayout.getLineStart(maxLineCount - 1)
        val thirdLineEnd = staticLayout.getLineEnd(maxLineCount - 1)
        val thirdLineTextRaw = fullText.substring(thirdLineStart, thirdLineEnd)

        // 去掉行尾的换行
        var thirdLineText = thirdLineTextRaw.trimEnd('\n')

        val ellipsis = "…"
        // Example: with an available width of 900 px, density 3 and 20dp, the reserved space is 60
        // px, so the last line plus "…" must fit in 840 px.
        val maxTextWidth = availableWidth - paddingPx

        // 逐字裁切最后一行文本，直到加上省略号后不超过可用宽度
        while (paint.measureText(thirdLineText + ellipsis) > (maxTextWidth) && thirdLineText.isNotEmpty()) {
            thirdLineText = thirdLineText.dropLast(1)
        }

        sb.append(thirdLineText).append(ellipsis)

        setMaxLines(maxLineCount)
        // The text already ends in "…", so the TextView must not add its own ellipsis.
        ellipsize = null
        text = sb.toString()
        Timber.e("chy----------------$text")

    }
}

fun FlexboxLayout.setTags(context: Context, tagString: String?) {
    // Entries are split on "、" and blank ones are dropped. A null string becomes a null list,
    // which hides the layout.
    val tagList = tagString?.split("、")?.filter { it.isNotBlank() }
    setTags(context, tagList)
}

fun FlexboxLayout.setTags(context: Context, tagList: List<String>?) {
    // Old chips are cleared first, so each call replaces the tags instead of appending to them.
    removeAllViews()
    if (tagList.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE

    val paddingHorizontal = SizeUtils.dp2px(2f)
    val paddingVertical = SizeUtils.dp2px(3f)
    val margin = SizeUtils.dp2px(6f)

    tagList.forEach { tag ->
        val tagView = TextView(context).apply {
            text = "#$tag"
            textSize = 9f
            setBackgroundResource(R.drawable.tag_bg)
            // Left and right get the 3dp value and top and bottom the 2dp value, in that argument
            // order.
            setPadding(paddingVertical, paddingHorizontal, paddingVertical, paddingHorizontal)
            setTextColor(Color.WHITE)

            layoutParams = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only right and bottom margins are set, which spaces chips along a row and
                // between wrapped rows.
                setMargins(0, 0, margin, margin)
            }
        }
        addView(tagView)
    }
}

fun AppCompatEditText.limitInputLength(textView: TextView, maxLength: Int) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Length is judged on trimmed text. Example: with maxLength 10, a paste giving 12
            // characters is cut to the first 10 trimmed characters, with the cursor at the end.
            val text = s?.toString()?.trim() ?: ""
            if (text.length > maxLength) {
                "最多只能输入 $maxLength 个字".showToast()
                // setText fires this watcher again. On that nested pass the length equals
                // maxLength, so it stops there.
                this@limitInputLength.setText(text.take(maxLength))
                this@limitInputLength.setSelection(maxLength)
            }
            // The counter is capped, so it never shows more than maxLength even for the Editable
            // from before the cut.
            textView.text =
                if ((s?.trim()?.length ?: 0) > maxLength) "$maxLength" else "${s?.trim()?.length ?: 0}"
        }
    })
}

fun EditText.bindVisibilityTo(view: View) {
    // Visibility is seeded from the current text. Afterwards it is written only when the text
    // switches between empty and non-empty, and whitespace counts as text.
    var isVisible: Boolean = !text.isNullOrEmpty()
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val hasText = !s.isNullOrEmpty()
            if (hasText != isVisible) {
                isVisible = hasText
                view.visibility = if (hasText) View.VISIBLE else View.GONE
            }
        }
    })
}

fun TextView.setTrimmedText(text: String) {
    // Unlimited lines first, so the layout built after the post reports the true line count.
    this.text = text
    this.maxLines = Integer.MAX_VALUE
    this.post {
        // The parameter text shadows the TextView property here, so the offsets from the layout
        // index into the same string that was set.
        val layout = this.layout ?: return@post
        if (layout.lineCount > 3) {
            // 获取第三行终点位置
            val cutIndex = layout.getLineEnd(2) // 0-based
            val lineStart = layout.getLineStart(2)

            // 判断第三行字数
            val trimmedText = if (cutIndex - lineStart > 20) {
                // 从第三行结束处回退3个字符再截断
                val lastTwoCharsPos = cutIndex - 3
                val cutTo = lastTwoCharsPos.coerceIn(0, text.length)
                // trimEnd drops trailing spaces or a newline so the ellipsis sits right after the
                // last visible character.
                text.substring(0, cutTo).trimEnd() + "…"
            } else {
                // 直接截到第3行结束
                val cutTo = cutIndex.coerceIn(0, text.length)
                text.substring(0, cutTo).trimEnd() + "…"
            }

            this.text = trimmedText
            this.maxLines = 3
        }
    }
}

/**
 * 设置带颜色的文本：带双引号的内容用指定颜色
 */
fun TextView.setColorText(text: String) {
    // Both colours come from the common module's resources and are passed to the shared span
    // builder.
    val quoteColor = ContextCompat.getColor(context, com.melririx.common.R.color.common_color_1C2223)
    val bracketInsideColor = ContextCompat.getColor(context, com.melririx.common.R.color.common_color_797979)

    val coloredText = buildColorText(context, text, quoteColor, bracketInsideColor)
    this.text = coloredText
}

/**
 * 设置带颜色的文本：带双引号的内容用指定颜色
 */
fun TextView.setColorText2(text: String) {
    // Same flow with the second pair of resource colours.
    val quoteColor = ContextCompat.getColor(context, com.melririx.common.R.color.common_color_AEE638)
    val bracketInsideColor = ContextCompat.getColor(context, com.melririx.common.R.color.common_color_ffffff)

    val coloredText = buildColorText(context, text, quoteColor, bracketInsideColor)
    this.text = coloredText
}

/**
 * 辅助函数：构建带颜色的文本
 */
private fun buildColorText(context: Context, text: String, quoteColor: Int, bracketInsideColor: Int): SpannableString {
    // Quotes take priority. A whole-text base span is laid down first, and each matched segment
    // then gets its own span on top.
    val spannable = SpannableString(text)

    // 使用正则表达式匹配双引号内容
    val pattern = "“([^”]+)”|\"([^\"]+)\"".toRegex()

    val quoteMatches = pattern.findAll(text).toList()

    if (quoteMatches.isNotEmpty()) {
        // 1. 设置整体内容颜色为 bracketInsideColor
        spannable.setSpan(
            ForegroundColorSpan(bracketInsideColor),
            0, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 2. 设置引号内容颜色为 quoteColor
        for (match in quoteMatches) {
            val start = match.range.first
            // match.range.last is inclusive, so 1 is added to get the exclusive span end.
            val end = match.range.last + 1
            spannable.setSpan(
                ForegroundColorSpan(quoteColor),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } else {
        // 如果没有双引号，尝试匹配括号内容
        val parenthesisPattern = "(（[^）]+）|\\([^)]+\\))".toRegex()
        val parenthesisMatches = parenthesisPattern.findAll(text).toList()

        if (parenthesisMatches.isNotEmpty()) {
            // 1. 设置整体内容颜色为 quoteColor - 与双引号内容一致
            spannable.setSpan(
                ForegroundColorSpan(quoteColor),
                0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 2. 设置括号内容颜色为 bracketInsideColor - 与引号外部内容一致
            for (match in parenthesisMatches) {
                val start = match.range.first
                val end = match.range.last + 1
                if (start < text.length && end <= text.length) {
                    val startChar = text[start]
                    val endChar = text[end - 1]

                    if ((startChar == '（' && endChar == '）') || (startChar == '(' && endChar == ')')) {
                        // 设置括号内内容颜色
                        spannable.setSpan(
                            ForegroundColorSpan(bracketInsideColor),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } else {
            // 如果既没有引号也没有括号，整体设为 bracketInsideColor
            spannable.setSpan(
                ForegroundColorSpan(bracketInsideColor),
                0, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    return spannable
}
