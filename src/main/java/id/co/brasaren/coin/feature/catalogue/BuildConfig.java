package id.co.brasaren.coin.feature.catalogue;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean STAGING = false;
  public static final boolean PRODUCTION = true;
  public static final boolean DEBUGGABLE = false;
  public static final String LIBRARY_PACKAGE_NAME = "id.co.brasaren.coin.feature.catalogue";
  public static final String BUILD_TYPE = "release";
}
