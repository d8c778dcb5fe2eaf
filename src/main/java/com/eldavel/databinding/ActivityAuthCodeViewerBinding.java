/*
 * Gives typed access to the views of the activity_auth_code_viewer layout: an app bar with its
 * toolbar, a back button and a ComposeView container, all under a ConstraintLayout root. inflate
 * creates the view tree and always ends in bind. bind resolves the four children by id and either
 * returns a full binding or throws, naming the first absent id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ActivityAuthCodeViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialToolbar authCodeToolbar;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final ComposeView composeContainer;

  private ActivityAuthCodeViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialToolbar authCodeToolbar,
      @NonNull MaterialButton backButton, @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.authCodeToolbar = authCodeToolbar;
    this.backButton = backButton;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static ActivityAuthCodeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthCodeViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, which keeps the returned view the layout root; attaching is
    // done by hand next, so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_auth_code_viewer, parent, false);
    // A true attachToParent with a null parent fails at addView, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthCodeViewerBinding bind(@NonNull View rootView) {
    // Each id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.authCodeToolbar;
      MaterialToolbar authCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authCodeToolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // composeContainer is checked last, so a layout missing both it and an earlier view reports
      // the earlier id.
      id = R.id.composeContainer;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      return new ActivityAuthCodeViewerBinding((ConstraintLayout) rootView, appbarLayout,
          authCodeToolbar, backButton, composeContainer);
    }
    // id holds the last value assigned before the break, which is the view just found to be null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
