package com.melririx.honey.aop.enums

/**
 * Constant order sets ordinal values; reordering changes what ordinal() returns.
 */
enum class ThreadType {
    SingleIO,
    MultipleIO,//多次IO操作（网络请求、文件i/o、耗时操作）
    DiskIO,//磁盘操作（文件i/o）
    NetworkIO;//网络操作
}
