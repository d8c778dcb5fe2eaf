/*
 * Binds a card layout whose root is a MaterialCardView to its single TextView, notesTextView. bind
 * looks the text view up below the root and throws, naming its id, when it is absent; otherwise it
 * casts the root and keeps both references.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rutin.ypm.R;

public final class ModelDetailNotesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView notesTextView;

  private ModelDetailNotesBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView notesTextView) {
    this.rootView = rootView;
    this.notesTextView = notesTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.notesTextView;
      // The search skips the card itself, so the text view must be a descendant; a root that
      // merely carries this id would still count as missing.
      TextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      return new ModelDetailNotesBinding((MaterialCardView) rootView, notesTextView);
    }
    // Only one id is ever assigned, so this message always names notesTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
