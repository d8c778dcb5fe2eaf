/*
 * Binds the dialog_input_layout under a ConstraintLayout root: a title, a message text, a close
 * icon, a chip group and two chips, a masked edit text inside a TextInputLayout, a button
 * container holding cancel and edit buttons, and three divider views. inflate builds the tree and
 * passes its root to bind. bind resolves all fourteen children by id in a fixed order and throws
 * on the first one it cannot find. The fields are public and final, so callers read views directly
 * and never re-query the tree.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;
import com.santalu.maskedittext.MaskEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * A ConstraintLayout of its own, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton editButton;

  /**
   * Typed as the MaskEditText class from the imported maskedittext library. The view with this id
   * must be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final MaskEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final View middleDivider;

  /**
   * Both chips are looked up directly under the root by id, not through chipGroup, so each needs
   * its own unique id in the layout.
   */
  @NonNull
  public final Chip myCardChip;

  @NonNull
  public final Chip passportChip;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded.
   */
  private DialogInputLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View bottomDivider, @NonNull final ConstraintLayout buttonContainer,
      @NonNull final MaterialButton cancelButton, @NonNull final ChipGroup chipGroup,
      @NonNull final ImageView closeButton, @NonNull final View dividerView,
      @NonNull final MaterialButton editButton, @NonNull final MaskEditText inputEditText,
      @NonNull final TextInputLayout inputLayout, @NonNull final TextView messageTextView,
      @NonNull final View middleDivider, @NonNull final Chip myCardChip,
      @NonNull final Chip passportChip, @NonNull final TextView titleTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.chipGroup = chipGroup;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.editButton = editButton;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.messageTextView = messageTextView;
    this.middleDivider = middleDivider;
    this.myCardChip = myCardChip;
    this.passportChip = passportChip;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLayoutBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block, leaving its id in id.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      final View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      final ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      final MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      final ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.closeButton;
      final ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      final View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editButton;
      final MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      // The lookup result is cast to MaskEditText on assignment. A plain EditText under this id
      // therefore fails here instead of returning null.
      final MaskEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      final TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      final TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      final View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.myCardChip;
      final Chip myCardChip = ViewBindings.findChildViewById(rootView, id);
      if (myCardChip == null) {
        break missingId;
      }

      id = R.id.passportChip;
      final Chip passportChip = ViewBindings.findChildViewById(rootView, id);
      if (passportChip == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      final TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout. This cast is separate from the one applied to
      // buttonContainer.
      return new DialogInputLayoutBinding((ConstraintLayout) rootView, bottomDivider,
          buttonContainer, cancelButton, chipGroup, closeButton, dividerView, editButton,
          inputEditText, inputLayout, messageTextView, middleDivider, myCardChip, passportChip,
          titleTextView);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInputLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while adding the view stays an
    // explicit step.
    final View root = inflater.inflate(R.layout.dialog_input_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure can leave the root already added to parent.
    return bind(root);
  }
}
