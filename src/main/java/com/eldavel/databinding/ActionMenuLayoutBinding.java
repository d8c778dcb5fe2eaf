/*
 * Links a layout whose root is a FrameLayout to its single MaterialButton child. bind looks up the
 * button by id under the given root. It returns a binding holding both, or throws when the button
 * is absent.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

public final class ActionMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  private ActionMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionMenuLayoutBinding bind(@NonNull View rootView) {
    // The id is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so a null result means the layout lacks
      // a view with this id.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout; any other view type fails here with
      // ClassCastException.
      return new ActionMenuLayoutBinding((FrameLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
