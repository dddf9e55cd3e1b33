package com.melririx.honey.model

/**
 * Each field is nullable, so a missing flag or content comes through as null.
 */
data class SystemBean(
    var is_announcement: Int?, // 是否有公告
    var pop_up: Int?, //是否自动弹出
    var content: String? // 公告内容
)
