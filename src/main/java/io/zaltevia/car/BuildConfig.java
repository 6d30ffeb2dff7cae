package io.zaltevia.car;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "io.zaltevia.pad";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pad";
  public static final int VERSION_CODE = 223;
  public static final String VERSION_NAME = "2.2.3";
}
