package com.valvolio.docconvertandroidu2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dlmi.doctopdf";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "dlmf_vivo";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1";
}
