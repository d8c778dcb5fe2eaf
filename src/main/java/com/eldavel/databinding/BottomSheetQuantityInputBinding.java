/*
 * Gives typed access to the quantity input bottom sheet under a LinearLayoutCompat root. It holds
 * a title, a close image, a save button, a RadioGroup with two RadioButtons, and width and
 * thickness fields, each as a TextInputLayout plus its TextInputEditText. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves all ten children in a fixed order
 * and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_quantity_input.
 */
public final class BottomSheetQuantityInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The two radio buttons and regradingRadioGroup are held as separate fields. Selection can be
   * read from the group's checked id or from each button's checked state.
   */
  @NonNull
  public final RadioButton existRadioButton;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final RadioGroup regradingRadioGroup;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * TextInputEditText holds the typed value; the matching TextInputLayout is where Material hints
   * and error messages are shown.
   */
  @NonNull
  public final TextInputEditText thicknessEditText;

  /**
   * This is looked up independently of thicknessEditText, so both must carry their own ids in the
   * layout.
   */
  @NonNull
  public final TextInputLayout thicknessLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextInputEditText widthEditText;

  @NonNull
  public final TextInputLayout widthLayout;

  /**
   * Takes all ten children in the same order as the fields; it is reachable only from bind.
   */
  private BottomSheetQuantityInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull RadioButton existRadioButton,
      @NonNull RadioButton noRadioButton, @NonNull RadioGroup regradingRadioGroup,
      @NonNull MaterialButton saveButton, @NonNull TextInputEditText thicknessEditText,
      @NonNull TextInputLayout thicknessLayout, @NonNull TextView titleTextView,
      @NonNull TextInputEditText widthEditText, @NonNull TextInputLayout widthLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.existRadioButton = existRadioButton;
    this.noRadioButton = noRadioButton;
    this.regradingRadioGroup = regradingRadioGroup;
    this.saveButton = saveButton;
    this.thicknessEditText = thicknessEditText;
    this.thicknessLayout = thicknessLayout;
    this.titleTextView = titleTextView;
    this.widthEditText = widthEditText;
    this.widthLayout = widthLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuantityInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static BottomSheetQuantityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the inflated sheet root as the return value for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_quantity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuantityInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There are ten lookups, each setting id first. If the first seven succeed and titleTextView,
    // the eighth, returns null, the break leaves id at titleTextView, and widthEditText and
    // widthLayout are never looked up.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.existRadioButton;
      RadioButton existRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (existRadioButton == null) {
        break missingId;
      }

      id = R.id.noRadioButton;
      RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.regradingRadioGroup;
      RadioGroup regradingRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (regradingRadioGroup == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.thicknessEditText;
      TextInputEditText thicknessEditText = ViewBindings.findChildViewById(rootView, id);
      if (thicknessEditText == null) {
        break missingId;
      }

      id = R.id.thicknessLayout;
      TextInputLayout thicknessLayout = ViewBindings.findChildViewById(rootView, id);
      if (thicknessLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.widthEditText;
      TextInputEditText widthEditText = ViewBindings.findChildViewById(rootView, id);
      if (widthEditText == null) {
        break missingId;
      }

      id = R.id.widthLayout;
      TextInputLayout widthLayout = ViewBindings.findChildViewById(rootView, id);
      if (widthLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views; the cast throws
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new BottomSheetQuantityInputBinding((LinearLayoutCompat) rootView, closeButton,
          existRadioButton, noRadioButton, regradingRadioGroup, saveButton, thicknessEditText,
          thicknessLayout, titleTextView, widthEditText, widthLayout);
    }
    // Resolves the first missing id to a resource name of the form package:id/entry so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
