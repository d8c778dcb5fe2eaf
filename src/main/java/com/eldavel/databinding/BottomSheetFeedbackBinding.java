/*
 * Binds the bottom_sheet_feedback layout: a LinearLayoutCompat root with a close ImageView and an
 * EpoxyRecyclerView. Both inflate overloads end in bind, which finds the two children by id and
 * throws NullPointerException naming the first one missing, so a returned binding always holds
 * both views.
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
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_feedback.
 */
public final class BottomSheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EpoxyRecyclerView feedbackRecyclerView;

  /**
   * Private; bind calls it only after both lookups return non-null views.
   */
  private BottomSheetFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull EpoxyRecyclerView feedbackRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.feedbackRecyclerView = feedbackRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; addView below attaches only when attachToParent is true, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // closeButton is searched before feedbackRecyclerView; if closeButton is absent, id stays
    // R.id.closeButton and the recycler view is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedbackRecyclerView;
      EpoxyRecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new BottomSheetFeedbackBinding((LinearLayoutCompat) rootView, closeButton,
          feedbackRecyclerView);
    }
    // id names whichever lookup failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
