/*
 * Builds the Epoxy model for a search-result map row on top of SearchReportMapView, adding
 * chainable setters, equality, hashing and bind hooks. Each setter calls onMutation before writing
 * to the parent, so Epoxy can reject changes to a model already added to a controller when debug
 * validation is on. addTo records a baseline when the model is added. The pre-bind and post-bind
 * hooks then compare the model's current hash with that baseline, so hashCode must cover every
 * property that affects the row. The four listener fields are called only when they are non-null.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.RemoteReport;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class SearchReportMapView_ extends SearchReportMapView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<SearchReportMapView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchReportMapView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchReportMapView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchReportMapView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the recorded baseline reflects the model as it was added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchReportMapView_)) {
      return false;
    }
    // Parent state is checked first, and this model's own properties are compared only when the
    // parent states match.
    if (!super.equals(o)) {
      return false;
    }
    SearchReportMapView_ that = (SearchReportMapView_) o;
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
    // Two null reports are equal, and a null report never equals a non-null one. Otherwise
    // RemoteReport.equals decides.
    if (getReport() != null ? !getReport().equals(that.getReport()) : that.getReport() != null) {
      return false;
    }
    if ((getItemListener() == null) != (that.getItemListener() == null)) {
      return false;
    }
    // reportType is an int, so != here compares values.
    if (getReportType() != that.getReportType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with super.hashCode() of 0, no listeners, no report, an item listener set and
    // reportType 2, the result is 0 through the report step, then 1, then 31*1+2 = 33. Overflow
    // just wraps, which does not matter for a hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getReport() != null ? getReport().hashCode() : 0);
    // Only whether an item listener is set is hashed, which matches equals. Replacing one lambda
    // with another therefore leaves the hash unchanged.
    result = 31 * result + (getItemListener() != null ? 1 : 0);
    result = 31 * result + getReportType();
    return result;
  }

  public SearchReportMapView_ itemListener(Function0<Unit> itemListener) {
    // onMutation runs before the write, so a rejected change fails before the parent's state
    // changes.
    onMutation();
    super.setItemListener(itemListener);
    return this;
  }

  public SearchReportMapView_ report(RemoteReport report) {
    onMutation();
    super.setReport(report);
    return this;
  }

  public SearchReportMapView_ reportType(int reportType) {
    onMutation();
    super.setReportType(reportType);
    return this;
  }

  @Override
  public String toString() {
    // The item listener is not printed, and the parent's own toString is appended after the
    // closing brace.
    return "SearchReportMapView_{"
        + "report=" + getReport()
        + ", reportType=" + getReportType()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before validation, so a listener that changes the model during
      // binding is caught by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final ViewBindingHolder holder, final int position) {
    // Catches changes made after addTo but before binding began, using the baseline recorded when
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchReportMapView_ id(long id) {
    // Overridden only to narrow the return type, so id(...) can be chained with the setters of
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public SearchReportMapView_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent's unbind finishes before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
