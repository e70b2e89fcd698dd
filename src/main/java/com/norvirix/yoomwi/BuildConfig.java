package com.norvirix.yoomwi;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.norvirix.yoomwi";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.31.423";
  public static final int VERSION_CODE = 80;
  public static final String EMAIL_TO = "support@mail.example";
}
