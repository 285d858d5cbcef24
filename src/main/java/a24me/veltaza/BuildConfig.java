/**
 * Automatically generated file. DO NOT MODIFY
 */
package a24me.veltaza;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "a24me.veltaza";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "veltaza";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "6.7395";
}
