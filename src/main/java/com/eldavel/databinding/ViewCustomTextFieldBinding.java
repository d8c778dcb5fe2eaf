/*
 * Exposes the pieces of a text input row held in one view: a plain text input, a masked edit text,
 * a helper text view and a title text view. bind finds each child by id and, if every lookup
 * succeeds, returns a binding whose four fields are all non-null. The first missing id instead
 * ends the lookups, and a NullPointerException carrying that id's resource name is thrown. getRoot
 * returns the original view.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.rutin.ypm.R;
import com.santalu.maskedittext.MaskEditText;

public final class ViewCustomTextFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText ctfEditText;

  @NonNull
  public final TextView ctfHelperView;

  @NonNull
  public final MaskEditText ctfMaskEditext;

  @NonNull
  public final TextView ctfTitleTextView;

  private ViewCustomTextFieldBinding(@NonNull View rootView,
      @NonNull TextInputEditText ctfEditText, @NonNull TextView ctfHelperView,
      @NonNull MaskEditText ctfMaskEditext, @NonNull TextView ctfTitleTextView) {
    this.rootView = rootView;
    this.ctfEditText = ctfEditText;
    this.ctfHelperView = ctfHelperView;
    this.ctfMaskEditext = ctfMaskEditext;
    this.ctfTitleTextView = ctfTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw below,
    // giving all four lookups one shared failure exit.
    missingId: {
      id = R.id.ctfEditText;
      TextInputEditText ctfEditText = ViewBindings.findChildViewById(rootView, id);
      if (ctfEditText == null) {
        break missingId;
      }

      id = R.id.ctfHelperView;
      TextView ctfHelperView = ViewBindings.findChildViewById(rootView, id);
      if (ctfHelperView == null) {
        break missingId;
      }

      id = R.id.ctfMaskEditext;
      MaskEditText ctfMaskEditext = ViewBindings.findChildViewById(rootView, id);
      if (ctfMaskEditext == null) {
        break missingId;
      }

      id = R.id.ctfTitleTextView;
      TextView ctfTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctfTitleTextView == null) {
        break missingId;
      }

      // Both edit-text fields are filled on success, so callers get a reference to each regardless
      // of which one the layout currently shows.
      return new ViewCustomTextFieldBinding(rootView, ctfEditText, ctfHelperView, ctfMaskEditext,
          ctfTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
