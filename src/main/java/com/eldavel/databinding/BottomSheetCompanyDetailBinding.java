/*
 * Binds a bottom sheet holding a title, a close image, an OK button, two dividers and two
 * HeaderBodyItemView rows. inflate inflates the layout and passes its root to bind. bind locates
 * the seven children in order and stops with a NullPointerException naming the first id that is
 * missing. Otherwise it returns a holder that does not change, built around the root cast to
 * ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;
import com.eldavel.view.HeaderBodyItemView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView closeButton;

  /**
   * The layout must declare these ids with the HeaderBodyItemView class, or the typed lookup in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final HeaderBodyItemView expireItem;

  @NonNull
  public final HeaderBodyItemView numberItem;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topDivider;

  private BottomSheetCompanyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView closeButton,
      @NonNull HeaderBodyItemView expireItem, @NonNull HeaderBodyItemView numberItem,
      @NonNull MaterialButton okButton, @NonNull TextView titleTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.expireItem = expireItem;
    this.numberItem = numberItem;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompanyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // The lookup order here decides which id the error names when several are absent. With
      // bottomDivider and okButton both missing, only bottomDivider is reported.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.expireItem;
      HeaderBodyItemView expireItem = ViewBindings.findChildViewById(rootView, id);
      if (expireItem == null) {
        break missingId;
      }

      id = R.id.numberItem;
      HeaderBodyItemView numberItem = ViewBindings.findChildViewById(rootView, id);
      if (numberItem == null) {
        break missingId;
      }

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

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast to ConstraintLayout throws if the
      // top view is of another type.
      return new BottomSheetCompanyDetailBinding((ConstraintLayout) rootView, bottomDivider,
          closeButton, expireItem, numberItem, okButton, titleTextView, topDivider);
    }
    // The message is built from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
