package com.rutin.ypm;

/**
 * Build values. VERSION_NAME matches the X-App-Version header that ApiRequestInterceptor sends.
 */
public final class BuildConfig {
  public static final String VERSION_NAME = "3.2.2";
}
