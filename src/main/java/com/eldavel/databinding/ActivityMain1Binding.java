/*
 * Inflates or wraps the activity_main1 layout, whose CoordinatorLayout root is exposed twice,
 * through getRoot and as mainLayout, together with a BottomAppBar, a BottomNavigationView and a
 * FrameLayout container. Both inflate overloads funnel into bind. bind casts the root first, then
 * finds the three children in order, and throws with the resource name of the first one missing.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_main1. The root itself serves as mainLayout.
 */
public final class ActivityMain1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the same object as rootView. bind passes the one root reference for both, so the layout
   * root is available as a public field as well as through getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  private ActivityMain1Binding(@NonNull CoordinatorLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer,
      @NonNull CoordinatorLayout mainLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent is used only for layout params,
    // and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check is reached.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      // Each lookup first stores its ID in id, which is what the code after the block reads if
      // this or a later check breaks out.
      id = R.id.bottomBar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootView is cast again here and refers to the same object as mainLayout, so both fields
      // point at one CoordinatorLayout.
      return new ActivityMain1Binding((CoordinatorLayout) rootView, bottomBar, bottomNavigation,
          fragmentContainer, mainLayout);
    }
    // Reached only through a break; if bottomNavigation and fragmentContainer are both absent, id
    // still holds R.id.bottomNavigation, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
