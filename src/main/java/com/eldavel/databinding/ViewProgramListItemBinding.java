/*
 * Binds a program list row with seven children: call, message and navigation image views, a
 * setting icon, an item divider, and a title and subtitle text view. bind resolves them by id one
 * after another. The first one absent sends control past the return to a NullPointerException
 * naming that id. When all seven are found, the private constructor stores them in public final
 * fields, and getRoot returns the view passed to bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ViewProgramListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView callImageView;

  /**
   * itemDivider is a plain View, so its lookup accepts any view class with that id.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewProgramListItemBinding(@NonNull View rootView, @NonNull ImageView callImageView,
      @NonNull View itemDivider, @NonNull ImageView messageImageView, @NonNull ImageView navIcon,
      @NonNull AppCompatImageView settingIcon, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.callImageView = callImageView;
    this.itemDivider = itemDivider;
    this.messageImageView = messageImageView;
    this.navIcon = navIcon;
    this.settingIcon = settingIcon;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgramListItemBinding bind(@NonNull View rootView) {
    // id is set before each of the seven lookups, so after a break it equals the id of the single
    // lookup that failed. Earlier ids in the sequence were found, and later ones were never tried.
    int id;
    missingId: {
      id = R.id.callImageView;
      ImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.navIcon;
      // navIcon is requested as ImageView while settingIcon below is requested as
      // AppCompatImageView; each lookup casts to its own declared type.
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      AppCompatImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order; the two happen to
      // match here, so each view lands in the field of the same name.
      return new ViewProgramListItemBinding(rootView, callImageView, itemDivider, messageImageView,
          navIcon, settingIcon, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
