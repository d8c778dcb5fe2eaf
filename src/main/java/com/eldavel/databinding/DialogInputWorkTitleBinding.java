/*
 * Wraps the dialog_input_work_title layout, a MaterialCardView holding one masked text input, a
 * title, two dividers, a close image and a save button. Inflating goes through bind, which
 * resolves the seven children by id one after another. The constructor runs only when every lookup
 * returns a view; otherwise bind throws NullPointerException with the name of the first missing
 * id. All fields are final and set once, so a binding always refers to the views of the tree it
 * was built from.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;
import com.santalu.maskedittext.MaskEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInputWorkTitleBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its card type intact.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The only text input in this dialog, a MaskEditText. The TextInputLayout field inputLayout is
   * held separately.
   */
  @NonNull
  public final MaskEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView titleTextView;

  private DialogInputWorkTitleBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeButton, @NonNull View divider, @NonNull View divider2,
      @NonNull MaskEditText inputEditText, @NonNull TextInputLayout inputLayout,
      @NonNull MaterialButton saveButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.divider2 = divider2;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent, so no container-derived layout params, and nothing is
   * attached.
   */
  @NonNull
  public static DialogInputWorkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputWorkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the root itself and
    // still applies parent's layout params. The manual addView below performs any attachment.
    View root = inflater.inflate(R.layout.dialog_input_work_title, parent, false);
    // A true flag requires a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputWorkTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order below; the first null ends the block. Example: if closeButton
    // resolves but divider does not, id is left as R.id.divider and is the one reported.
    missingId: {
      id = R.id.closeButton;
      // The generic return type is inferred from the local variable, so a view of a different
      // class throws ClassCastException rather than returning null.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      MaskEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven views were found. The root must be a MaterialCardView or this cast throws.
      return new DialogInputWorkTitleBinding((MaterialCardView) rootView, closeButton, divider,
          divider2, inputEditText, inputLayout, saveButton, titleTextView);
    }
    // Turns the numeric id into its package:id/entry name for the message. An id unknown to the
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
