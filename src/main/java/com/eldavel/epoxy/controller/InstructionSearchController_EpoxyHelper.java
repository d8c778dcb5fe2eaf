/*
 * Tracks the loadingView and emptyReportSearchView models of an InstructionSearchController.
 * resetAutoModels confirms that both fields still hold the instances and ids it set on the
 * previous call. It then creates a LoadingView_ with id -1 and an EmptySearchView_ with id -2,
 * assigns them and saves them as the next baseline.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.EmptySearchView_;
import com.eldavel.epoxy.model.LoadingView_;

public class InstructionSearchController_EpoxyHelper extends ControllerHelper<InstructionSearchController> {
  private final InstructionSearchController controller;

  private EpoxyModel loadingView;

  private EpoxyModel emptyReportSearchView;

  public InstructionSearchController_EpoxyHelper(InstructionSearchController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    loadingView = controller.loadingView;
    emptyReportSearchView = controller.emptyReportSearchView;
  }

  /**
   * Any mismatch ends in an IllegalStateException naming the controller class and field, and the
   * fields stay as they were because resetAutoModels stops before reassigning.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingView, controller.loadingView, "loadingView", -1);
    validateSameModel(emptyReportSearchView, controller.emptyReportSearchView, "emptyReportSearchView", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    if (previousModel != currentModel) {
      String message = "Fields annotated with AutoModel cannot be directly "
          +"assigned. The controller manages these fields for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    } else if(currentModel != null && currentModel.id() != id) {
      // Reached only when the instance matches; the int id widens to long, so an id reset to 0
      // fails against the expected -2.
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
    saveModelsForNextValidation();
  }
}
