/*
 * Gives typed access to the views of the fragment_program_route_form layout: a
 * ConstraintLayout-rooted form with text inputs, their TextInputLayout wrappers, containers,
 * titles, a save button and a progress bar. inflate builds the tree and passes its root to bind.
 * bind looks up twenty-two ids in a fixed order and throws on the first one missing, so an
 * instance exists only when every view was found. The fields are final and public, and the binding
 * holds no state beyond these view references.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProgramRouteFormBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to this type, so the layout's root element
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayoutCompat dateContainer;

  /**
   * dayCountEditText and dayCountLayout are looked up separately by their own ids rather than the
   * edit text being taken from its wrapper, so both ids must exist in the tree.
   */
  @NonNull
  public final TextInputEditText dayCountEditText;

  @NonNull
  public final TextInputLayout dayCountLayout;

  /**
   * The month and section inputs are typed as plain EditText, unlike the three TextInputEditText
   * fields. The views with these ids can therefore be any EditText, while the other three must be
   * TextInputEditText or a subclass of it.
   */
  @NonNull
  public final EditText endMonthEditText;

  @NonNull
  public final EditText fromSectionEditText;

  @NonNull
  public final TextInputEditText machineEditText;

  @NonNull
  public final TextInputLayout machineLayout;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageLayout;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayoutCompat sectionContainer;

  @NonNull
  public final TextView sectionHelperView;

  @NonNull
  public final TextView sectionTitleView;

  @NonNull
  public final EditText startMonthEditText;

  @NonNull
  public final TextView timeTitleView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText toSectionEditText;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Its type comes from the progress bar library imported above, so that dependency must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final MaterialProgressBar updateProgressBar;

  /**
   * Only bind calls this, and only after each of the twenty-two lookups has returned a non-null
   * view.
   */
  private FragmentProgramRouteFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton buttonClose,
      @NonNull LinearLayoutCompat dateContainer, @NonNull TextInputEditText dayCountEditText,
      @NonNull TextInputLayout dayCountLayout, @NonNull EditText endMonthEditText,
      @NonNull EditText fromSectionEditText, @NonNull TextInputEditText machineEditText,
      @NonNull TextInputLayout machineLayout, @NonNull TextInputEditText messageEditText,
      @NonNull TextInputLayout messageLayout, @NonNull TextView routeTextView,
      @NonNull MaterialButton saveButton, @NonNull LinearLayoutCompat sectionContainer,
      @NonNull TextView sectionHelperView, @NonNull TextView sectionTitleView,
      @NonNull EditText startMonthEditText, @NonNull TextView timeTitleView,
      @NonNull TextView titleTextView, @NonNull EditText toSectionEditText,
      @NonNull TextView toolbarTitle, @NonNull MaterialProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.dateContainer = dateContainer;
    this.dayCountEditText = dayCountEditText;
    this.dayCountLayout = dayCountLayout;
    this.endMonthEditText = endMonthEditText;
    this.fromSectionEditText = fromSectionEditText;
    this.machineEditText = machineEditText;
    this.machineLayout = machineLayout;
    this.messageEditText = messageEditText;
    this.messageLayout = messageLayout;
    this.routeTextView = routeTextView;
    this.saveButton = saveButton;
    this.sectionContainer = sectionContainer;
    this.sectionHelperView = sectionHelperView;
    this.sectionTitleView = sectionTitleView;
    this.startMonthEditText = startMonthEditText;
    this.timeTitleView = timeTitleView;
    this.titleTextView = titleTextView;
    this.toSectionEditText = toSectionEditText;
    this.toolbarTitle = toolbarTitle;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentProgramRouteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout params and leaves
    // attaching to the flag check below.
    View root = inflater.inflate(R.layout.fragment_program_route_form, parent, false);
    // parent is nullable in the signature, but this branch calls addView on it, so attachToParent
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramRouteFormBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id and then searches. A null result breaks out of this block,
    // leaving id as the view that was missing. Lookups after the failed one are never run, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.appbarLayout;
      // The found view is checked against the local's declared type on assignment. A view with the
      // right id but the wrong class throws ClassCastException rather than reaching the
      // missing-view path.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayoutCompat dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dayCountEditText;
      // A view with this id that is a plain EditText, not a TextInputEditText, fails the type
      // check on this assignment.
      TextInputEditText dayCountEditText = ViewBindings.findChildViewById(rootView, id);
      if (dayCountEditText == null) {
        break missingId;
      }

      id = R.id.dayCountLayout;
      TextInputLayout dayCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayCountLayout == null) {
        break missingId;
      }

      id = R.id.endMonthEditText;
      EditText endMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (endMonthEditText == null) {
        break missingId;
      }

      id = R.id.fromSectionEditText;
      EditText fromSectionEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromSectionEditText == null) {
        break missingId;
      }

      id = R.id.machineEditText;
      TextInputEditText machineEditText = ViewBindings.findChildViewById(rootView, id);
      if (machineEditText == null) {
        break missingId;
      }

      id = R.id.machineLayout;
      TextInputLayout machineLayout = ViewBindings.findChildViewById(rootView, id);
      if (machineLayout == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      TextInputLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sectionContainer;
      LinearLayoutCompat sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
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

      id = R.id.startMonthEditText;
      EditText startMonthEditText = ViewBindings.findChildViewById(rootView, id);
      if (startMonthEditText == null) {
        break missingId;
      }

      id = R.id.timeTitleView;
      TextView timeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleView == null) {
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

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.updateProgressBar;
      MaterialProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view message.
      return new FragmentProgramRouteFormBinding((ConstraintLayout) rootView, appbarLayout,
          buttonClose, dateContainer, dayCountEditText, dayCountLayout, endMonthEditText,
          fromSectionEditText, machineEditText, machineLayout, messageEditText, messageLayout,
          routeTextView, saveButton, sectionContainer, sectionHelperView, sectionTitleView,
          startMonthEditText, timeTitleView, titleTextView, toSectionEditText, toolbarTitle,
          updateProgressBar);
    }
    // Resolves the last tried id to its package:type/entry name. For example, if saveButton were
    // absent while every earlier view existed, the message would end with package:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
