/*
 * Maintains three auto-managed models of an ExpertController: loadingView, emptyView and
 * emptyCompanySearchView. resetAutoModels validates the current fields against the references and
 * ids from the previous call. It then assigns a new LoadingView_, EmptyView_ and
 * EmptyCompanySearchView_ with ids -1, -2 and -3 and saves them, so each call both checks and sets
 * up the baseline for the next.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.EmptyCompanySearchView_;
import com.eldavel.epoxy.model.EmptyView_;
import com.eldavel.epoxy.model.LoadingView_;

public class ExpertController_EpoxyHelper extends ControllerHelper<ExpertController> {
  private final ExpertController controller;

  /**
   * Copies of the controller fields taken at the end of the last reset; they are the expected
   * values for the next validation.
   */
  private EpoxyModel loadingView;

  private EpoxyModel emptyView;

  private EpoxyModel emptyCompanySearchView;

  public ExpertController_EpoxyHelper(ExpertController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    loadingView = controller.loadingView;
    emptyView = controller.emptyView;
    emptyCompanySearchView = controller.emptyCompanySearchView;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingView, controller.loadingView, "loadingView", -1);
    validateSameModel(emptyView, controller.emptyView, "emptyView", -2);
    validateSameModel(emptyCompanySearchView, controller.emptyCompanySearchView, "emptyCompanySearchView", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    if (previousModel != currentModel) {
      String message = "Fields annotated with AutoModel cannot be directly "
          +"assigned. The controller manages these fields for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      // Thrown when the controller field holds a different instance from the one saved, for
      // example after code assigns a new model to loadingView.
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
    controller.emptyView = new EmptyView_();
    controller.emptyView.id(-2L);
    controller.emptyCompanySearchView = new EmptyCompanySearchView_();
    controller.emptyCompanySearchView.id(-3L);
    saveModelsForNextValidation();
  }
}
