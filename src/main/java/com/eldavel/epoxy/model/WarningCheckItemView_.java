/*
 * Builds on the check-item row model with chainable setters, value-based equals and hashCode, and
 * Epoxy bind and unbind hooks. Each setter calls onMutation before handing the value to the
 * parent, so a change made after the model was added is reported. addTo records the model's hash
 * when it is added. handlePreBind and handlePostBind later compare the current hash with that
 * recorded one, so every field that feeds hashCode is guarded. Callback fields count toward
 * equality only by whether they are set.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.WarningCheckItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify!
 */
public class WarningCheckItemView_ extends WarningCheckItemView
    implements GeneratedModel<com.eldavel.epoxy.model.ViewBindingHolder> {
  /**
   * Lifecycle listener slots. equals and hashCode look only at whether each one is null, so two
   * models holding different non-null listeners of the same kind still match.
   */
  private OnModelBoundListener<WarningCheckItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WarningCheckItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WarningCheckItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WarningCheckItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WarningCheckItemView_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent's addTo runs first. addWithDebugValidation then adds the model to the controller
    // and records the hash that the later pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WarningCheckItemView_)) return false;
    if (!super.equals(o)) return false;
    WarningCheckItemView_ that = (WarningCheckItemView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The item is compared by value, so swapping one non-null item for a different one makes the
    // models unequal and the diff rebinds the row.
    if (getWarningCheckItem() != null ? !getWarningCheckItem().equals(that.getWarningCheckItem()) : that.getWarningCheckItem() != null) return false;
    // The callback counts only by presence. A model whose new lambda replaces an older non-null
    // one still equals the older model.
    if ((getWaringCheckItemListener() == null) != (that.getWaringCheckItemListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener presence term adds 0 or 1 and the item adds its own hash, which keeps the hash
    // consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With parent hash h, no lifecycle listeners, item hash i and the callback set, the result is
    // h*31^6 + 31*i + 1. Overflow wraps in int arithmetic.
    result = 31 * result + (getWarningCheckItem() != null ? getWarningCheckItem().hashCode() : 0);
    result = 31 * result + (getWaringCheckItemListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the item and hideDivider first, then appends the parent's own text.
    return "WarningCheckItemView_{"
        + "warningCheckItem=" + getWarningCheckItem()
        + ", hideDivider=" + getHideDivider()
        + "}"
        + super.toString();
  }

  /**
   * Chainable setter for the callback that takes an Integer and a Boolean. onMutation runs before
   * the value is stored, so a late change is flagged before it takes effect.
   */
  public WarningCheckItemView_ waringCheckItemListener(
      Function2<? super Integer, ? super Boolean, Unit> waringCheckItemListener) {
    onMutation();
    super.setWaringCheckItemListener(waringCheckItemListener);
    return this;
  }

  /**
   * The item's hash enters hashCode, so replacing it after the model was added makes the later
   * hash checks fail.
   */
  public WarningCheckItemView_ warningCheckItem(WarningCheckItem warningCheckItem) {
    onMutation();
    super.setWarningCheckItem(warningCheckItem);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The bound listener runs before the check, so a listener that changes the model during the
    // bind is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder holder,
      final int position) {
    // Runs before binding. It throws with this message if the hash no longer matches the one
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WarningCheckItemView_ id(long id) {
    // Only narrows the return type, so an id call can be chained with the setters.
    super.id(id);
    return this;
  }

  @Override
  public WarningCheckItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent unbinds the holder before the optional unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
