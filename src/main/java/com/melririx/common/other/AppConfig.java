/*
 * Hard-coded build flags: isDebug always returns false and getBuildType always returns "release".
 */
package com.melririx.common.other;

/**
 * 内置构建变量类
 */
public final class AppConfig {

    /**
     * 是否debug
     */
    public static boolean isDebug() {
        return false;
    }

    /**
     * 包类型
     */
    public static String getBuildType() {
        return "release";
    }

}
