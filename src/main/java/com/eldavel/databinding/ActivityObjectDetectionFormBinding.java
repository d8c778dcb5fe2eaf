/*
 * Gives typed access to the views of the activity_object_detection_form layout, so callers need no
 * lookups of their own. An instance comes from either inflate overload or from bind on a view that
 * is already inflated, and both paths end in bind. bind resolves all thirteen child ids and fails
 * at once with a NullPointerException naming the first id it cannot find. Every field is final and
 * is set once in the private constructor, so a binding keeps pointing at the same view tree for
 * its whole life. getRoot returns the ConstraintLayout that heads that tree.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityObjectDetectionFormBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the child views were looked up under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialProgressBar createReportProgressBar;

  @NonNull
  public final EditText fromSectionEditText;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final TextInputLayout locationLayout;

  @NonNull
  public final TextInputEditText ruteEditText;

  @NonNull
  public final TextInputLayout ruteLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView sectionHelperView;

  @NonNull
  public final TextView sectionTitleView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText toSectionEditText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private ActivityObjectDetectionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialProgressBar createReportProgressBar,
      @NonNull EditText fromSectionEditText, @NonNull TextInputEditText locationEditText,
      @NonNull TextInputLayout locationLayout, @NonNull TextInputEditText ruteEditText,
      @NonNull TextInputLayout ruteLayout, @NonNull MaterialButton saveButton,
      @NonNull TextView sectionHelperView, @NonNull TextView sectionTitleView,
      @NonNull TextView titleTextView, @NonNull EditText toSectionEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.createReportProgressBar = createReportProgressBar;
    this.fromSectionEditText = fromSectionEditText;
    this.locationEditText = locationEditText;
    this.locationLayout = locationLayout;
    this.ruteEditText = ruteEditText;
    this.ruteLayout = ruteLayout;
    this.saveButton = saveButton;
    this.sectionHelperView = sectionHelperView;
    this.sectionTitleView = sectionTitleView;
    this.titleTextView = titleTextView;
    this.toSectionEditText = toSectionEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflater has no container to build layout params from, so the
   * layout_* attributes on the root element are ignored until the root is added somewhere.
   */
  @NonNull
  public static ActivityObjectDetectionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObjectDetectionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so it can supply layout
    // params for the root. Attaching is done by hand below, because an inflater that attaches
    // returns the parent instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_object_detection_form, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObjectDetectionFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null and the break
    // leaves this block, id still holds the id of the view that was missing. Lookups run in field
    // order and stop at the first failure. If both appBar and toolbar are absent, only appBar is
    // reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.createReportProgressBar;
      MaterialProgressBar createReportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (createReportProgressBar == null) {
        break missingId;
      }

      id = R.id.fromSectionEditText;
      EditText fromSectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromSectionEditText == null) {
        break missingId;
      }

      id = R.id.locationEditText;
      TextInputEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      TextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.ruteEditText;
      TextInputEditText ruteEditText = ViewBindings.findChildViewById(rootView, id);
      if (ruteEditText == null) {
        break missingId;
      }

      id = R.id.ruteLayout;
      TextInputLayout ruteLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruteLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sectionHelperView;
      TextView sectionHelperView = ViewBindings.findChildViewById(rootView, id);
      if (sectionHelperView == null) {
        break missingId;
      }

      id = R.id.sectionTitleView;
      TextView sectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toSectionEditText;
      EditText toSectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (toSectionEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityObjectDetectionFormBinding((ConstraintLayout) rootView, appBar,
          createReportProgressBar, fromSectionEditText, locationEditText, locationLayout,
          ruteEditText, ruteLayout, saveButton, sectionHelperView, sectionTitleView, titleTextView,
          toSectionEditText, toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
