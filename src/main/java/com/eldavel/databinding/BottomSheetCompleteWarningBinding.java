/*
 * Binds the bottom_sheet_complete_warning layout: a LinearLayoutCompat root holding title and
 * subtitle TextViews and yes and no MaterialButtons. Inflation goes through bind, which must find
 * all four children before the private constructor runs, so callers never get a partly filled
 * binding. Every field is final and points into the inflated tree.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_complete_warning.
 */
public final class BottomSheetCompleteWarningBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private BottomSheetCompleteWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton noButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompleteWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompleteWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only supplies layout params, and addView below does
    // the attaching when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_complete_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompleteWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order noButton, subtitleTextView, titleTextView, yesButton, and the first
    // null ends the block, leaving the later views unsearched.
    missingId: {
      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException even though every child was
      // found.
      return new BottomSheetCompleteWarningBinding((LinearLayoutCompat) rootView, noButton,
          subtitleTextView, titleTextView, yesButton);
    }
    // id still holds the last id assigned, which is the one whose lookup failed, e.g.
    // R.id.titleTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
