/*
 * Holds typed references to the three required views of the warning screen layout, rooted in a
 * CoordinatorLayout. The inflate methods create the tree and pass it to bind. bind checks each id
 * in turn and throws, naming the id, as soon as one is missing.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyWarningBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout, and bind casts the passed root view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout warningFragmentContainer;

  private ActivityMyWarningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar,
      @NonNull FrameLayout warningFragmentContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.warningFragmentContainer = warningFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree itself; attaching is done by addView only when asked, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_my_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWarningBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed check skips the constructor call and lands at the error path, with
    // id still naming the missing view.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningFragmentContainer;
      FrameLayout warningFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningFragmentContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout throws a
      // ClassCastException here.
      return new ActivityMyWarningBinding((CoordinatorLayout) rootView, appBar, toolbar,
          warningFragmentContainer);
    }
    // The exception message carries the resource name of the first id, in lookup order, that had
    // no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
