/*
 * Gives typed access to the project cost input bottom sheet: a close image, two TextInputEditText
 * fields, muktamadCostView and slkCostView, and a save button under a LinearLayoutCompat root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves the four
 * children in a set order and constructs the binding only when all exist. A missing child makes
 * bind throw a NullPointerException naming its resource.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_project_cost_input.
 */
public final class BottomSheetProjectCostInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * This field holds text input; reading it and parsing it into a cost is left to the code that
   * uses the binding.
   */
  @NonNull
  public final TextInputEditText muktamadCostView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputEditText slkCostView;

  /**
   * Private, so bind is the only way to build a binding, and bind checks all four children first.
   */
  private BottomSheetProjectCostInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull TextInputEditText muktamadCostView,
      @NonNull MaterialButton saveButton, @NonNull TextInputEditText slkCostView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.muktamadCostView = muktamadCostView;
    this.saveButton = saveButton;
    this.slkCostView = slkCostView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProjectCostInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static BottomSheetProjectCostInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the sheet root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_project_cost_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProjectCostInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups go closeButton, muktamadCostView, saveButton, slkCostView. For example, if only
    // saveButton is absent, the break happens at the third lookup and the message names
    // saveButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.muktamadCostView;
      TextInputEditText muktamadCostView = ViewBindings.findChildViewById(rootView, id);
      if (muktamadCostView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.slkCostView;
      TextInputEditText slkCostView = ViewBindings.findChildViewById(rootView, id);
      if (slkCostView == null) {
        break missingId;
      }

      // All four children are present here; a root of any other type than LinearLayoutCompat
      // throws on the cast.
      return new BottomSheetProjectCostInputBinding((LinearLayoutCompat) rootView, closeButton,
          muktamadCostView, saveButton, slkCostView);
    }
    // Produces the resource name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
