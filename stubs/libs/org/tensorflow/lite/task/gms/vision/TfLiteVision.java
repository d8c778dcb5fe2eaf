// Stand-in for org.tensorflow.lite.task.gms.vision.TfLiteVision (the Play services TFLite task API, not
// served here). Play services would load the TFLite runtime; the stand-in ObjectDetector needs none, so
// initialization succeeds at once and ObjectDetectionActivity goes on to build its detector.
package org.tensorflow.lite.task.gms.vision;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tflite.client.TfLiteInitializationOptions;

public final class TfLiteVision {

  private TfLiteVision() {
  }

  public static Task<Void> initialize(Context context, TfLiteInitializationOptions options) {
    return Tasks.forResult(null);
  }
}
