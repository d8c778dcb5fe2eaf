/*
 * Builds on the inbox row model with chainable setters, equality based on the inbox value and on
 * which callbacks are present, and Epoxy bind hooks. Setters first call onMutation and then the
 * parent's setter. addTo records the hash at add time. The pre-bind and post-bind checks compare
 * against that hash, so changing the inbox after adding is reported with a position in the
 * message.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.WarningInbox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class WarningInboxView_ extends WarningInboxView
    implements GeneratedModel<com.eldavel.epoxy.model.ViewBindingHolder> {
  /**
   * Lifecycle listener slots, read by the hooks below. For equality and hashing only their
   * nullness matters.
   */
  private OnModelBoundListener<WarningInboxView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WarningInboxView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WarningInboxView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WarningInboxView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WarningInboxView_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent's addTo, the model is added with debug validation, which stores the hash
    // used by the later checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WarningInboxView_)) return false;
    if (!super.equals(o)) return false;
    WarningInboxView_ that = (WarningInboxView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null inbox equals only another null inbox. Otherwise equality is decided by the inbox's
    // own equals.
    if (getWarningInbox() != null ? !getWarningInbox().equals(that.getWarningInbox()) : that.getWarningInbox() != null) return false;
    // The no-argument item callback counts only by presence. Swapping one lambda for another
    // leaves two models equal.
    if ((getItemListener() == null) != (that.getItemListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // With parent hash h, no listeners, inbox hash b and no item callback, the result is h*31^6 +
    // 31*b.
    result = 31 * result + (getWarningInbox() != null ? getWarningInbox().hashCode() : 0);
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WarningInboxView_{"
        + "warningInbox=" + getWarningInbox()
        + "}"
        + super.toString();
  }

  /**
   * Chainable setter for the no-argument callback. onMutation guards the change before the parent
   * stores it.
   */
  public WarningInboxView_ itemListener(Function0<Unit> itemListener) {
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  /**
   * Setting the inbox changes the hash, so it belongs before the model is added.
   */
  public WarningInboxView_ warningInbox(WarningInbox warningInbox) {
    onMutation();
    super.setWarningInbox(warningInbox);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The bound listener fires first and the hash check follows, which also catches changes made
    // inside the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder holder,
      final int position) {
    // Throws with this message when the hash differs from the value recorded at add time.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WarningInboxView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WarningInboxView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Parent unbind first, then the optional unbound listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
