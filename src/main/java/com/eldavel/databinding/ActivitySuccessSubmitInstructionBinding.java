/*
 * Binds the activity_success_submit_instruction layout, rooted in a ConstraintLayout, to eight
 * typed fields: six text views, a LinearLayoutCompat and a button. Both inflate overloads inflate
 * the layout without attaching it, add the root to the parent only when asked, and delegate to
 * bind. bind resolves the eight IDs in a fixed order and either returns a fully filled instance or
 * throws, naming the first ID it could not find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuccessSubmitInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arahanName;

  @NonNull
  public final TextView districtName;

  /**
   * Bound as the appcompat LinearLayoutCompat, so the view at this ID must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView routeNameView;

  @NonNull
  public final TextView sectionName;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final MaterialButton viewArahanButton;

  private ActivitySuccessSubmitInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arahanName, @NonNull TextView districtName,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView routeNameView,
      @NonNull TextView sectionName, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull MaterialButton viewArahanButton) {
    this.rootView = rootView;
    this.arahanName = arahanName;
    this.districtName = districtName;
    this.linearLayoutCompat = linearLayoutCompat;
    this.routeNameView = routeNameView;
    this.sectionName = sectionName;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewArahanButton = viewArahanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessSubmitInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessSubmitInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout
    // parameters here. attachToParent may be true only with a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_success_submit_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessSubmitInstructionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. If
    // arahanName and districtName are found but the LinearLayoutCompat is not, id stays
    // R.id.linearLayoutCompat and the remaining five views are never searched.
    missingId: {
      id = R.id.arahanName;
      TextView arahanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arahanName == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.routeNameView;
      TextView routeNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (routeNameView == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.viewArahanButton;
      MaterialButton viewArahanButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (viewArahanButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast to ConstraintLayout
      // only now, so a root of another class fails here with ClassCastException.
      return new ActivitySuccessSubmitInstructionBinding((ConstraintLayout) rootView, arahanName,
          districtName, linearLayoutCompat, routeNameView, sectionName, textView3, textView4,
          viewArahanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
