/*
 * Binds a FrameLayout-rooted loading state that holds a progress indicator and a retry button.
 * Both children must exist; bind checks them in order and fails on the first one missing.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ModelLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ProgressBar loadingIndicator;

  public final MaterialButton retryButton;

  private ModelLoadingBinding(FrameLayout rootView, ProgressBar loadingIndicator,
      MaterialButton retryButton) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * loadingIndicator is checked before retryButton, so when both are absent only
   * loadingIndicator's id appears in the exception. The FrameLayout cast runs last, after both
   * lookups.
   */
  public static ModelLoadingBinding bind(View view) {
    int id;
    missingId:
        {
          id = R.id.loadingIndicator;
          ProgressBar loadingIndicator = ViewBindings.findChildViewById(view, id);
          if (loadingIndicator == null) {
            break missingId;
          }

          id = R.id.retryButton;
          MaterialButton retryButton = ViewBindings.findChildViewById(view, id);
          if (retryButton == null) {
            break missingId;
          }

          return new ModelLoadingBinding((FrameLayout) view, loadingIndicator, retryButton);
        }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
