/*
 * Gives typed access to the eighteen child views of the activity_base_detail_report layout under a
 * CoordinatorLayout root. These include an app bar, a toolbar and its container, floating buttons,
 * two EpoxyRecyclerViews, a ProgramProgressView, a BottomAppBar and a KonfettiView. inflate builds
 * the tree, optionally attaches it, then calls bind. bind resolves every child by id in a fixed
 * sequence and reaches the constructor only when none is missing. Otherwise the first missing id
 * ends the search and is named in a NullPointerException, so callers never receive a binding with
 * a null field.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.eldavel.view.ProgramProgressView;
import com.rutin.ypm.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class ActivityBaseDetailReportBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as CoordinatorLayout so callers
   * need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout baseAppBar;

  @NonNull
  public final FloatingActionButton baseCloseButton;

  @NonNull
  public final TextView baseCounterTextView;

  @NonNull
  public final ProgressBar baseDetailProgressBar;

  @NonNull
  public final EpoxyRecyclerView baseDetailRecyclerView;

  @NonNull
  public final ExtendedFloatingActionButton baseEditReport;

  @NonNull
  public final FloatingActionButton baseNotificationButton;

  @NonNull
  public final EpoxyRecyclerView basePhotoRecyclerView;

  @NonNull
  public final ProgramProgressView baseProgramProgressView;

  @NonNull
  public final FloatingActionButton baseShareButton;

  @NonNull
  public final MaterialToolbar baseToolbar;

  @NonNull
  public final TextView baseViewImageButton;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final MaterialButton createReportButton;

  /**
   * This is typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View dummyLine;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final RelativeLayout toolbarContainer;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found.
   */
  private ActivityBaseDetailReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout baseAppBar, @NonNull FloatingActionButton baseCloseButton,
      @NonNull TextView baseCounterTextView, @NonNull ProgressBar baseDetailProgressBar,
      @NonNull EpoxyRecyclerView baseDetailRecyclerView,
      @NonNull ExtendedFloatingActionButton baseEditReport,
      @NonNull FloatingActionButton baseNotificationButton,
      @NonNull EpoxyRecyclerView basePhotoRecyclerView,
      @NonNull ProgramProgressView baseProgramProgressView,
      @NonNull FloatingActionButton baseShareButton, @NonNull MaterialToolbar baseToolbar,
      @NonNull TextView baseViewImageButton, @NonNull BottomAppBar bottomBar,
      @NonNull MaterialButton createReportButton, @NonNull View dummyLine,
      @NonNull KonfettiView konfettiView, @NonNull TextView statusTextView,
      @NonNull RelativeLayout toolbarContainer) {
    this.rootView = rootView;
    this.baseAppBar = baseAppBar;
    this.baseCloseButton = baseCloseButton;
    this.baseCounterTextView = baseCounterTextView;
    this.baseDetailProgressBar = baseDetailProgressBar;
    this.baseDetailRecyclerView = baseDetailRecyclerView;
    this.baseEditReport = baseEditReport;
    this.baseNotificationButton = baseNotificationButton;
    this.basePhotoRecyclerView = basePhotoRecyclerView;
    this.baseProgramProgressView = baseProgramProgressView;
    this.baseShareButton = baseShareButton;
    this.baseToolbar = baseToolbar;
    this.baseViewImageButton = baseViewImageButton;
    this.bottomBar = bottomBar;
    this.createReportButton = createReportButton;
    this.dummyLine = dummyLine;
    this.konfettiView = konfettiView;
    this.statusTextView = statusTextView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself, not the parent; a given
    // parent still provides layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_base_detail_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseDetailReportBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The checks follow the field order. For example, a layout lacking both bottomBar and
      // konfettiView fails on bottomBar, since it is checked first.
      id = R.id.baseAppBar;
      AppBarLayout baseAppBar = ViewBindings.findChildViewById(rootView, id);
      if (baseAppBar == null) {
        break missingId;
      }

      id = R.id.baseCloseButton;
      FloatingActionButton baseCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (baseCloseButton == null) {
        break missingId;
      }

      id = R.id.baseCounterTextView;
      TextView baseCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseCounterTextView == null) {
        break missingId;
      }

      id = R.id.baseDetailProgressBar;
      ProgressBar baseDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (baseDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.baseDetailRecyclerView;
      EpoxyRecyclerView baseDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baseDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.baseEditReport;
      ExtendedFloatingActionButton baseEditReport = ViewBindings.findChildViewById(rootView, id);
      if (baseEditReport == null) {
        break missingId;
      }

      id = R.id.baseNotificationButton;
      FloatingActionButton baseNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (baseNotificationButton == null) {
        break missingId;
      }

      id = R.id.basePhotoRecyclerView;
      EpoxyRecyclerView basePhotoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basePhotoRecyclerView == null) {
        break missingId;
      }

      id = R.id.baseProgramProgressView;
      // findChildViewById is generic, so if a view with this id exists but is not a
      // ProgramProgressView, this assignment fails with ClassCastException instead of returning
      // null.
      ProgramProgressView baseProgramProgressView = ViewBindings.findChildViewById(rootView, id);
      if (baseProgramProgressView == null) {
        break missingId;
      }

      id = R.id.baseShareButton;
      FloatingActionButton baseShareButton = ViewBindings.findChildViewById(rootView, id);
      if (baseShareButton == null) {
        break missingId;
      }

      id = R.id.baseToolbar;
      MaterialToolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.baseViewImageButton;
      TextView baseViewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (baseViewImageButton == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.createReportButton;
      MaterialButton createReportButton = ViewBindings.findChildViewById(rootView, id);
      if (createReportButton == null) {
        break missingId;
      }

      // dummyLine is required like every other view: removing it from the layout makes bind throw
      // even though it is typed only as View.
      id = R.id.dummyLine;
      View dummyLine = ViewBindings.findChildViewById(rootView, id);
      if (dummyLine == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      RelativeLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // All eighteen lookups succeeded here, and the root cast requires the layout's top view to
      // be a CoordinatorLayout.
      return new ActivityBaseDetailReportBinding((CoordinatorLayout) rootView, baseAppBar,
          baseCloseButton, baseCounterTextView, baseDetailProgressBar, baseDetailRecyclerView,
          baseEditReport, baseNotificationButton, basePhotoRecyclerView, baseProgramProgressView,
          baseShareButton, baseToolbar, baseViewImageButton, bottomBar, createReportButton, dummyLine,
          konfettiView, statusTextView, toolbarContainer);
    }
    // id is the value from the failed step, so the message names exactly one view. If more views
    // are absent, the next one is reported only after this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
