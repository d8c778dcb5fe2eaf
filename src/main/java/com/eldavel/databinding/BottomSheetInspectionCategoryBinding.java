/*
 * Binds the bottom_sheet_inspection_category layout: a LinearLayoutCompat root whose only required
 * child is an EpoxyRecyclerView. bind looks that child up and either builds the binding or throws
 * NullPointerException with its resource name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_inspection_category.
 */
public final class BottomSheetInspectionCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EpoxyRecyclerView categoryRecyclerView;

  /**
   * Private; bind passes the root and the found recycler view.
   */
  private BottomSheetInspectionCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInspectionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, equal to a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInspectionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_inspection_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInspectionCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // One lookup; if it returns null, id is R.id.categoryRecyclerView when the block exits.
    missingId: {
      id = R.id.categoryRecyclerView;
      EpoxyRecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BottomSheetInspectionCategoryBinding((LinearLayoutCompat) rootView,
          categoryRecyclerView);
    }
    // The failing id is the recycler view's, since it is the only one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
