/*
 * Gathers a navigation icon, a setting icon and a title and subtitle text view from one view into
 * public final fields. The static bind method is the single entry point: it resolves the four
 * children by id and returns a filled binding, or throws a NullPointerException naming the first
 * id that is absent. getRoot hands back the view given to bind.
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

public final class ViewCustomInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewCustomInputFieldBinding(@NonNull View rootView, @NonNull ImageView navIcon,
      @NonNull AppCompatImageView settingIcon, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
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
  public static ViewCustomInputFieldBinding bind(@NonNull View rootView) {
    // Lookups run in the order navIcon, settingIcon, subtitleTextView, titleTextView; if both
    // navIcon and titleTextView are missing, the message names navIcon, because the first failure
    // breaks out immediately.
    int id;
    missingId: {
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

      // Reached only when all four lookups returned non-null, which is what lets the fields carry
      // @NonNull.
      return new ViewCustomInputFieldBinding(rootView, navIcon, settingIcon, subtitleTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
