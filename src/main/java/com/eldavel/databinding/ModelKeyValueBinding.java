/*
 * Binds a key/value row laid out in a ConstraintLayout, exposing two text views, a divider and the
 * row container. bind looks up three children by id and casts the root once to fill the container
 * field.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

public final class ModelKeyValueBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TextView keyTextView;

  /**
   * This is the same object as rootView. bind never looks it up by id because it is the root
   * itself.
   */
  public final ConstraintLayout typeContainer;

  public final TextView valueTextView;

  private ModelKeyValueBinding(ConstraintLayout rootView, View divider,
      TextView keyTextView, ConstraintLayout typeContainer,
      TextView valueTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.keyTextView = keyTextView;
    this.typeContainer = typeContainer;
    this.valueTextView = valueTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModelKeyValueBinding bind(View view) {
    int id;
    missingId:
        {
          id = R.id.divider;
          View divider = ViewBindings.findChildViewById(view, id);
          if (divider == null) {
            break missingId;
          }

          id = R.id.keyTextView;
          TextView keyTextView = ViewBindings.findChildViewById(view, id);
          if (keyTextView == null) {
            break missingId;
          }

          // The cast happens before valueTextView is looked up, so a root of the wrong type throws
          // ClassCastException here even when valueTextView is also missing.
          ConstraintLayout typeContainer = (ConstraintLayout) view;

          id = R.id.valueTextView;
          TextView valueTextView = ViewBindings.findChildViewById(view, id);
          if (valueTextView == null) {
            break missingId;
          }

          return new ModelKeyValueBinding((ConstraintLayout) view, divider, keyTextView, typeContainer,
              valueTextView);
        }
    // id still holds the last id tried, so the error names the child whose lookup broke out of the
    // block.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
