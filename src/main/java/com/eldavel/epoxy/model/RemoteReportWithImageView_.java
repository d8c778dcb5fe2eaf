/*
 * Wraps RemoteReportWithImageView as a list model configured through chaining setters that store a
 * BaseCardReport and a no-argument item listener in the base fields. addTo records a debug
 * baseline from hashCode, and the pre- and post-bind hooks compare the current state with it to
 * report changes made after adding. equals compares the report by value but hashCode counts only
 * whether it is set, which keeps equal models hashing alike. The four listener fields count only
 * by presence; the bound listener runs after binding and the unbound one after the base unbind.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.BaseCardReport;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class RemoteReportWithImageView_ extends RemoteReportWithImageView implements GeneratedModel<ViewBindingHolder> {
  /**
   * Invoked in handlePostBind; for equality only its presence matters.
   */
  private OnModelBoundListener<RemoteReportWithImageView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RemoteReportWithImageView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Not called in this class; it and the next field affect equals and hashCode only by being null
   * or not.
   */
  private OnModelVisibilityStateChangedListener<RemoteReportWithImageView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RemoteReportWithImageView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RemoteReportWithImageView_() {
    super();
  }

  public RemoteReportWithImageView_(int value, boolean flag) {
    // Both arguments go unchanged to the matching base constructor.
    super(value, flag);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add so the debug baseline is taken once the model belongs to the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RemoteReportWithImageView_)) return false;
    // Base state such as the id decides first; only equal base models reach the field checks.
    if (!super.equals(o)) return false;
    RemoteReportWithImageView_ that = (RemoteReportWithImageView_) o;
    // Listeners compare by null-ness only, so a fresh listener object of the same kind does not
    // break equality.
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
    // The report is compared with equals, so replacing it with a different BaseCardReport makes
    // the model unequal. The item listener counts only by being set or not.
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
      return false;
    }
    if ((getItemListener() == null) != (that.getItemListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The report adds only 1 when set, so replacing one non-null report with another leaves the
    // hash unchanged; with a super hash of 1 and only the report set, the result is 887503712.
    result = 31 * result + (getReport() != null ? 1 : 0);
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    return result;
  }

  public RemoteReportWithImageView_ report(BaseCardReport report) {
    // onMutation comes before the store, so a change after the model was added to a controller can
    // be refused before it takes effect.
    onMutation();
    super.setReport(report);
    return this;
  }

  public RemoteReportWithImageView_ itemListener(Function0<Unit> itemListener) {
    // The listener takes no arguments; equality ignores which function it is.
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  @Override
  public String toString() {
    // Listeners are not printed; the base description follows the closing brace.
    return "RemoteReportWithImageView_{" 
        + "report=" + getReport()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Running the listener before the check means any setter call it makes is reported as a
      // change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder holder,
      int position) {
    // Detects setter calls between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base unbind finishes before the unbound listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public RemoteReportWithImageView_ id(Number... ids) {
    // Delegates to the base id and returns this class so chained calls keep its setters.
    super.id(ids);
    return this;
  }

  @Override
  public RemoteReportWithImageView_ id(long id) {
    super.id(id);
    return this;
  }
}
