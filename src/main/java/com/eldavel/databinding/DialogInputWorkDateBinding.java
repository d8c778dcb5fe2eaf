/*
 * Wraps the dialog_input_work_date layout, whose root is a MaterialCardView, and exposes its nine
 * child views as public final fields. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up every child by id in a fixed order and constructs the binding only once
 * all of them are found. If any id is absent, bind stops at the first one and throws
 * NullPointerException naming that resource, so a finished instance never holds a null view.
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

public final class DialogInputWorkDateBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot. Because it is typed as
   * MaterialCardView, callers get card methods without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * The start and end date inputs are MaskEditText views. Their TextInputLayout counterparts are
   * separate fields, so the text box and its layout are reached through different references.
   */
  @NonNull
  public final MaskEditText endEditText;

  @NonNull
  public final TextInputLayout endLayout;

  @NonNull
  public final MaskEditText startEditText;

  @NonNull
  public final TextInputLayout startLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView wdCloseButton;

  @NonNull
  public final MaterialButton wdSaveButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogInputWorkDateBinding(@NonNull MaterialCardView rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull MaskEditText endEditText,
      @NonNull TextInputLayout endLayout, @NonNull MaskEditText startEditText,
      @NonNull TextInputLayout startLayout, @NonNull TextView titleTextView,
      @NonNull ImageView wdCloseButton, @NonNull MaterialButton wdSaveButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.endEditText = endEditText;
    this.endLayout = endLayout;
    this.startEditText = startEditText;
    this.startLayout = startLayout;
    this.titleTextView = titleTextView;
    this.wdCloseButton = wdCloseButton;
    this.wdSaveButton = wdSaveButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogInputWorkDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputWorkDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while still returning the root rather than parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_input_work_date, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogInputWorkDateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the remaining
    // lookups, so only the first missing id is reported. Example: if divider is found but divider2
    // is not, id still holds R.id.divider2 when the block is left.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches beneath rootView and returns null when no view carries the id.
      // The result is cast to the declared local type, so a view of another class fails with
      // ClassCastException instead.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.endEditText;
      MaskEditText endEditText = ViewBindings.findChildViewById(rootView, id);
      if (endEditText == null) {
        break missingId;
      }

      id = R.id.endLayout;
      TextInputLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.startEditText;
      MaskEditText startEditText = ViewBindings.findChildViewById(rootView, id);
      if (startEditText == null) {
        break missingId;
      }

      id = R.id.startLayout;
      TextInputLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wdCloseButton;
      ImageView wdCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (wdCloseButton == null) {
        break missingId;
      }

      id = R.id.wdSaveButton;
      MaterialButton wdSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (wdSaveButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // MaterialCardView.
      return new DialogInputWorkDateBinding((MaterialCardView) rootView, divider, divider2,
          endEditText, endLayout, startEditText, startLayout, titleTextView, wdCloseButton,
          wdSaveButton);
    }
    // getResourceName yields a name of the form package:id/entry. It throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
