/*
 * Wraps RemoteQuantityItemView as an Epoxy model for a quantity row with edit and delete flags and
 * a QuantityItemListener. The chained setters call onMutation before writing to the base class.
 * addTo registers the model with debug validation, and the bind hooks compare the hash recorded
 * then against its current value. equals and hashCode cover the quantity, the two flags and the
 * listener's presence, and also limitTheList and numberOfLimit, which have no setter here and are
 * read from the base class.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.RemoteQuantity;
import com.eldavel.epoxy.listener.QuantityItemListener;

public class RemoteQuantityItemView_ extends RemoteQuantityItemView
    implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<RemoteQuantityItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RemoteQuantityItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RemoteQuantityItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RemoteQuantityItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stores the quantity after onMutation, so changing it once the model has been added can be
   * reported rather than silently altering a bound row.
   */
  public RemoteQuantityItemView_ quantity(RemoteQuantity quantity) {
    onMutation();
    super.setQuantity(quantity);
    return this;
  }

  /**
   * editMode and allowDelete are plain flags: they enter equals directly and add 1 or 0 to the
   * hash.
   */
  public RemoteQuantityItemView_ editMode(boolean editMode) {
    onMutation();
    super.setEditMode(editMode);
    return this;
  }

  public RemoteQuantityItemView_ allowDelete(boolean allowDelete) {
    onMutation();
    super.setAllowDelete(allowDelete);
    return this;
  }

  /**
   * The listener enters equality only by presence, so handing in a new listener object for the
   * same row keeps the model equal.
   */
  public RemoteQuantityItemView_ listener(QuantityItemListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Reports the model if its hash differs from the one taken in addTo, for example after a
    // quantity or flag has changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Placed after the bound listener so that an edit made during bind is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RemoteQuantityItemView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RemoteQuantityItemView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RemoteQuantityItemView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The optional unbound listener is told only after the base unbind has run.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // Base addTo runs first, then addWithDebugValidation records the hash that the bind checks
    // compare with.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RemoteQuantityItemView_)) return false;
    if (!super.equals(o)) return false;
    RemoteQuantityItemView_ that = (RemoteQuantityItemView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Quantity is compared by value, so a different non-null quantity makes the model unequal.
    if (getQuantity() != null ? !getQuantity().equals(that.getQuantity()) : that.getQuantity() != null) return false;
    // limitTheList and numberOfLimit are compared as primitives, even though this class offers no
    // setter for them.
    if (getLimitTheList() != that.getLimitTheList()) return false;
    if (getNumberOfLimit() != that.getNumberOfLimit()) return false;
    if (getEditMode() != that.getEditMode()) return false;
    if (getAllowDelete() != that.getAllowDelete()) return false;
    if ((getListener() == null) != (that.getListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: presence and booleans add 1 or 0, the quantity adds its hash, the limit adds its value as is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getQuantity() != null ? getQuantity().hashCode() : 0);
    result = 31 * result + (getLimitTheList() ? 1 : 0);
    // numberOfLimit is added raw. Two models that differ only by a limit of 3 versus 5 therefore
    // hash 2*31^3 = 59582 apart, because three more terms follow; large values simply wrap on int
    // overflow.
    result = 31 * result + getNumberOfLimit();
    result = 31 * result + (getEditMode() ? 1 : 0);
    result = 31 * result + (getAllowDelete() ? 1 : 0);
    // The listener counts by presence, matching its check in equals.
    result = 31 * result + (getListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, this prints the listener itself rather than just whether it is set, and it
    // leaves out the four bound and visibility listeners.
    return "RemoteQuantityItemView_{" +
        "quantity=" + getQuantity() +
        ", limitTheList=" + getLimitTheList() +
        ", numberOfLimit=" + getNumberOfLimit() +
        ", editMode=" + getEditMode() +
        ", allowDelete=" + getAllowDelete() +
        ", listener=" + getListener() +
        "}" + super.toString();
  }
}
