package id.co.brasaren.core.kyc;

public final class BuildConfig {
  /** The Library Package Name */
  public static final String LIBRARY_PACKAGE_NAME = "id.co.brasaren.core.kyc";

  /** Whether the app is in staging development */
  public static final boolean STAGING = false;

  /** Whether this is a production build */
  public static final boolean PRODUCTION = true;

  /** Whether the artifact is debuggable. */
  public static final boolean DEBUGGABLE = false;

  /** The build type. */
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = DEBUGGABLE;
}
