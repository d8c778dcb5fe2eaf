/*
 * Gives typed access to the month filter bottom sheet: a toolbar and a category ChipGroup under a
 * LinearLayoutCompat root. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds both children and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_month_filter.
 */
public final class BottomSheetMonthFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChipGroup categoryChipGroup;

  @NonNull
  public final Toolbar toolbar;

  private BottomSheetMonthFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChipGroup categoryChipGroup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.categoryChipGroup = categoryChipGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMonthFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static BottomSheetMonthFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the sheet root, which bind casts, not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_month_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMonthFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two lookups happen here. If categoryChipGroup is absent, id still holds its value, so
    // the message names it even if the toolbar is also missing.
    missingId: {
      id = R.id.categoryChipGroup;
      ChipGroup categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children are found; the cast requires the root to be a
      // LinearLayoutCompat.
      return new BottomSheetMonthFilterBinding((LinearLayoutCompat) rootView, categoryChipGroup,
          toolbar);
    }
    // Converts the stored id to a resource name such as package:id/toolbar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
