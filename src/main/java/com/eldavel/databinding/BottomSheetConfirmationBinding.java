/*
 * Binds the bottom_sheet_confirmation layout, whose LinearLayoutCompat root must contain seven
 * children: cancel and yes MaterialButtons, close and header ImageViews, title and subtitle
 * TextViews and a divider View. Callers reach it through one of two inflate overloads or through
 * bind directly; each path ends in bind, which checks every child id in a fixed order and throws
 * on the first one missing. Only a complete set reaches the private constructor, so every public
 * field is non-null once a binding exists.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_confirmation.
 */
public final class BottomSheetConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Held as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * Private; bind is the only caller and passes the root plus the seven views in field order.
   */
  private BottomSheetConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton cancelButton, @NonNull View centerDivider,
      @NonNull ImageView closeButton, @NonNull ImageView imageHeader,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView,
      @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerDivider = centerDivider;
    this.closeButton = closeButton;
    this.imageHeader = imageHeader;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent is used for layout
    // params, and the explicit addView below attaches only on request. attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups in order: cancelButton, centerDivider, closeButton, imageHeader,
    // subTitleTextView, titleTextView, yesButton. Example: if the first four succeed and
    // subTitleTextView is null, the break leaves id = R.id.subTitleTextView and the last two are
    // skipped.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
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

      // Only reached with all seven views found; the cast fails with ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new BottomSheetConfirmationBinding((LinearLayoutCompat) rootView, cancelButton,
          centerDivider, closeButton, imageHeader, subTitleTextView, titleTextView, yesButton);
    }
    // Converts the failing id into its resource name so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
