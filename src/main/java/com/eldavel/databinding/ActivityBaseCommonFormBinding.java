/*
 * Binds the activity_base_common_form layout, whose ConstraintLayout root holds one ComposeView.
 * inflate creates the tree, optionally adds it to a parent, and hands the root to bind. bind fails
 * with a NullPointerException naming the id when the ComposeView is not found.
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

import com.rutin.ypm.R;

public final class ActivityBaseCommonFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView baseComposeView;

  private ActivityBaseCommonFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView baseComposeView) {
    this.rootView = rootView;
    this.baseComposeView = baseComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseCommonFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseCommonFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root even when a parent is given,
    // and that parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_base_common_form, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseCommonFormBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.baseComposeView;
      ComposeView baseComposeView = ViewBindings.findChildViewById(rootView, id);
      if (baseComposeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityBaseCommonFormBinding((ConstraintLayout) rootView, baseComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
