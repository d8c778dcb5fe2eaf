/*
 * Binds one notification option row: an icon, a title, a subtitle and a Material switch, all
 * inside one view. bind looks each up by id in a fixed order. It returns a binding only when all
 * four are found, and otherwise throws with the resource name of the first id that was missing.
 * getRoot returns the same view that bind received.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rutin.ypm.R;

public final class ViewNotifOptionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView menuSubtitleTextView;

  @NonNull
  public final SwitchMaterial menuSwitch;

  @NonNull
  public final TextView menuTitleTextView;

  private ViewNotifOptionItemBinding(@NonNull View rootView, @NonNull AppCompatImageView menuIcon,
      @NonNull TextView menuSubtitleTextView, @NonNull SwitchMaterial menuSwitch,
      @NonNull TextView menuTitleTextView) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuSubtitleTextView = menuSubtitleTextView;
    this.menuSwitch = menuSwitch;
    this.menuTitleTextView = menuTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotifOptionItemBinding bind(@NonNull View rootView) {
    // Lookup order is menuIcon, menuSubtitleTextView, menuSwitch, menuTitleTextView; that order
    // decides which id the error names when several are missing.
    int id;
    missingId: {
      id = R.id.menuIcon;
      AppCompatImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuSubtitleTextView;
      TextView menuSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.menuSwitch;
      // The switch is declared as SwitchMaterial, so a view with this id of a different class
      // raises ClassCastException here instead of the missing-id exception.
      SwitchMaterial menuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (menuSwitch == null) {
        break missingId;
      }

      id = R.id.menuTitleTextView;
      TextView menuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTitleTextView == null) {
        break missingId;
      }

      // Every argument has passed its null check, so the binding's @NonNull fields hold real
      // views.
      return new ViewNotifOptionItemBinding(rootView, menuIcon, menuSubtitleTextView, menuSwitch,
          menuTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
