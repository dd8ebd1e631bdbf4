package sen.com.investment;

public final class BuildConfig {

  public static final boolean STAGING = Boolean.parseBoolean("false");

  public static final boolean PRODUCTION = Boolean.parseBoolean("true");;

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_PACKAGE_NAME = "sen.com.investment";

  public static final boolean DEBUGGABLE = Boolean.parseBoolean("false");

  public static final boolean DEBUG = Boolean.parseBoolean("false");;
}
