package pe.gob.qw.vigilancia;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "pe.gob.qw.vigilancia";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.0.7";
  // Fields from build type: release
  public static final String DOMAIN = "https://api.example/QWVS107/AndroidService.svc/";
  public static final String DBPASS = "DB_PASSWORD_PLACEHOLDER";
  public static final String FBID = "FACEBOOK_APP_ID_PLACEHOLDER";
}
