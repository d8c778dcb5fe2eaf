/*
 * Binds the item layout for one amaran entry: a ConstraintLayout root with a letter-icon avatar
 * and text views for the user name, message, date and time, action and checklist. bind looks up
 * the six child views by id in a fixed order and exposes the root a second time as itemContainer.
 * It then builds the binding, or throws, naming the first missing id. All fields are final and set
 * once by the private constructor.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout item model amaran, berisi avatar, nama pengguna, pesan, waktu, aksi, dan checklist.
 */
public final class ModelAmaranBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final MaterialLetterIcon avatarIv;

  @NonNull
  public final TextView checklistTextView;

  @NonNull
  public final TextView dateTime;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView userName;

  private ModelAmaranBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTextView, @NonNull MaterialLetterIcon avatarIv,
      @NonNull TextView checklistTextView, @NonNull TextView dateTime,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView message,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.avatarIv = avatarIv;
    this.checklistTextView = checklistTextView;
    this.dateTime = dateTime;
    this.itemContainer = itemContainer;
    this.message = message;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds layout untuk ModelAmaranBinding dengan View yang diberikan.
   */
  @NonNull
  public static ModelAmaranBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is actionTextView, avatarIv, checklistTextView, dateTime, message, userName. If
    // message and userName are both missing, only message is reported.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      MaterialLetterIcon avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.checklistTextView;
      TextView checklistTextView = ViewBindings.findChildViewById(rootView, id);
      if (checklistTextView == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // itemContainer comes from casting the root instead of from a lookup, so it can never cause
      // a missing-id error. The cast throws ClassCastException for a root of another type before
      // message and userName are searched.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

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

      return new ModelAmaranBinding((ConstraintLayout) rootView, actionTextView, avatarIv,
          checklistTextView, dateTime, itemContainer, message, userName);
    }
    // getResourceName maps the value left in id to its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
