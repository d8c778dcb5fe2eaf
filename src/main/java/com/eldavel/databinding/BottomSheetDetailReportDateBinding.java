/*
 * Binds the bottom_sheet_detail_report_date layout: a LinearLayoutCompat root with a close
 * ImageView, an ok MaterialButton and two HeaderBodyItemView children for the report and upload
 * dates. bind checks all four ids in order and creates the binding only when each is found; the
 * inflate overloads differ only in whether a parent supplies layout params and receives the root.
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
import com.eldavel.view.HeaderBodyItemView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_detail_report_date.
 */
public final class BottomSheetDetailReportDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Typed as the app's HeaderBodyItemView, so the view in the layout with this id must be of that
   * type for the assignment to succeed.
   */
  @NonNull
  public final HeaderBodyItemView reportDateItem;

  @NonNull
  public final HeaderBodyItemView uploadDateItem;

  /**
   * Private; reached only from bind with four non-null views.
   */
  private BottomSheetDetailReportDateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull MaterialButton okButton,
      @NonNull HeaderBodyItemView reportDateItem, @NonNull HeaderBodyItemView uploadDateItem) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.okButton = okButton;
    this.reportDateItem = reportDateItem;
    this.uploadDateItem = uploadDateItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDetailReportDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDetailReportDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent is used for layout params, and addView below attaches
    // on request. A true attachToParent needs a non-null parent, else addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_detail_report_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDetailReportDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go closeButton, okButton, reportDateItem, uploadDateItem; the first null breaks out
    // with id naming it, e.g. R.id.uploadDateItem if only the last is absent.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reportDateItem;
      HeaderBodyItemView reportDateItem = ViewBindings.findChildViewById(rootView, id);
      if (reportDateItem == null) {
        break missingId;
      }

      id = R.id.uploadDateItem;
      HeaderBodyItemView uploadDateItem = ViewBindings.findChildViewById(rootView, id);
      if (uploadDateItem == null) {
        break missingId;
      }

      // All four views exist; the cast fails with ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new BottomSheetDetailReportDateBinding((LinearLayoutCompat) rootView, closeButton,
          okButton, reportDateItem, uploadDateItem);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
