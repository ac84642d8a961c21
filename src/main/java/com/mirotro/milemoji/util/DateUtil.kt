/*
 * Builds date-time strings from calendar fields and parses the day, hour and minute back out of a
 * timestamp string. The shorter overload gets the current year and month from
 * getCurrentYearAndMonth and then delegates to the full one. The generators separate time fields
 * with hyphens, while extractDateTimeComponents matches colon-separated times only.
 */
package com.mirotro.milemoji.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具类
 */
object DateUtil {
    
    /**
     * 根据日期时间生成格式化字符串
     * @param year 年份
     * @param month 月份（1-12）
     * @param day 日期
     * @param hour 小时（0-23）
     * @param minute 分钟（0-59）
     * @param second 秒（0-59）
     * @return 格式化的日期时间字符串
     */
    fun generateFormattedDate(
        year: Int, 
        month: Int, 
        day: Int, 
        hour: Int, 
        minute: Int, 
        second: Int = 0
    ): String {
        val calendar = Calendar.getInstance()
        // The month is shifted to Calendar's zero-based form. Calendar is lenient by default, so a
        // day past the month's end rolls into the next month instead of failing. The current
        // milliseconds remain but are not part of the output pattern.
        calendar.set(year, month - 1, day, hour, minute, second)
        
        // Fields are zero-padded, hours use the 24-hour clock, and the default locale is used for
        // formatting.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.getDefault())
        return formatter.format(calendar.time)
    }
    
    /**
     * 根据日期时间生成格式化字符串（使用当前年月）
     * @param day 日期
     * @param hour 小时（0-23）
     * @param minute 分钟（0-59）
     * @param second 秒（0-59）
     * @return 格式化的日期时间字符串
     */
    fun generateFormattedDate(
        day: Int, 
        hour: Int, 
        minute: Int, 
        second: Int = 0
    ): String {
        val (currentYear, currentMonth) = getCurrentYearAndMonth()
        return generateFormattedDate(currentYear, currentMonth, day, hour, minute, second)
    }
    
    /**
     * 获取当前年份和月份
     * @return Pair<年份, 月份>
     */
    fun getCurrentYearAndMonth(): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Converts Calendar's zero-based month to 1 to 12, matching what generateFormattedDate
        // expects.
        val month = calendar.get(Calendar.MONTH) + 1 // Calendar.MONTH 从 0 开始
        return Pair(year, month)
    }
    
    /**
     * 从日期时间字符串中提取日期和时间
     * @param dateTime 日期时间字符串 (yyyy-MM-dd HH:mm:ss)
     * @return Triple<日期, 小时, 分钟> 或 null
     */
    fun extractDateTimeComponents(dateTime: String): Triple<String, String, String>? {
        // find locates the first match anywhere in the string, so surrounding text is allowed; the
        // groups capture day, hour and minute, and seconds are matched but discarded.
        val regex = Regex("\\d{4}-\\d{2}-(\\d{2}) (\\d{2}):(\\d{2}):\\d{2}")
        val matchResult = regex.find(dateTime)
        
        // toInt().toString() strips leading zeros, so "05" becomes "5". If nothing matches, the
        // result is null.
        return matchResult?.destructured?.let { (day, hour, minute) ->
            Triple(day.toInt().toString(), hour.toInt().toString(), minute.toInt().toString())
        }
    }
}
