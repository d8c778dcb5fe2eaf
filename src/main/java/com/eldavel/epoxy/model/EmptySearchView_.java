/*
 * Turns its parent into an Epoxy model that adds no properties of its own but carries four
 * listener slots and a chainable numeric id. The controller's addTo call registers the model and
 * records its state, the two bind hooks check that state before and after binding with the bound
 * listener in between, and unbind notifies the unbound listener once the parent has unbound.
 * equals and hashCode add only listener presence to the parent's result.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptySearchView_ extends EmptySearchView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<EmptySearchView_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<EmptySearchView_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EmptySearchView_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptySearchView_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EmptySearchView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Null and objects of any other class are unequal here, since instanceof is false for both.
    if (!(o instanceof EmptySearchView_)) {
      return false;
    }
    // Deferring to the parent first keeps all of its id and state in the comparison.
    if (!super.equals(o)) {
      return false;
    }
    EmptySearchView_ that = (EmptySearchView_) o;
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
    // Starting from the parent's hash keeps every field the parent compares in the value the bind
    // checks test.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptySearchView_{}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder holder, final int position) {
    // Throws through Epoxy's check if the state differs from what addTo recorded, naming this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // The second check follows the bound listener so edits made while binding are also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Parent cleanup comes first and the unbound listener, when one is set, runs last.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
}
