package id.co.brasaren.core.community;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String LIBRARY_PACKAGE_NAME = "id.co.brasaren.core.community";

  public static final String BUILD_TYPE = "release";

  public static final boolean PRODUCTION = Boolean.parseBoolean("true");

  public static final boolean STAGING = Boolean.parseBoolean("false");

  public static final boolean DEBUGGABLE = Boolean.parseBoolean("false");
}
