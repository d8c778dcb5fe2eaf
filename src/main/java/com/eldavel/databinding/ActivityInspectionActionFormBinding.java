/*
 * Inflates the activity_inspection_action_form layout and keeps its ConstraintLayout root plus
 * nine children as final fields. These are three TextInputEditText fields, three TextInputLayout
 * views looked up separately, an AppBarLayout, a Toolbar and a MaterialButton. Both inflate
 * overloads finish in bind, which resolves each id in turn and builds the binding only when all
 * are present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityInspectionActionFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText actionEditText;

  @NonNull
  public final TextInputLayout actionLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextInputEditText dateEditText;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText notesEditText;

  @NonNull
  public final TextInputLayout notesLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInspectionActionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText actionEditText, @NonNull TextInputLayout actionLayout,
      @NonNull AppBarLayout appBar, @NonNull TextInputEditText dateEditText,
      @NonNull TextInputLayout dateLayout, @NonNull TextInputEditText notesEditText,
      @NonNull TextInputLayout notesLayout, @NonNull MaterialButton saveButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionEditText = actionEditText;
    this.actionLayout = actionLayout;
    this.appBar = appBar;
    this.dateEditText = dateEditText;
    this.dateLayout = dateLayout;
    this.notesEditText = notesEditText;
    this.notesLayout = notesLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspectionActionFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspectionActionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_inspection_action_form, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced here, so it must not be null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspectionActionFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // return.
    missingId: {
      // id is assigned before every search and never reset, so after a break it identifies the
      // failing lookup. Lookups follow field order, so if both dateLayout and saveButton are
      // absent only dateLayout is reported.
      id = R.id.actionEditText;
      TextInputEditText actionEditText = ViewBindings.findChildViewById(rootView, id);
      if (actionEditText == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      TextInputLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dateEditText;
      TextInputEditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      TextInputLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.notesEditText;
      TextInputEditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.notesLayout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all nine views are found; casting rootView fails with ClassCastException if
      // the root of the layout is not a ConstraintLayout.
      return new ActivityInspectionActionFormBinding((ConstraintLayout) rootView, actionEditText,
          actionLayout, appBar, dateEditText, dateLayout, notesEditText, notesLayout, saveButton,
          toolbar);
    }
    // The numeric id is turned into its resource name so the exception text is readable, for
    // example naming the toolbar entry when that lookup was the one to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
