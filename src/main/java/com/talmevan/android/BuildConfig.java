package com.talmevan.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talmevan.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app";
  public static final int VERSION_CODE = 20260413;
  public static final String VERSION_NAME = "2.8.75";
  public static final String PRODUCT_FLAVOR = "app";
  public static final String APP_LABEL = "App";
  public static final String MIN_SDK_VERSION = "10";
}
