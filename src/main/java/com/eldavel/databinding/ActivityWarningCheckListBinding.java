/*
 * Wraps the warning check list layout, whose root is itself a ComposeView, so binding needs no
 * child lookups. bind checks the root for null, casts it and stores it twice, once as the root and
 * once as composeContainer.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityWarningCheckListBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeContainer;

  private ActivityWarningCheckListBinding(ComposeView rootView,
      ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ActivityWarningCheckListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWarningCheckListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warning_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWarningCheckListBinding bind(View rootView) {
    // No id lookup runs here that could fail on a null root, so a null root is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; a root of any other type throws ClassCastException.
    ComposeView composeContainer = (ComposeView) rootView;

    return new ActivityWarningCheckListBinding((ComposeView) rootView, composeContainer);
  }
}
