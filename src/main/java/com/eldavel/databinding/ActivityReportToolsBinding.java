/*
 * Binds the views of the activity_report_tools layout to typed fields, so callers can use them
 * without their own lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated root straight to bind. bind looks up ten views under the root in a fixed order
 * and throws with the resource name of the first one it cannot find. Only when all ten are found
 * does it build the instance. The toolsTitle entry is kept as a nested ModelToolsTitleBinding, not
 * as a plain View.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReportToolsBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout only at the end of bind, so a root of another type fails there with
   * ClassCastException after every lookup has passed.
   */
  private final ConstraintLayout rootView;

  public final Chip addToolsChip;

  public final AppBarLayout appBar;

  public final TextView otherTitle;

  public final ChipGroup otherToolsChips;

  public final MaterialButton saveButton;

  public final Toolbar toolbar;

  public final ChipGroup toolsChips;

  public final MaterialProgressBar toolsProgressBar;

  public final NestedScrollView toolsScrollView;

  /**
   * Built from the toolsTitle view by ModelToolsTitleBinding.bind, so callers reach that part of
   * the layout through the nested binding's fields.
   */
  public final ModelToolsTitleBinding toolsTitle;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ActivityReportToolsBinding(ConstraintLayout rootView,
      Chip addToolsChip, AppBarLayout appBar, TextView otherTitle,
      ChipGroup otherToolsChips, MaterialButton saveButton,
      Toolbar toolbar, ChipGroup toolsChips,
      MaterialProgressBar toolsProgressBar, NestedScrollView toolsScrollView,
      ModelToolsTitleBinding toolsTitle) {
    this.rootView = rootView;
    this.addToolsChip = addToolsChip;
    this.appBar = appBar;
    this.otherTitle = otherTitle;
    this.otherToolsChips = otherToolsChips;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
    this.toolsChips = toolsChips;
    this.toolsProgressBar = toolsProgressBar;
    this.toolsScrollView = toolsScrollView;
    this.toolsTitle = toolsTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  public static ActivityReportToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityReportToolsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_tools, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityReportToolsBinding bind(View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. Example: if
    // addToolsChip is found but appBar is not, the break leaves id at R.id.appBar and the other
    // eight views are never searched.
    missingId: {
      id = R.id.addToolsChip;
      Chip addToolsChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (addToolsChip == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.otherToolsChips;
      ChipGroup otherToolsChips = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (otherToolsChips == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolsChips;
      ChipGroup toolsChips = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (toolsChips == null) {
        break missingId;
      }

      id = R.id.toolsProgressBar;
      MaterialProgressBar toolsProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (toolsProgressBar == null) {
        break missingId;
      }

      id = R.id.toolsScrollView;
      NestedScrollView toolsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (toolsScrollView == null) {
        break missingId;
      }

      id = R.id.toolsTitle;
      // Looked up as a plain View because only ModelToolsTitleBinding.bind needs it.
      View toolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolsTitle == null) {
        break missingId;
      }
      ModelToolsTitleBinding binding_toolsTitle = ModelToolsTitleBinding.bind(toolsTitle);

      return new ActivityReportToolsBinding((ConstraintLayout) rootView, addToolsChip, appBar,
          otherTitle, otherToolsChips, saveButton, toolbar, toolsChips, toolsProgressBar,
          toolsScrollView, binding_toolsTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
