/*
 * Gives typed access to the multiple-select list bottom sheet: a close image, a text view and a
 * ComposeView child, all under a LinearLayoutCompat root. Both inflate overloads inflate the
 * layout and forward the root to bind. bind finds the three children in order and constructs the
 * binding only when all are present. Any missing child ends the call with a NullPointerException
 * that carries the child's resource name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_multiple_select_list.
 */
public final class BottomSheetMultipleSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Unlike the menu options and program route sheets, this ComposeView is a child of the root, not
   * the root itself, so it is looked up by id.
   */
  @NonNull
  public final ComposeView composeContainer;

  @NonNull
  public final TextView textView9;

  private BottomSheetMultipleSelectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull ComposeView composeContainer,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.composeContainer = composeContainer;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMultipleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true requires a non-null parent, because addView is invoked on it.
   */
  @NonNull
  public static BottomSheetMultipleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the sheet root for bind; parent only provides
    // layout params here.
    View root = inflater.inflate(R.layout.bottom_sheet_multiple_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMultipleSelectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup. If composeContainer is missing, the break leaves id
    // at composeContainer's value, and textView9 is never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.composeContainer;
      ComposeView composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // All three children exist at this point; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new BottomSheetMultipleSelectListBinding((LinearLayoutCompat) rootView, closeButton,
          composeContainer, textView9);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
