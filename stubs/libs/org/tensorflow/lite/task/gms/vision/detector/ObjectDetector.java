// Stand-in for org.tensorflow.lite.task.gms.vision.detector.ObjectDetector (the Play services TFLite
// task API, not served here). The served org.tensorflow:tensorflow-lite-task-vision does the same work
// only through its native runtime, an Android .so that cannot load on a desktop JVM, so this stand-in
// runs no model: it takes the model buffer (refusing one that is not a TFLite flatbuffer, as the runtime
// would) and its detect() finds nothing, returning an empty list: "no detections", not a made-up answer.
// ObjectDetectionActivity runs on it and shows no boxes.
package org.tensorflow.lite.task.gms.vision.detector;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import org.tensorflow.lite.support.image.TensorImage;

public final class ObjectDetector {

  private ObjectDetector() {
  }

  public static ObjectDetector createFromBufferAndOptions(ByteBuffer modelBuffer, ObjectDetectorOptions options) {
    // A TFLite model is a flatbuffer whose file identifier "TFL3" sits at bytes 4 to 7.
    if (modelBuffer.capacity() < 8 || modelBuffer.get(4) != 'T' || modelBuffer.get(5) != 'F'
        || modelBuffer.get(6) != 'L' || modelBuffer.get(7) != '3') {
      throw new IllegalArgumentException("The model is not a valid TFLite flatbuffer");
    }
    return new ObjectDetector();
  }

  /** No inference runtime here, so no object is ever found. */
  public List<Detection> detect(TensorImage image) {
    return Collections.emptyList();
  }

  public static final class ObjectDetectorOptions {
    private final int maxResults;
    private final float scoreThreshold;

    private ObjectDetectorOptions(Builder builder) {
      maxResults = builder.maxResults;
      scoreThreshold = builder.scoreThreshold;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private int maxResults = -1;
      private float scoreThreshold;

      public Builder setMaxResults(int maxResults) {
        this.maxResults = maxResults;
        return this;
      }

      public Builder setScoreThreshold(float scoreThreshold) {
        this.scoreThreshold = scoreThreshold;
        return this;
      }

      public ObjectDetectorOptions build() {
        return new ObjectDetectorOptions(this);
      }
    }
  }
}
