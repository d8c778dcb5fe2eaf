// Stand-in for org.tensorflow.lite.task.gms.vision.detector.Detection (the Play services TFLite task
// API, not served here): one found object, its box and its categories best first. The stand-in
// ObjectDetector finds none (see its header).
package org.tensorflow.lite.task.gms.vision.detector;

import android.graphics.RectF;
import java.util.List;
import org.tensorflow.lite.support.label.Category;

public final class Detection {
  private final RectF boundingBox;
  private final List<Category> categories;

  public Detection(RectF boundingBox, List<Category> categories) {
    this.boundingBox = boundingBox;
    this.categories = categories;
  }

  public RectF getBoundingBox() {
    return boundingBox;
  }

  public List<Category> getCategories() {
    return categories;
  }
}
