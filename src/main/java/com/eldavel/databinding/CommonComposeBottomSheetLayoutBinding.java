/*
 * Wraps the common_compose_bottom_sheet_layout, whose root is a single ComposeView that also
 * serves as composeContainer, the host for Compose content. inflate builds the view from the
 * layout and passes it to bind, which only null-checks and casts because there are no children to
 * look up.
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

public final class CommonComposeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeContainer;

  private CommonComposeBottomSheetLayoutBinding(@NonNull final ComposeView rootView,
      @NonNull final ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonComposeBottomSheetLayoutBinding bind(@NonNull final View rootView) {
    // Casting null succeeds in Java, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final ComposeView composeContainer = (ComposeView) rootView;

    return new CommonComposeBottomSheetLayoutBinding((ComposeView) rootView, composeContainer);
  }

  @NonNull
  public static CommonComposeBottomSheetLayoutBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // parent only supplies layout params here. The view is added below only on request.
    final View root = inflater.inflate(R.layout.common_compose_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
