/*
 * Describes one stored file record: its ids, names, keys, size, type, cloud-space and deletion
 * flags, and its timestamps.
 */
package com.melririx.honey.model

/**
 * Every field is nullable and defaults to null, so an instance can be made with no arguments, and
 * callers must check each field for null before using it.
 */
data class FileBean(
        val appid: Int? = null,
        val created_at: Long? = null,
        val del_time: Int? = null,
        var file_name: String? = null,
        var a_name: String? = null,
        val id: String? = null,
        var is_cloud_space: Int? = null,
        val is_del: Int? = null,
        var key: String? = null,
        var file_key: String? = null,
        val note: String? = null,
        var size: Long? = null,
        var type: Int? = null,
        val uid: Int? = null,
        val updated_at: Long? = null
)
