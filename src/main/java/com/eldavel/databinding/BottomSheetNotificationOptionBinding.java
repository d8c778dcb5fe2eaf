/*
 * Gives typed access to the notification option bottom sheet: two NotificationOptionItemView
 * children, companyItem and locationItem, and a save button under a LinearLayoutCompat root. Both
 * inflate overloads inflate the layout and hand it to bind. bind looks up the three children in a
 * fixed order and builds the binding only when all are found. When a child is absent, bind throws
 * a NullPointerException with that child's resource name, so a layout whose ids do not match the
 * fields fails on the first use.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldavel.view.NotificationOptionItemView;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_notification_option.
 */
public final class BottomSheetNotificationOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both items share the type NotificationOptionItemView; the binding tells them apart only by id.
   */
  @NonNull
  public final NotificationOptionItemView companyItem;

  @NonNull
  public final NotificationOptionItemView locationItem;

  @NonNull
  public final MaterialButton saveButton;

  private BottomSheetNotificationOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NotificationOptionItemView companyItem,
      @NonNull NotificationOptionItemView locationItem, @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.companyItem = companyItem;
    this.locationItem = locationItem;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent is required when attachToParent is true.
   */
  @NonNull
  public static BottomSheetNotificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.bottom_sheet_notification_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups is companyItem, locationItem, saveButton. The id left in id after a
    // break is the first of these that returned null.
    missingId: {
      id = R.id.companyItem;
      NotificationOptionItemView companyItem = ViewBindings.findChildViewById(rootView, id);
      if (companyItem == null) {
        break missingId;
      }

      id = R.id.locationItem;
      NotificationOptionItemView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Constructed only after every lookup has succeeded; the root cast throws ClassCastException
      // for other root types.
      return new BottomSheetNotificationOptionBinding((LinearLayoutCompat) rootView, companyItem,
          locationItem, saveButton);
    }
    // Reports the missing view by resource name rather than by its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
