/*
 * Shows an hour, minute and second countdown in three TextViews inflated from a layout, ticking
 * once per second by posting itself as a Runnable on the view. start copies totalSecond, which is
 * 60 unless setTotalTime changed it, into currentSecond and posts the first tick. Each tick
 * subtracts one second and refreshes the text. When currentSecond reaches zero, stop resets the
 * display and the finish callback fires.
 */
package com.melririx.honey.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melririx.common.utils.CommonUtil
import com.melririx.common.view.CountdownView
import com.melririx.honey.R

class CountDownTimeView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr), Runnable {
        private var tvHour: TextView? = null

        private var tvMinute: TextView? = null

        private var tvSecond: TextView? = null

        private var currentSecond = 0

        private var totalSecond = 60

        private var callback: CountdownView.CountdownFinishCallback? = null

        init {
            initView()
        }

        private fun initView() {
            val view = inflate(context, R.layout.layout_count_down_time, this)
            tvHour = view.findViewById(R.id.tv_hour)
            tvMinute = view.findViewById(R.id.tv_minute)
            tvSecond = view.findViewById(R.id.tv_second)
        }

        override fun run() {
            if (currentSecond == 0) {
                stop()
                callback?.countDownFinish()
            } else {
                // The first tick runs straight away, so a total of 3 shows 2, 1 and 0 about a
                // second apart, and the finish runs on the tick after that.
                currentSecond -= 1
                setText()
                val delayTime = 1000L
                postDelayed(this, delayTime)
            }
        }

        fun setCallback(callback: CountdownView.CountdownFinishCallback) {
            this.callback = callback
        }

        fun setText() {
            // Seconds are multiplied by 1000 before formatting, and the colon-separated parts go
            // to the hour, minute and second views in that order.
            val time = CommonUtil.formatTimeHms(currentSecond * 1000)
            time.split(":").forEachIndexed { index, s ->
                when (index) {
                    0 -> tvHour?.text = s
                    1 -> tvMinute?.text = s
                    2 -> tvSecond?.text = s
                }
            }
        }

        fun setTotalTime(totalTime: Int) {
            totalSecond = totalTime
        }

        fun start() {
            this.isEnabled = false
            currentSecond = totalSecond
            this.post(this)
        }

        fun stop() {
            // Zeroing here also sends an already-posted tick into the finish branch, so stopping
            // early still calls the callback on the next tick.
            currentSecond = 0
            setText()
        }

        interface CountDownCallback {
            fun countDownFinish()
        }
    }
