/*
 * Abstract download listener: subclasses receive failure messages, the finished file with an
 * optional tag, cancel and pause info, and byte progress.
 */
package com.melririx.honey.utils.manager

import java.io.File

abstract class DownloaderCallBack {

    //下载失败
    abstract fun onFailure(error_msg: String);
    //下载完成
    abstract fun onFinish(download_file: File, tag: Int?);
    //取消下载
    abstract fun onCancel(downloadInfo: DownloadInfo);
    //暂停下载
    abstract fun onPause(downloadInfo: DownloadInfo);
    //正在下载
    abstract fun onProgress(currentBytes: Long?, totalBytes: Long?, tag: Int?);

}
