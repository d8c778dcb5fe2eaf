/*
 * Checks and refreshes three auto-managed models of a PeriodicReportController: loadingView,
 * emptyReportSearchView and emptyView. Every resetAutoModels call validates them against the
 * instances and ids saved the time before. It then replaces them with a LoadingView_,
 * EmptySearchView_ and EmptyView_ carrying ids -1, -2 and -3, and saves the new references.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.EmptySearchView_;
import com.eldavel.epoxy.model.EmptyView_;
import com.eldavel.epoxy.model.LoadingView_;

public class PeriodicReportController_EpoxyHelper extends ControllerHelper<PeriodicReportController> {
  private final PeriodicReportController controller;

  private EpoxyModel loadingView;

  private EpoxyModel emptyReportSearchView;

  private EpoxyModel emptyView;

  public PeriodicReportController_EpoxyHelper(PeriodicReportController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    loadingView = controller.loadingView;
    emptyReportSearchView = controller.emptyReportSearchView;
    emptyView = controller.emptyView;
  }

  /**
   * The expected ids here mirror the order of assignment in resetAutoModels; adding a model means
   * adding it in both places and in saveModelsForNextValidation.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingView, controller.loadingView, "loadingView", -1);
    validateSameModel(emptyReportSearchView, controller.emptyReportSearchView, "emptyReportSearchView", -2);
    validateSameModel(emptyView, controller.emptyView, "emptyView", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    // Example: after a successful reset, code that assigns controller.emptyView = new EmptyView_()
    // fails here on the next reset because the saved and current references differ.
    if (previousModel != currentModel) {
      String message = "Fields annotated with AutoModel cannot be directly "
          +"assigned. The controller manages these fields for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    } else if(currentModel != null && currentModel.id() != id) {
      String message = "Fields annotated with AutoModel cannot have their id changed manually. "
          +"The controller manages the ids of these models for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    }
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.loadingView = new LoadingView_();
    controller.loadingView.id(-1L);
    controller.emptyReportSearchView = new EmptySearchView_();
    controller.emptyReportSearchView.id(-2L);
    controller.emptyView = new EmptyView_();
    controller.emptyView.id(-3L);
    // Runs last; a failed validation throws before any assignment, so neither the controller
    // fields nor the saved references change.
    saveModelsForNextValidation();
  }
}
