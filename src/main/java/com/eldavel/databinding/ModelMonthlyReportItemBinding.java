/*
 * Binds a report list item under a ConstraintLayout root, with text views for a company, a
 * district, a route and a category; the category view is a MaterialTextView. The root also fills
 * the company container field. bind sets that field by casting the root, then resolves the four
 * text children in order and throws on the first one missing.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rutin.ypm.R;

public final class ModelMonthlyReportItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView.
   */
  public final ConstraintLayout companyContainer;

  public final TextView companyName;

  public final TextView districtName;

  public final MaterialTextView reportCategory;

  public final TextView reportRute;

  private ModelMonthlyReportItemBinding(ConstraintLayout rootView,
      ConstraintLayout companyContainer, TextView companyName,
      TextView districtName, MaterialTextView reportCategory,
      TextView reportRute) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.companyName = companyName;
    this.districtName = districtName;
    this.reportCategory = reportCategory;
    this.reportRute = reportRute;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModelMonthlyReportItemBinding bind(View view) {
    int id;
    missingId:
        {
          // The cast comes first, so a wrong root type throws ClassCastException before any lookup
          // runs. The root cannot be reached through findChildViewById, which searches only below
          // it.
          ConstraintLayout companyContainer = (ConstraintLayout) view;

          id = R.id.companyName;
          TextView companyName = ViewBindings.findChildViewById(view, id);
          if (companyName == null) {
            break missingId;
          }

          id = R.id.districtName;
          TextView districtName = ViewBindings.findChildViewById(view, id);
          if (districtName == null) {
            break missingId;
          }

          // The view is assigned as a MaterialTextView. The generic result of findChildViewById is
          // cast on assignment, so a plain TextView with this id would throw ClassCastException
          // here.
          id = R.id.reportCategory;
          MaterialTextView reportCategory = ViewBindings.findChildViewById(view, id);
          if (reportCategory == null) {
            break missingId;
          }

          id = R.id.reportRute;
          TextView reportRute = ViewBindings.findChildViewById(view, id);
          if (reportRute == null) {
            break missingId;
          }

          return new ModelMonthlyReportItemBinding((ConstraintLayout) view, companyContainer,
              companyName, districtName, reportCategory, reportRute);
        }
    // id holds the failing lookup; for example, it is R.id.reportRute when only that last child is
    // absent.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
