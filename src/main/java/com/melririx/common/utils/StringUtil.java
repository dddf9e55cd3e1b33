package com.melririx.common.utils;

import android.text.TextUtils;

public class StringUtil {

    public static String getPagUrl(String name) {
        return String.format("assets://%s.pag", name);
    }

    /**
     * Blank strings and the literal "null" count as empty. The match is case-sensitive, so "NULL"
     * does not.
     */
    public static boolean isEmpty(String s) {
        return s == null || TextUtils.isEmpty(s.trim()) || "null".equals(s);
    }

    /**
     * Keeps null as null instead of String.valueOf's "null".
     */
    public static String toString(Object object) {
        if (object == null) {
            return null;
        }
        return String.valueOf(object);
    }

    public static String getNumberShow(boolean isShow) {
        if (isShow) {
            return "通话防窃听";
        } else {
            return "隐藏号码云拨打";
        }
    }

    /**
     * Case-insensitive suffix match on the whole path: "A/clip.MP4" is true, "clip.mp4?x=1" is
     * false. Each suffix includes its dot, so "shorts" doesn't match ".ts".
     */
    public static boolean isVideoFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        String lowerCasePath = path.toLowerCase();
        return lowerCasePath.endsWith(".mp4") ||      // MPEG-4
                lowerCasePath.endsWith(".3gp") ||     // 3GPP
                lowerCasePath.endsWith(".mkv") ||     // Matroska
                lowerCasePath.endsWith(".avi") ||     // AVI
                lowerCasePath.endsWith(".mov") ||     // QuickTime
                lowerCasePath.endsWith(".flv") ||     // Flash Video
                lowerCasePath.endsWith(".wmv") ||     // Windows Media Video
                lowerCasePath.endsWith(".webm") ||    // WebM
                lowerCasePath.endsWith(".m4v") ||     // MPEG-4 Video
                lowerCasePath.endsWith(".ogg") ||     // Ogg Theora 视频
                lowerCasePath.endsWith(".ogv") ||     // Ogg Video
                lowerCasePath.endsWith(".ts") ||      // MPEG Transport Stream
                lowerCasePath.endsWith(".m2ts") ||    // Blu-ray Disc Audio-Video
                lowerCasePath.endsWith(".m3u8") ||    // 流媒体播放列表
                lowerCasePath.endsWith(".3gpp") ||    // 3GPP Video
                lowerCasePath.endsWith(".3g2") ||     // 3GPP2 Video
                lowerCasePath.endsWith(".asf") ||     // Advanced Systems Format
                lowerCasePath.endsWith(".wm") ||      // Windows Media
                lowerCasePath.endsWith(".wmx") ||     // Windows Media redirector
                lowerCasePath.endsWith(".wvx") ||     // Windows Media video playlist
                lowerCasePath.endsWith(".f4v") ||     // Flash MPEG-4 Video
                lowerCasePath.endsWith(".rm") ||      // RealMedia
                lowerCasePath.endsWith(".rmvb");      // RealMedia Variable Bitrate
    }
}
