package io.zaltevia.event;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.zaltevia.event";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String APP_ID = "io.zaltevia.shell";
  public static final int VERSION_CODE = 51800;
  public static final String VERSION_NAME = "5.18.0";
  public static final int APP_VERSION_CODE = 51800;
  public static final String APP_VERSION_NAME = "5.18.0";
  public static final boolean isPublishPatch = true;
  @Deprecated
  public static final String APPLICATION_ID = "io.zaltevia.event";
}
