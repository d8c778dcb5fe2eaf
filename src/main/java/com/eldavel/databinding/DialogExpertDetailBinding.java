/*
 * Binds the dialog_expert_detail layout under a ConstraintLayout root: a title, a close icon, six
 * HeaderBodyItemView rows (company, email, login, name, phone, role), edit and cancel buttons, and
 * three divider views. inflate builds the tree and passes its root to bind. bind resolves all
 * thirteen children by id in a fixed order and throws on the first one it cannot find. Instances
 * exist only as the result of a successful bind, so every public field is usable without null
 * checks.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.eldavel.view.HeaderBodyItemView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogExpertDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot, so callers pass it as the content view of whatever holds the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * The six rows share this custom type. The view found under each row id must be an instance of
   * it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeaderBodyItemView companyItem;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final HeaderBodyItemView emailItem;

  @NonNull
  public final HeaderBodyItemView loginItem;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final HeaderBodyItemView nameItem;

  @NonNull
  public final HeaderBodyItemView phoneItem;

  @NonNull
  public final HeaderBodyItemView roleItem;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topDivider;

  /**
   * Private, so all thirteen child references have already been found before any instance exists.
   */
  private DialogExpertDetailBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View bottomDivider, @NonNull final MaterialButton cancelButton,
      @NonNull final ImageView closeButton, @NonNull final HeaderBodyItemView companyItem,
      @NonNull final MaterialButton editButton, @NonNull final HeaderBodyItemView emailItem,
      @NonNull final HeaderBodyItemView loginItem, @NonNull final View middleDivider,
      @NonNull final HeaderBodyItemView nameItem, @NonNull final HeaderBodyItemView phoneItem,
      @NonNull final HeaderBodyItemView roleItem, @NonNull final TextView titleTextView,
      @NonNull final View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.companyItem = companyItem;
    this.editButton = editButton;
    this.emailItem = emailItem;
    this.loginItem = loginItem;
    this.middleDivider = middleDivider;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.roleItem = roleItem;
    this.titleTextView = titleTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertDetailBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block, leaving its id in id.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      final View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      final MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.companyItem;
      // The found view is cast to HeaderBodyItemView on assignment, so a matching id on a view of
      // another class throws ClassCastException.
      final HeaderBodyItemView companyItem = ViewBindings.findChildViewById(rootView, id);
      if (companyItem == null) {
        break missingId;
      }

      id = R.id.editButton;
      final MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emailItem;
      final HeaderBodyItemView emailItem = ViewBindings.findChildViewById(rootView, id);
      if (emailItem == null) {
        break missingId;
      }

      id = R.id.loginItem;
      final HeaderBodyItemView loginItem = ViewBindings.findChildViewById(rootView, id);
      if (loginItem == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      final View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.nameItem;
      final HeaderBodyItemView nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.phoneItem;
      final HeaderBodyItemView phoneItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneItem == null) {
        break missingId;
      }

      id = R.id.roleItem;
      final HeaderBodyItemView roleItem = ViewBindings.findChildViewById(rootView, id);
      if (roleItem == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      final View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all children were
      // found.
      return new DialogExpertDetailBinding((ConstraintLayout) rootView, bottomDivider, cancelButton,
          closeButton, companyItem, editButton, emailItem, loginItem, middleDivider, nameItem,
          phoneItem, roleItem, titleTextView, topDivider);
    }
    // The resource name lets the exception identify the missing row or button by name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogExpertDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params at this point. Adding the view happens below.
    final View root = inflater.inflate(R.layout.dialog_expert_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }
}
