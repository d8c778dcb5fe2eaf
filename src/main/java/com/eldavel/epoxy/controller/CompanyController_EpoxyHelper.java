/*
 * Checks and renews three auto-managed models of a CompanyController: loadingView,
 * emptyCompanyView and emptyCompanySearchView. Each resetAutoModels call first validates that the
 * controller fields still reference the instances saved last time, with their expected ids. It
 * then installs a new LoadingView_, EmptyView_ and EmptyCompanySearchView_ with ids -1, -2 and -3,
 * and saves those references for the following call.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.EmptyCompanySearchView_;
import com.eldavel.epoxy.model.EmptyView_;
import com.eldavel.epoxy.model.LoadingView_;

public class CompanyController_EpoxyHelper extends ControllerHelper<CompanyController> {
  private final CompanyController controller;

  private EpoxyModel loadingView;

  private EpoxyModel emptyCompanyView;

  private EpoxyModel emptyCompanySearchView;

  public CompanyController_EpoxyHelper(CompanyController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    loadingView = controller.loadingView;
    emptyCompanyView = controller.emptyCompanyView;
    emptyCompanySearchView = controller.emptyCompanySearchView;
  }

  /**
   * The id passed for each field here must equal the id resetAutoModels assigns to it; changing
   * one without the other makes every reset after the first throw.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingView, controller.loadingView, "loadingView", -1);
    validateSameModel(emptyCompanyView, controller.emptyCompanyView, "emptyCompanyView", -2);
    validateSameModel(emptyCompanySearchView, controller.emptyCompanySearchView, "emptyCompanySearchView", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    // Reference comparison: replacing emptyCompanyView with another model, even an equal one,
    // throws here before the id is looked at.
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
    // Checks run on the previous call's models before any field is replaced.
    validateModelsHaveNotChanged();
    controller.loadingView = new LoadingView_();
    controller.loadingView.id(-1L);
    controller.emptyCompanyView = new EmptyView_();
    controller.emptyCompanyView.id(-2L);
    controller.emptyCompanySearchView = new EmptyCompanySearchView_();
    controller.emptyCompanySearchView.id(-3L);
    saveModelsForNextValidation();
  }
}
