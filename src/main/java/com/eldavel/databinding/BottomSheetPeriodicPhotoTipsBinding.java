/*
 * Gives typed access to the periodic photo tips bottom sheet: a title text and an OK button under
 * a LinearLayoutCompat root. Both inflate overloads inflate the layout and pass it to bind. bind
 * finds both children before constructing the binding and throws a NullPointerException naming the
 * first one missing.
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
 * View references for R.layout.bottom_sheet_periodic_photo_tips.
 */
public final class BottomSheetPeriodicPhotoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetPeriodicPhotoTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton okButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPeriodicPhotoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false.
   */
  @NonNull
  public static BottomSheetPeriodicPhotoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the sheet root that bind expects, with parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_periodic_photo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPeriodicPhotoTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // okButton is checked before titleTextView. If both are missing, the message names okButton,
    // because the break happens at the first null.
    missingId: {
      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayoutCompat or the cast throws.
      return new BottomSheetPeriodicPhotoTipsBinding((LinearLayoutCompat) rootView, okButton,
          titleTextView);
    }
    // Maps the failed id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
