/*
 * Builds the Epoxy model for a row built on StateView, holding a state of type T, a callback that
 * receives T, and three display flags. Chainable setters go through onMutation before writing to
 * the parent, so changes to a model already added to a controller can be rejected when debug
 * validation is on. equals and hashCode cover the state, the flags and whether a callback is set.
 * The bind hooks compare the current hash with the baseline taken in addTo, which catches changes
 * made after adding or during binding.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.BaseBottomSheetData;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class StateView_<T extends BaseBottomSheetData> extends StateView<T> implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<StateView_<T>, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StateView_<T>, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StateView_<T>, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StateView_<T>, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Records the baseline that handlePreBind and handlePostBind validate against later.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof tests the raw type, so a StateView_ with any T passes this check because generics
    // are erased at run time.
    if (!(o instanceof StateView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The wildcard cast follows from erasure. Type agreement between the two states is left to
    // their equals.
    StateView_<?> that = (StateView_<?>) o;
    // Listeners and callbacks are compared by presence only.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // States are compared with their own equals.
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    // Only whether a callback is set counts, so two rows with different lambdas but the same state
    // and flags are equal.
    if ((getItemListener() == null) != (that.getItemListener() == null)) {
      return false;
    }
    // The three flags are compared directly, and a difference in any one of them makes the models
    // unequal.
    if (getHideDivider() != that.getHideDivider()) {
      return false;
    }
    if (getHasNextIcon() != that.getHasNextIcon()) {
      return false;
    }
    if (getSelectableItem() != that.getSelectableItem()) {
      return false;
    }
    return true;
  }

  /**
   * hideDivider, hasNextIcon and selectableItem enter equals, hashCode and toString.
   */
  public StateView_<T> hasNextIcon(boolean hasNextIcon) {
    // Validation runs before the value is stored in the parent.
    onMutation();
    super.setHasNextIcon(hasNextIcon);
    return this;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0, no listeners, no state, no item listener and all flags
    // false, every step gives 31*0+0 = 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with super.hashCode() of 0, no listeners, a state hashing to 5 and everything after
    // it absent or false, the result is 5 here, and the four remaining steps give 5*31^4 =
    // 4617605.
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    result = 31 * result + (getHideDivider() ? 1 : 0);
    // Each flag adds 1 or 0. hasNextIcon is followed by one more step, so flipping it alone shifts
    // the result by 31, apart from overflow.
    result = 31 * result + (getHasNextIcon() ? 1 : 0);
    result = 31 * result + (getSelectableItem() ? 1 : 0);
    return result;
  }

  public StateView_<T> hideDivider(boolean hideDivider) {
    onMutation();
    super.setHideDivider(hideDivider);
    return this;
  }

  /**
   * Accepts Function1<? super T, Unit>, so a callback written for a supertype of T also fits.
   */
  public StateView_<T> itemListener(Function1<? super T, Unit> itemListener) {
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  public StateView_<T> selectableItem(boolean selectableItem) {
    onMutation();
    super.setSelectableItem(selectableItem);
    return this;
  }

  public StateView_<T> state(T state) {
    // state may be null; equals and hashCode treat null as its own value.
    onMutation();
    super.setState(state);
    return this;
  }

  @Override
  public String toString() {
    // The item callback is not printed, and the parent's toString follows the closing brace.
    return "StateView_{"
        + "state=" + getState()
        + ", hideDivider=" + getHideDivider()
        + ", hasNextIcon=" + getHasNextIcon()
        + ", selectableItem=" + getSelectableItem()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before validation, so any change it makes to the model is reported
      // by the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final ViewBindingHolder holder, final int position) {
    // Fails when the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StateView_<T> id(long id) {
    // Overridden to keep the StateView_<T> return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public StateView_<T> id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind completes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
