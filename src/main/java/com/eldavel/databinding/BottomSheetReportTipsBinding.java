/*
 * Holds typed references to the bottom_sheet_report_tips layout: a LinearLayoutCompat root with
 * one ImageView and two MaterialCardView children. Callers start from inflate or bind. bind looks
 * up each required child by ID and returns a binding only when all three are found. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_report_tips.
 */
public final class BottomSheetReportTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView sopContainer;

  @NonNull
  public final MaterialCardView tmpContainer;

  private BottomSheetReportTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull MaterialCardView sopContainer,
      @NonNull MaterialCardView tmpContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sopContainer = sopContainer;
    this.tmpContainer = tmpContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_report_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block keeps the current ID in id, and a break skips the return. This lets the
    // code after the block report exactly which lookup failed. For example, a layout lacking
    // sopContainer breaks after closeButton was found, so the message names sopContainer.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.sopContainer;
      MaterialCardView sopContainer = ViewBindings.findChildViewById(rootView, id);
      if (sopContainer == null) {
        break missingId;
      }

      id = R.id.tmpContainer;
      MaterialCardView tmpContainer = ViewBindings.findChildViewById(rootView, id);
      if (tmpContainer == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a LinearLayoutCompat; any
      // other root throws ClassCastException.
      return new BottomSheetReportTipsBinding((LinearLayoutCompat) rootView, closeButton,
          sopContainer, tmpContainer);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
