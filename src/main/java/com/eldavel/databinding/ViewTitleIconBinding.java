/*
 * Wraps an inflated title-bar layout so callers reach its icons, divider and two text views
 * through typed fields instead of repeated ID lookups. Callers pass the root view to bind, which
 * looks up each child in turn and builds the binding only when every child is found; otherwise it
 * throws naming the first absent ID. getRoot returns the same view that was passed to bind.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTitleIconBinding implements ViewBinding {
  private final View rootView;

  public final ImageView callImageView;

  public final View itemDivider;

  public final ImageView messageImageView;

  public final ImageView navIcon;

  public final AppCompatImageView settingIcon;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to obtain an instance and every field is known to be
   * non-null.
   */
  private ViewTitleIconBinding(View rootView, ImageView callImageView,
      View itemDivider, ImageView messageImageView,
      ImageView navIcon, AppCompatImageView settingIcon,
      TextView subtitleTextView, TextView titleTextView) {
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
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches the children of rootView for each ID; the resolved views are kept directly, so later
   * access does no further lookups.
   */
  public static ViewTitleIconBinding bind(View rootView) {
    int id;
    // id always holds the ID being tried, so breaking out of this block leaves the first missing
    // view's ID for the error message.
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

      return new ViewTitleIconBinding(rootView, callImageView, itemDivider, messageImageView,
          navIcon, settingIcon, subtitleTextView, titleTextView);
    }
    // Example: if the first four views resolve but settingIcon is absent, the break happens with
    // id set to R.id.settingIcon, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
