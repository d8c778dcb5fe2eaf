/*
 * Binds a change-history card with a letter avatar, title, subtitle and time text, keeping the
 * root card as both the private root and notificationContainer. bind looks the avatar up first,
 * then casts the root, then resolves the three text views. It throws a NullPointerException naming
 * the first id that is not found. Because every field is marked non-null and set once, callers can
 * use any field without null checks after bind returns.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelPeriodicChangeHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The avatar is a third-party MaterialLetterIcon, so the layout must declare that exact view
   * class; the lookup assigns it straight to this type.
   */
  @NonNull
  public final MaterialLetterIcon avatarIv;

  @NonNull
  public final MaterialCardView notificationContainer;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ModelPeriodicChangeHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialLetterIcon avatarIv, @NonNull MaterialCardView notificationContainer,
      @NonNull TextView subtitleTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.notificationContainer = notificationContainer;
    this.subtitleTextView = subtitleTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPeriodicChangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw after the block; with avatarIv present but
    // subtitleTextView missing, the message names subtitleTextView and the time and title lookups
    // are skipped.
    missingId: {
      id = R.id.avatarIv;
      MaterialLetterIcon avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // notificationContainer comes from casting the root rather than from a lookup, so the cast
      // succeeds only when the inflated root is a MaterialCardView.
      MaterialCardView notificationContainer = (MaterialCardView) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All four lookups succeeded to get here, so every constructor argument is non-null,
      // matching the field annotations.
      return new ModelPeriodicChangeHistoryBinding((MaterialCardView) rootView, avatarIv,
          notificationContainer, subtitleTextView, timeTextView, titleTextView);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
