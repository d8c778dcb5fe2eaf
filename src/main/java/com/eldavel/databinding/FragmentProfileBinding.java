/*
 * Binds the fragment_profile layout, whose root is itself a ComposeView. There are no children to
 * look up: bind checks rootView for null, casts it, and stores the same object as both the root
 * and contentContainer.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView contentContainer;

  private FragmentProfileBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView contentContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // This explicit null check gives a named NullPointerException, since no id lookup would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentContainer is the root view itself, so both fields always refer to the same
    // ComposeView. A root of any other type throws ClassCastException here.
    ComposeView contentContainer = (ComposeView) rootView;

    return new FragmentProfileBinding((ComposeView) rootView, contentContainer);
  }
}
