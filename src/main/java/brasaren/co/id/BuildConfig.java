package brasaren.co.id;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "brasaren.co.id";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 81;
  public static final String VERSION_NAME = "2.44.0";
  public static final String MIXPANEL_TOKEN = "brasaren-coin-mixpanel";
}
