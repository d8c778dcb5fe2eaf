/*
 * Gives typed access to the map search bottom sheet: company, state, route, section and date
 * texts, a report image and a view button under a LinearLayoutCompat root. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves the seven children in a fixed order
 * and creates the binding only when none is missing. After construction the fields never change,
 * so the same view instances stay valid for as long as the binding is kept.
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
 * View references for R.layout.bottom_sheet_map_search.
 */
public final class BottomSheetMapSearchBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot for the ViewBinding contract.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView companyNameView;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final ImageView imageReportView;

  @NonNull
  public final TextView routeView;

  @NonNull
  public final TextView sectionView;

  @NonNull
  public final TextView stateNameView;

  @NonNull
  public final MaterialButton viewButton;

  /**
   * Callable only from bind, which passes views it has already checked to be non-null.
   */
  private BottomSheetMapSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView companyNameView, @NonNull TextView dateTimeView,
      @NonNull ImageView imageReportView, @NonNull TextView routeView,
      @NonNull TextView sectionView, @NonNull TextView stateNameView,
      @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.companyNameView = companyNameView;
    this.dateTimeView = dateTimeView;
    this.imageReportView = imageReportView;
    this.routeView = routeView;
    this.sectionView = sectionView;
    this.stateNameView = stateNameView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, addView below throws, so callers that attach
   * must supply a parent.
   */
  @NonNull
  public static BottomSheetMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the sheet's own root instead of parent. Parent is
    // still used for layout params, and attaching happens separately.
    View root = inflater.inflate(R.layout.bottom_sheet_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, companyNameView first and viewButton last. Because id is set
    // before each lookup, the break carries the id of the first view not found out of the block.
    missingId: {
      id = R.id.companyNameView;
      TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameView == null) {
        break missingId;
      }

      id = R.id.dateTimeView;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.imageReportView;
      ImageView imageReportView = ViewBindings.findChildViewById(rootView, id);
      if (imageReportView == null) {
        break missingId;
      }

      id = R.id.routeView;
      TextView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.sectionView;
      TextView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = R.id.stateNameView;
      TextView stateNameView = ViewBindings.findChildViewById(rootView, id);
      if (stateNameView == null) {
        break missingId;
      }

      id = R.id.viewButton;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Runs only after all seven views are found; the cast fails with ClassCastException if the
      // root is some other type.
      return new BottomSheetMapSearchBinding((LinearLayoutCompat) rootView, companyNameView,
          dateTimeView, imageReportView, routeView, sectionView, stateNameView, viewButton);
    }
    // Resolves the failing id to its resource name so the exception shows which view is missing
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
