/*
 * Binds the fragment_choose_location layout, a ConstraintLayout containing an app bar, toolbar,
 * two ChipGroups, two TextViews and a save button. The single inflate overload builds the tree and
 * calls bind, which resolves each child by id in a fixed order. Only when all seven are found does
 * bind create the binding. A missing id makes bind throw NullPointerException with that id's
 * resource name, so callers never see a partially filled binding.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseLocationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ChipGroup districtChipGroup;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ChipGroup stateChipGroup;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  /**
   * Declared as the androidx.appcompat Toolbar, so the view with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  private FragmentChooseLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ChipGroup districtChipGroup,
      @NonNull MaterialButton saveButton, @NonNull ChipGroup stateChipGroup,
      @NonNull TextView textView10, @NonNull TextView textView9,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.districtChipGroup = districtChipGroup;
    this.saveButton = saveButton;
    this.stateChipGroup = stateChipGroup;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists here, so callers always pass parent and the attach flag.
   */
  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the root itself while taking layout params
    // from parent. addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // The first lookup returning null leaves the block, and the ids after it are never checked.
    // Example: if appbarLayout and districtChipGroup resolve but saveButton does not, id holds
    // R.id.saveButton at the throw.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById returns null for an absent id. A present view of the wrong class throws
      // ClassCastException on assignment instead.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.districtChipGroup;
      ChipGroup districtChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (districtChipGroup == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.stateChipGroup;
      ChipGroup stateChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateChipGroup == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All seven lookups succeeded. The layout root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentChooseLocationBinding((ConstraintLayout) rootView, appbarLayout,
          districtChipGroup, saveButton, stateChipGroup, textView10, textView9, toolbar);
    }
    // Maps the id to its package:id/entry name; Resources.NotFoundException is thrown if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
