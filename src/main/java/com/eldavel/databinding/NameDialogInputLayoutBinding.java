/*
 * Binds a dialog layout with a title, a close image, cancel and edit buttons, three divider views
 * and two text input fields named for first and last name. inflate builds the layout from
 * R.layout.name_dialog_input_layout and passes its root to bind. bind looks up twelve children in
 * a fixed order and throws a NullPointerException naming the first one it does not find. bind can
 * also be called alone on a view inflated elsewhere. Every field of a returned binding is
 * non-null.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

public final class NameDialogInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * Found by a child lookup, so it is a separate ConstraintLayout below the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final MaterialButton editButton;

  /**
   * The EditText and its TextInputLayout are looked up by their own ids, not through each other,
   * so both ids must exist in the layout.
   */
  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView titleTextView;

  private NameDialogInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout buttonContainer,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeButton,
      @NonNull View dividerView, @NonNull MaterialButton editButton,
      @NonNull EditText firstNameEditText, @NonNull TextInputLayout firstNameLayout,
      @NonNull EditText lastNameEditText, @NonNull TextInputLayout lastNameLayout,
      @NonNull View middleDivider, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.editButton = editButton;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.middleDivider = middleDivider;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent, when given, only supplies layout parameters; the
   * root is added afterwards if attachToParent is set.
   */
  @NonNull
  public static NameDialogInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_dialog_input_layout, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it; when
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static NameDialogInputLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with the first six children present but firstNameEditText missing, the break leaves
    // id at R.id.firstNameEditText, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      EditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      EditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.middleDivider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new NameDialogInputLayoutBinding((ConstraintLayout) rootView, bottomDivider,
          buttonContainer, cancelButton, closeButton, dividerView, editButton, firstNameEditText,
          firstNameLayout, lastNameEditText, lastNameLayout, middleDivider, titleTextView);
    }
    // Reached only through a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
