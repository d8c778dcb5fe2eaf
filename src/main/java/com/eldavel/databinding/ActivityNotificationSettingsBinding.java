/*
 * Binds the notification settings layout's views, a progress bar, an Epoxy list, two text views
 * and the app bar with toolbar, to typed final fields. The flow is the shared one: inflate creates
 * the tree, and bind resolves each id beneath the root in a fixed order. bind returns an instance
 * only when every lookup succeeds. On the first missing id it throws a NullPointerException
 * carrying that id's resource name, so callers never see a partly filled binding.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as the MaterialProgressBar from the imported progress bar library, so a platform
   * ProgressBar under this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialProgressBar notifProgressbar;

  @NonNull
  public final EpoxyRecyclerView notifRecyclerView;

  /**
   * Plain TextView, the same type as reportTitle; the ids alone distinguish the two.
   */
  @NonNull
  public final TextView reportSubtitle;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialProgressBar notifProgressbar,
      @NonNull EpoxyRecyclerView notifRecyclerView, @NonNull TextView reportSubtitle,
      @NonNull TextView reportTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.notifProgressbar = notifProgressbar;
    this.notifRecyclerView = notifRecyclerView;
    this.reportSubtitle = reportSubtitle;
    this.reportTitle = reportTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even if attachToParent is true; the addView call that follows
    // performs the attach, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path always knows which id failed.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A null result means no descendant carries this id and triggers the break; a view of the
      // wrong type would instead throw at the assignment.
      id = R.id.notifProgressbar;
      MaterialProgressBar notifProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (notifProgressbar == null) {
        break missingId;
      }

      id = R.id.notifRecyclerView;
      EpoxyRecyclerView notifRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notifRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportSubtitle;
      TextView reportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reportSubtitle == null) {
        break missingId;
      }

      id = R.id.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNotificationSettingsBinding((ConstraintLayout) rootView, appBar,
          notifProgressbar, notifRecyclerView, reportSubtitle, reportTitle, toolbar);
    }
    // Builds the message from the resource name of the failed id. For example, a layout without
    // reportTitle is reported as missing reportTitle, and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
