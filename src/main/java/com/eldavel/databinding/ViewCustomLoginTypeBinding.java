/*
 * Binds the parts of a login-type picker inside one view: a masked edit text, an email button, a
 * phone button, the toggle group that holds choices, and a title. bind looks up the five children
 * by id in a fixed order, stops at the first that is absent and throws with that id's resource
 * name. Otherwise it builds the binding through the private constructor. The fields are final and
 * public, and getRoot returns the view passed to bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.rutin.ypm.R;
import com.santalu.maskedittext.MaskEditText;

public final class ViewCustomLoginTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskEditText cltEditText;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final TextView loginTypeTitle;

  @NonNull
  public final MaterialButton phoneButton;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupLogin;

  private ViewCustomLoginTypeBinding(@NonNull View rootView, @NonNull MaskEditText cltEditText,
      @NonNull MaterialButton emailButton, @NonNull TextView loginTypeTitle,
      @NonNull MaterialButton phoneButton,
      @NonNull MaterialButtonToggleGroup toggleGroupLogin) {
    this.rootView = rootView;
    this.cltEditText = cltEditText;
    this.emailButton = emailButton;
    this.loginTypeTitle = loginTypeTitle;
    this.phoneButton = phoneButton;
    this.toggleGroupLogin = toggleGroupLogin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLoginTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is still the failing id, so the
    // error message below can name it.
    int id;
    missingId: {
      id = R.id.cltEditText;
      MaskEditText cltEditText = ViewBindings.findChildViewById(rootView, id);
      if (cltEditText == null) {
        break missingId;
      }

      id = R.id.emailButton;
      MaterialButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.loginTypeTitle;
      TextView loginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeTitle == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      MaterialButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.toggleGroupLogin;
      // findChildViewById is generic, so the declared variable type decides the cast. A view that
      // has this id but is not a MaterialButtonToggleGroup raises ClassCastException here, not the
      // missing-id exception.
      MaterialButtonToggleGroup toggleGroupLogin = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupLogin == null) {
        break missingId;
      }

      return new ViewCustomLoginTypeBinding(rootView, cltEditText, emailButton, loginTypeTitle,
          phoneButton, toggleGroupLogin);
    }
    // Only reached through a break, so id always names a lookup that returned null, never one that
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
