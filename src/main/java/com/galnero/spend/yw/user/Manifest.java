/*
 * Holds the app's custom permission names as string constants, each built from the package name
 * plus a suffix, so code can use them without retyping the full string.
 */
package com.galnero.spend.yw.user;

public final class Manifest
{
  /**
   * The lowercase nested name makes references read as Manifest.permission.NAME, like the
   * platform's android.Manifest.permission.
   */
  public static final class permission
  {
    public static final String C2D_MESSAGE = "com.galnero.spend.yw.user.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.galnero.spend.yw.user.permission.JPUSH_MESSAGE";
    public static final String KW_SDK_BROADCAST = "com.galnero.spend.yw.user.permission.KW_SDK_BROADCAST";
    public static final String MIPUSH_RECEIVE = "com.galnero.spend.yw.user.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.galnero.spend.yw.user.permission.PROCESS_PUSH_MSG";
    public static final String PUSH_PROVIDER = "com.galnero.spend.yw.user.permission.PUSH_PROVIDER";
    public static final String PUSH_WRITE_PROVIDER = "com.galnero.spend.yw.user.permission.PUSH_WRITE_PROVIDER";
  }
}
