/*
 * Binds a form layout rooted in a ConstraintLayout to typed references for three
 * TextInputEditTexts, three TextInputLayouts, a register button and a NestedScrollView. inflate
 * creates the view tree and hands it to bind, which resolves the eight children by id one after
 * another. The holder is built only after the last lookup succeeds. The first id that cannot be
 * found ends the lookups and is reported by resource name in a NullPointerException, so every
 * public field of a returned holder is non-null.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rutin.ypm.R;

public final class FragmentCreateCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText branch;

  @NonNull
  public final TextInputLayout branchLayout;

  @NonNull
  public final TextInputEditText companyName;

  @NonNull
  public final TextInputLayout companyNameLayout;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout workScopeLayout;

  @NonNull
  public final TextInputEditText workSkop;

  /**
   * Three parameters share the type TextInputEditText and three share TextInputLayout, so swapping
   * two of them here or in bind's call still compiles but binds the wrong views.
   */
  private FragmentCreateCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText branch, @NonNull TextInputLayout branchLayout,
      @NonNull TextInputEditText companyName, @NonNull TextInputLayout companyNameLayout,
      @NonNull MaterialButton registerButton, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout workScopeLayout, @NonNull TextInputEditText workSkop) {
    this.rootView = rootView;
    this.branch = branch;
    this.branchLayout = branchLayout;
    this.companyName = companyName;
    this.companyNameLayout = companyNameLayout;
    this.registerButton = registerButton;
    this.scrollView = scrollView;
    this.workScopeLayout = workScopeLayout;
    this.workSkop = workSkop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater uses parent only for the root's layout params;
    // attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.branch;
      TextInputEditText branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branchLayout;
      TextInputLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextInputEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNameLayout;
      TextInputLayout companyNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyNameLayout == null) {
        break missingId;
      }

      id = R.id.registerButton;
      MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.workScopeLayout;
      TextInputLayout workScopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workScopeLayout == null) {
        break missingId;
      }

      // This is the eighth and last lookup; falling through it means all eight children were
      // found.
      id = R.id.workSkop;
      TextInputEditText workSkop = ViewBindings.findChildViewById(rootView, id);
      if (workSkop == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentCreateCompanyBinding((ConstraintLayout) rootView, branch, branchLayout,
          companyName, companyNameLayout, registerButton, scrollView, workScopeLayout, workSkop);
    }
    // getResourceName turns the numeric id held in id into its package:type/name form, so the
    // message names the missing view, for example one ending in id/workSkop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
