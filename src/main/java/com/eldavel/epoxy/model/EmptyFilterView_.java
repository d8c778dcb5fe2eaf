/*
 * Gives its parent the Epoxy model behaviour it needs to sit in a controller: chainable id setters
 * for numeric and text keys, four optional listener slots, and checks that the model stays
 * unchanged from the add through binding. addTo registers the model and records its state;
 * handlePreBind and handlePostBind test that state, with the bound listener called before the
 * second test, and unbind hands the holder to the parent before notifying the unbound listener.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyFilterView_ extends EmptyFilterView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<EmptyFilterView_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<EmptyFilterView_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EmptyFilterView_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptyFilterView_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EmptyFilterView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyFilterView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyFilterView_)) {
      return false;
    }
    // Parent fields are compared first, so listener presence only decides the result when
    // everything else already matches.
    if (!super.equals(o)) {
      return false;
    }
    EmptyFilterView_ that = (EmptyFilterView_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, so two models that differ only in which
    // listener objects they hold hash alike, in line with equals.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptyFilterView_{}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder holder, final int position) {
    // Reports a change made after addTo recorded the model's state but before this bind began.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so an edit made from inside that listener is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind returns before the listener is told, so the listener sees the holder
    // after the parent is done with it.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
}
