/*
 * Binds a comment row laid out in a RelativeLayout, with text views for the date and time, the
 * message and the user name. A caller passes an inflated row to bind, which finds all three below
 * it or throws with the missing id's resource name. The resulting fields are final, and only
 * getRoot returns the root.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCommentLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userName;

  private ModelCommentLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTime,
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
  public static ModelCommentLeftBinding bind(@NonNull View rootView) {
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

      // The RelativeLayout cast happens only after all three children are found, so a wrong root
      // type fails here with ClassCastException.
      return new ModelCommentLeftBinding((RelativeLayout) rootView, dateTime, message, userName);
    }
    // If message is missing, dateTime was already found and id equals R.id.message, so the
    // exception names <package>:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
