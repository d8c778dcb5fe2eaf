/*
 * Binds a report summary layout with a ConstraintLayout root, holding nineteen child references: a
 * company card, several text views and chip-styled text views, five separator views, an image and
 * a RoundCornerProgressBar. The private constructor leaves bind as the only factory. bind resolves
 * every child by id in a fixed order, stops at the first absent one and throws a
 * NullPointerException with its resource name. Only after all nineteen are found does it cast the
 * root and build the instance. Unlike several sibling bindings, no field here aliases the root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelRemoteReportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView companyContainer;

  @NonNull
  public final AppCompatTextView dateChips;

  @NonNull
  public final TextView districtName;

  /**
   * div1 through div4 and divider are typed as plain View, so any widget carrying these ids
   * satisfies the lookup.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final View divider;

  /**
   * Like dateChips and timeChips, this is typed as AppCompatTextView, so the layout element with
   * this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView drafChips;

  @NonNull
  public final ImageView newInstructionView;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final TextView reportName;

  @NonNull
  public final TextView reportProgress;

  /**
   * A RoundCornerProgressBar from the imported progress-bar library. bind only checks that it
   * exists.
   */
  @NonNull
  public final RoundCornerProgressBar reportProgressBar;

  @NonNull
  public final TextView reportRute;

  @NonNull
  public final TextView section;

  @NonNull
  public final AppCompatTextView timeChips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * The parameters are positional and many share a type: nine TextViews, three AppCompatTextViews
   * and five Views. A reordered argument still compiles but binds the wrong widget, so the call in
   * bind must keep exactly this order.
   */
  private ModelRemoteReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView companyContainer, @NonNull AppCompatTextView dateChips,
      @NonNull TextView districtName, @NonNull View div1, @NonNull View div2, @NonNull View div3,
      @NonNull View div4, @NonNull View divider, @NonNull AppCompatTextView drafChips,
      @NonNull ImageView newInstructionView, @NonNull TextView newTextView,
      @NonNull TextView reportName, @NonNull TextView reportProgress,
      @NonNull RoundCornerProgressBar reportProgressBar, @NonNull TextView reportRute,
      @NonNull TextView section, @NonNull AppCompatTextView timeChips, @NonNull TextView title,
      @NonNull TextView userName) {
    // Plain reference copies with no checks. Nulls are ruled out earlier because bind returns only
    // after every lookup succeeds.
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.dateChips = dateChips;
    this.districtName = districtName;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.divider = divider;
    this.drafChips = drafChips;
    this.newInstructionView = newInstructionView;
    this.newTextView = newTextView;
    this.reportName = reportName;
    this.reportProgress = reportProgress;
    this.reportProgressBar = reportProgressBar;
    this.reportRute = reportRute;
    this.section = section;
    this.timeChips = timeChips;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. That is checked only at the final cast, after all
   * nineteen lookups, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ModelRemoteReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run alphabetically by id name. That order decides which id the error names when
      // several children are absent.
      id = R.id.companyContainer;
      MaterialCardView companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.dateChips;
      AppCompatTextView dateChips = ViewBindings.findChildViewById(rootView, id);
      if (dateChips == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      // The four numbered separators are checked one by one; any single missing one aborts the
      // bind.
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.div4;
      View div4 = ViewBindings.findChildViewById(rootView, id);
      if (div4 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drafChips;
      AppCompatTextView drafChips = ViewBindings.findChildViewById(rootView, id);
      if (drafChips == null) {
        break missingId;
      }

      id = R.id.newInstructionView;
      ImageView newInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (newInstructionView == null) {
        break missingId;
      }

      id = R.id.newTextView;
      TextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.reportName;
      TextView reportName = ViewBindings.findChildViewById(rootView, id);
      if (reportName == null) {
        break missingId;
      }

      id = R.id.reportProgress;
      TextView reportProgress = ViewBindings.findChildViewById(rootView, id);
      if (reportProgress == null) {
        break missingId;
      }

      // The generic findChildViewById infers RoundCornerProgressBar from the assignment. A view of
      // another class under this id fails with ClassCastException, not the missing-view error.
      id = R.id.reportProgressBar;
      RoundCornerProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }

      id = R.id.reportRute;
      TextView reportRute = ViewBindings.findChildViewById(rootView, id);
      if (reportRute == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.timeChips;
      AppCompatTextView timeChips = ViewBindings.findChildViewById(rootView, id);
      if (timeChips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have returned non-null. The cast here is the first
      // point where the root's type is checked.
      return new ModelRemoteReportBinding((ConstraintLayout) rootView, companyContainer, dateChips,
          districtName, div1, div2, div3, div4, divider, drafChips, newInstructionView, newTextView,
          reportName, reportProgress, reportProgressBar, reportRute, section, timeChips, title,
          userName);
    }
    // id holds the last id assigned, which is the one whose lookup failed. For example, if title
    // is absent but userName is present, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
