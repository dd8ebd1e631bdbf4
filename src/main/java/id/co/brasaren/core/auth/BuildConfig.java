package id.co.brasaren.core.auth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "id.co.brasaren.core.auth";

  public static final boolean DEBUGGABLE = false;
  public static final String BUILD_TYPE = "release";
  public static final boolean STAGING = false;
  public static final boolean PRODUCTION = true;
}
