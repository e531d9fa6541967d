package org.vp.android.apps.search.reo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.vp.android.apps.search.reo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playSharing";
  public static final int VERSION_CODE = 80614;
  public static final String VERSION_NAME = "8.6.14";
  public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";
  public static final String GOOGLE_API_KEY_PROD = "YOUR_GOOGLE_API_KEY_PROD";
  public static final String HERE_API_KEY = "YOUR_HERE_API_KEY";
  public static final String FIREBASE_PROJECT_ID = "YOUR_FIREBASE_PROJECT_ID";
  public static final String FIREBASE_APP_ID = "YOUR_FIREBASE_APP_ID";
}
