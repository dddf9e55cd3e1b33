/*
 * Formats a Unix timestamp in seconds as a chat-style label, converting it to milliseconds first.
 * The first matching case wins: today shows HH:mm, yesterday and the day before get a prefix word,
 * this year shows M/D HH:mm, and older times show Y/M/D HH:mm. The day checks share one
 * now-calendar, shifting it and then shifting it back.
 */
package com.melririx.honey.utils

import java.util.Calendar

object TimeUtil {

    fun formatWeChatTime(timeSecond:Long): String {
        val now = System.currentTimeMillis()
        val timeDifference = now - timeSecond * 1000
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeSecond * 1000

        val nowCalendar = Calendar.getInstance()

        val minute = 60 * 1000
        val hour = 60 * minute
        val day = 24 * hour

        return when {
            // A future timestamp on today's date also lands here, because its difference is
            // negative.
            timeDifference < day && isSameDay(calendar, nowCalendar) -> {
                "${formatTime(calendar)}"
            }
            isYesterday(calendar, nowCalendar) -> {
                "昨天 ${formatTime(calendar)}"
            }
            isDayBeforeYesterday(calendar, nowCalendar) -> {
                "前天 ${formatTime(calendar)}"
            }
            // Calendar.MONTH is zero-based, hence the +1; a time on day 7 of the third month at
            // 9:05 shows 3/7 09:05.
            calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) -> {
                "${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)} ${formatTime(calendar)}"
            }
            else -> {
                "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)} ${formatTime(calendar)}"
            }
        }
    }

    private fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    private fun isYesterday(cal: Calendar, now: Calendar): Boolean {
        // Shifts the shared calendar back a day, compares, then restores it so later checks see
        // the real now; add also rolls across year ends.
        now.add(Calendar.DAY_OF_YEAR, -1)
        val result = isSameDay(cal, now)
        now.add(Calendar.DAY_OF_YEAR, 1)
        return result
    }

    private fun isDayBeforeYesterday(cal: Calendar, now: Calendar): Boolean {
        now.add(Calendar.DAY_OF_YEAR, -2)
        val result = isSameDay(cal, now)
        now.add(Calendar.DAY_OF_YEAR, 2)
        return result
    }

    private fun formatTime(calendar: Calendar): String {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return String.format("%02d:%02d", hour, minute)
    }

}
