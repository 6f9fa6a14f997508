package syronor.hitpoint.hajun;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "syronor.hitpoint.hajunpremium";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googlePremium";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.1.1g";
}
