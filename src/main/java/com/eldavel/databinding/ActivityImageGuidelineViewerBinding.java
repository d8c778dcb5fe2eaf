/*
 * Inflates the activity_image_guideline_viewer layout and keeps its ConstraintLayout root plus
 * five child views as final fields. Both inflate overloads end in bind, which finds each child by
 * id and only then calls the private constructor, so a built instance holds no null view. The
 * first id not found aborts with a NullPointerException.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageGuidelineViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView imageCounter;

  @NonNull
  public final TextView imageDate;

  @NonNull
  public final TextView imageType;

  @NonNull
  public final ViewPager2 imageViewPager;

  private ActivityImageGuidelineViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView imageCounter,
      @NonNull TextView imageDate, @NonNull TextView imageType,
      @NonNull ViewPager2 imageViewPager) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.imageCounter = imageCounter;
    this.imageDate = imageDate;
    this.imageType = imageType;
    this.imageViewPager = imageViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGuidelineViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGuidelineViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. attachToRoot stays
    // false, so inflate returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_image_guideline_viewer, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGuidelineViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.imageCounter;
      TextView imageCounter = ViewBindings.findChildViewById(rootView, id);
      if (imageCounter == null) {
        break missingId;
      }

      id = R.id.imageDate;
      TextView imageDate = ViewBindings.findChildViewById(rootView, id);
      if (imageDate == null) {
        break missingId;
      }

      id = R.id.imageType;
      TextView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityImageGuidelineViewerBinding((ConstraintLayout) rootView, closeImageView,
          imageCounter, imageDate, imageType, imageViewPager);
    }
    // Example: if imageDate is absent, id still equals R.id.imageDate here and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
