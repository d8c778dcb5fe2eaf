// Stand-in for com.google.android.gms.tflite.client.TfLiteInitializationOptions (play-services-tflite,
// not served here): the options TfLiteVision.initialize takes. The app builds them with no setting.
package com.google.android.gms.tflite.client;

public final class TfLiteInitializationOptions {

  private TfLiteInitializationOptions() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public TfLiteInitializationOptions build() {
      return new TfLiteInitializationOptions();
    }
  }
}
