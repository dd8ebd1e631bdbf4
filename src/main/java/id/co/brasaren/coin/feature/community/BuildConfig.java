package id.co.brasaren.coin.feature.community;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "id.co.brasaren.coin.feature.community";

  public static final String BUILD_TYPE = "release";

  public static final boolean PRODUCTION = true;

  public static final boolean STAGING = false;

  public static final boolean DEBUGGABLE = false;
}
