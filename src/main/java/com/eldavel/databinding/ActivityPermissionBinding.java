/*
 * Inflates or wraps the activity_permission layout and keeps its LinearLayoutCompat root and the
 * one required MaterialButton, giveAccessButton. Both inflate overloads end in bind, which either
 * finds the button and builds the binding or throws with the button's resource name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_permission.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton giveAccessButton;

  private ActivityPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton giveAccessButton) {
    this.rootView = rootView;
    this.giveAccessButton = giveAccessButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attaching is done by addView, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, id can only be R.id.giveAccessButton when the block is left by break,
    // so the exception always names that button.
    missingId: {
      id = R.id.giveAccessButton;
      MaterialButton giveAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAccessButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after the button is found; any other root type
      // throws ClassCastException here.
      return new ActivityPermissionBinding((LinearLayoutCompat) rootView, giveAccessButton);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
