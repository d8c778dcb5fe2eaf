/*
 * Binds a comment row whose root is a RelativeLayout holding three text views for the date and
 * time, the message and the user name. bind requires all three under the given root and otherwise
 * throws, naming the first missing one. No public field aliases the root; only getRoot returns it.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userName;

  private ModelCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTime,
      @NonNull TextView message, @NonNull TextView userName) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.message = message;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A root that is not a RelativeLayout
      // therefore surfaces here as ClassCastException rather than as a missing view.
      return new ModelCommentBinding((RelativeLayout) rootView, dateTime, message, userName);
    }
    // Lookups run dateTime, message, userName, so the earliest absent one in that order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
