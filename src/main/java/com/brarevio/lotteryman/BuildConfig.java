package com.brarevio.lotteryman;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.brarevio.lotteryman_speed";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lotteryMan_speed";
  public static final int VERSION_CODE = 471;
  public static final String VERSION_NAME = "4.7.1";
}
