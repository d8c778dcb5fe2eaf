/*
 * Builds on the warning-list row model with chainable setters for notes, an action, a text-limit
 * flag, a background colour and an icon. Equality covers all of these except the action, which
 * counts only by whether it is set. Each setter calls onMutation before storing. addTo records the
 * hash at add time, and the pre-bind and post-bind checks compare against that hash. Any field
 * that enters hashCode, including the contents of the notes list, is therefore protected from
 * change after adding.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Generated file. Do not modify!
 */
public class WarningListView_ extends WarningListView
    implements GeneratedModel<com.eldavel.epoxy.model.ViewBindingHolder> {
  /**
   * Lifecycle listener slots that count for equality and hashing only by nullness.
   */
  private OnModelBoundListener<WarningListView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WarningListView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WarningListView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WarningListView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WarningListView_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model to the controller after the parent's addTo and records the hash the bind
    // checks rely on.
    addWithDebugValidation(controller);
  }

  /**
   * The colour is stored as a plain int. It is compared with != and added to the hash unchanged,
   * so any change breaks equality.
   */
  public WarningListView_ backgroundColor(int backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WarningListView_)) return false;
    if (!super.equals(o)) return false;
    WarningListView_ that = (WarningListView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The notes list is compared by content and the action only by nullness. Two different
    // non-null actions leave the models equal.
    if ((getNotes() != null ? !getNotes().equals(that.getNotes()) : that.getNotes() != null)) return false;
    if ((getViewAction() == null) != (that.getViewAction() == null)) return false;
    // Flag, colour and icon are primitives compared directly. A difference in any one of them
    // makes the models unequal.
    if (getLimitTheText() != that.getLimitTheText()) return false;
    if (getBackgroundColor() != that.getBackgroundColor()) return false;
    if (getIcon() != that.getIcon()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Take parent hash h, no listeners, notes with hash n, no action, limitTheText false,
    // backgroundColor 5 and icon 2. The result is h*31^9 + n*923521 + 157.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getNotes() != null ? getNotes().hashCode() : 0);
    result = 31 * result + (getViewAction() != null ? 1 : 0);
    // The flag adds 1 when true and 0 when false.
    result = 31 * result + (getLimitTheText() ? 1 : 0);
    // Colour and icon are added as raw ints. Negative or large values simply wrap in int
    // arithmetic.
    result = 31 * result + getBackgroundColor();
    result = 31 * result + getIcon();
    return result;
  }

  /**
   * Stores the icon value after onMutation has run. It is only compared and hashed as a number.
   */
  public WarningListView_ icon(int icon) {
    onMutation();
    super.setIcon(icon);
    return this;
  }

  /**
   * The text-limit flag enters both equals and hashCode, so toggling it after adding is reported.
   */
  public WarningListView_ limitTheText(boolean limitTheText) {
    onMutation();
    super.setLimitTheText(limitTheText);
    return this;
  }

  public WarningListView_ notes(List<String> notes) {
    // The list's contents enter the hash. Editing a non-null list in place after adding is
    // therefore caught by the change checks.
    onMutation();
    super.setNotes(notes);
    return this;
  }

  @Override
  public String toString() {
    // The action is left out because it has no printable value worth showing; notes, flag, colour
    // and icon are listed before the parent's text.
    return "WarningListView_{"
        + "notes=" + getNotes()
        + ", limitTheText=" + getLimitTheText()
        + ", backgroundColor=" + getBackgroundColor()
        + ", icon=" + getIcon()
        + "}"
        + super.toString();
  }

  /**
   * Stores the no-argument action. Its identity never affects equality, only whether it is null.
   */
  public WarningListView_ viewAction(Function0<Unit> viewAction) {
    onMutation();
    super.setViewAction(viewAction);
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    // The listener runs before the hash check, so changes it makes during the bind are caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingHolder holder,
      final int position) {
    // Throws with this message when the hash differs from the one recorded when the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WarningListView_ id(long id) {
    // Returns this so id can be chained with the setters.
    super.id(id);
    return this;
  }

  @Override
  public WarningListView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent unbinds first and the optional unbound listener is notified afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
