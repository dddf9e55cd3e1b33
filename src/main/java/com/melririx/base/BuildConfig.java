package com.melririx.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melririx.base";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "11061728";
}
