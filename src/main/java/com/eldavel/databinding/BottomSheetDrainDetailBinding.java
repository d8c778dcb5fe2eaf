/*
 * Binds the bottom_sheet_drain_detail layout, whose root is itself a ComposeView, so there are no
 * children to look up. bind only checks for null and casts, and rootView and composeContainer end
 * up as the same object.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_drain_detail. The root itself serves as
 * composeContainer.
 */
public final class BottomSheetDrainDetailBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeContainer;

  /**
   * bind passes the same ComposeView for both parameters.
   */
  private BottomSheetDrainDetailBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_drain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDrainDetailBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only null guard; a null root throws with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is checked; the cast throws ClassCastException if the inflated root is not a
    // ComposeView.
    ComposeView composeContainer = (ComposeView) rootView;

    return new BottomSheetDrainDetailBinding((ComposeView) rootView, composeContainer);
  }
}
