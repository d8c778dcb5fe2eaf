/*
 * Keeps direct references to a switch, an icon and two text views that sit inside one existing
 * view, so callers can reach them without repeating id lookups. The private constructor is called
 * only from the static bind method. bind looks up each child by id in a fixed order and either
 * returns a binding with all four fields set or throws, naming the first id it could not find.
 * getRoot returns the same view that was passed to bind, unchanged.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ViewAutomationInputFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat automationCheck;

  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewAutomationInputFieldBinding(@NonNull View rootView,
      @NonNull SwitchCompat automationCheck, @NonNull AppCompatImageView settingIcon,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.automationCheck = automationCheck;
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
  public static ViewAutomationInputFieldBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which is the one the exception reports.
    int id;
    missingId: {
      id = R.id.automationCheck;
      // findChildViewById returns null when no view with this id is found; that null is the only
      // way out of the block other than the return below.
      SwitchCompat automationCheck = ViewBindings.findChildViewById(rootView, id);
      if (automationCheck == null) {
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

      return new ViewAutomationInputFieldBinding(rootView, automationCheck, settingIcon,
          subtitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name such as the automationCheck entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
