package sen.com.auth;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "sen.com.auth";

  public static final boolean STAGING = false;

  public static final boolean PRODUCTION = true;

  public static final boolean DEBUGGABLE = false;
}
