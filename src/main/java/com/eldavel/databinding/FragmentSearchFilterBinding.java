package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;

/**
 * Layout fragment untuk filter pencarian.
 * <p>
 * Berupa ComposeView yang menjadi root sekaligus container konten Compose.
 * </p>
 */
public final class FragmentSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same instance as rootView. bind passes the root for both, because the root itself is the
   * Compose container.
   */
  @NonNull
  public final ComposeView composeContainer;

  private FragmentSearchFilterBinding(
      @NonNull ComposeView rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  /**
   * Meng-inflate layout fragment_search_filter lalu mengikatnya ke FragmentSearchFilterBinding.
   */
  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind gets the new root
    // and not parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentSearchFilterBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView fails here with ClassCastException.
    return new FragmentSearchFilterBinding((ComposeView) rootView, (ComposeView) rootView);
  }
}
