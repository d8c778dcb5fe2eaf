/*
 * Registers a dagger.android injector for every listed activity, so an activity instance created
 * by the framework can have its dependencies supplied afterwards. Each abstract method carries
 * @ContributesAndroidInjector, which makes Dagger build a subcomponent for the returned activity
 * type and add its factory to the map that DispatchingAndroidInjector looks up by class. The
 * module holds no state and has no concrete methods. Its bindings take effect only in a component
 * that includes it, and the order of its methods has no effect.
 */
package com.eldavel.di.module

import com.eldavel.camera.CameraActivity
import com.eldavel.camera.GalleryActivity
import com.eldavel.ui.AcceptInstructionActivity
import com.eldavel.ui.AddBankAccountActivity
import com.eldavel.ui.AddressFormActivity
import com.eldavel.ui.AppUpdateActivity
import com.eldavel.ui.AuthCodeViewerActivity
import com.eldavel.ui.CompanyClaimActivity
import com.eldavel.ui.CompanyClaimListActivity
import com.eldavel.ui.CompanyListActivity
import com.eldavel.ui.CompanyViewActivity
import com.eldavel.ui.CreateCompanyActivity
import com.eldavel.ui.CreateExpertActivity
import com.eldavel.ui.CreateInspectionActivity
import com.eldavel.ui.CreateMaterialOrderActivity
import com.eldavel.ui.CreatePeriodicReportActivity
import com.eldavel.ui.CreateProgramActivity
import com.eldavel.ui.CreateQuantityActivity
import com.eldavel.ui.CreateReportActivity
import com.eldavel.ui.CreateReportTipsActivity
import com.eldavel.ui.CreateToolboxActivity
import com.eldavel.ui.CreateWarningSiteActivity
import com.eldavel.ui.DailyReportSearchActivity
import com.eldavel.ui.DetailInspectionActivity
import com.eldavel.ui.DetailInstructionActivity
import com.eldavel.ui.DetailPeriodicActivity
import com.eldavel.ui.DetailReportActivity
import com.eldavel.ui.DetailWarningInboxActivity
import com.eldavel.ui.DetailWarningSiteActivity
import com.eldavel.ui.DetectedObjectListViewActivity
import com.eldavel.ui.DetectedObjectMapViewActivity
import com.eldavel.ui.DetectedObjectViewerActivity
import com.eldavel.ui.EditDocketDetailActivity
import com.eldavel.ui.EmailLoginActivity
import com.eldavel.ui.FailedEditPersonelActivity
import com.eldavel.ui.ImageGuidelineActivity
import com.eldavel.ui.ImageGuidelineViewerActivity
import com.eldavel.ui.ImageViewerActivity
import com.eldavel.ui.InspectionActionFormActivity
import com.eldavel.ui.InspectionQuantityFormActivity
import com.eldavel.ui.InspectionReportActivity
import com.eldavel.ui.InspectionReportQuantityListActivity
import com.eldavel.ui.InspectionReportTaskActivity
import com.eldavel.ui.InspectionSummarySearchActivity
import com.eldavel.ui.InstructionImageActivity
import com.eldavel.ui.InstructionMapViewActivity
import com.eldavel.ui.InstructionTaskActivity
import com.eldavel.ui.LoginActivity
import com.eldavel.ui.MainActivity
import com.eldavel.ui.MapActivity
import com.eldavel.ui.MaterialOrderActivity
import com.eldavel.ui.MaterialOrderDetailActivity
import com.eldavel.ui.MaterialOrderSearchActivity
import com.eldavel.ui.MobileLoginActivity
import com.eldavel.ui.MofStatisticActivity
import com.eldavel.ui.MonthlyReportActivity
import com.eldavel.ui.NotificationActivity
import com.eldavel.ui.NotificationSettingsActivity
import com.eldavel.ui.ObjectDetectionActivity
import com.eldavel.ui.ObjectDetectionFormActivity
import com.eldavel.ui.PackageFormActivity
import com.eldavel.ui.PackageListActivity
import com.eldavel.ui.PeriodicChangeHistoryActivity
import com.eldavel.ui.PeriodicContractorActivity
import com.eldavel.ui.PeriodicImagesActivity
import com.eldavel.ui.PeriodicMapViewActivity
import com.eldavel.ui.PeriodicReportActivity
import com.eldavel.ui.PeriodicSearchActivity
import com.eldavel.ui.PeriodicTaskViewActivity
import com.eldavel.ui.PeriodicWorkMethodActivity
import com.eldavel.ui.PermissionActivity
import com.eldavel.ui.PhotoOptionActivity
import com.eldavel.ui.ProgramReportSearchActivity
import com.eldavel.ui.ProgramRouteFormActivity
import com.eldavel.ui.QRCodeConfirmationActivity
import com.eldavel.ui.QRCodeScannerActivity
import com.eldavel.ui.QuantityDetailActivity
import com.eldavel.ui.QuantityHelperActivity
import com.eldavel.ui.QuantityHistoryListActivity
import com.eldavel.ui.RatingActivity
import com.eldavel.ui.RelatedReportMapViewActivity
import com.eldavel.ui.RemoteQuantityFormActivity
import com.eldavel.ui.RemoteQuantityListActivity
import com.eldavel.ui.RemoveAccountActivity
import com.eldavel.ui.ReportDocketActivity
import com.eldavel.ui.ReportImageActivity
import com.eldavel.ui.ReportImagePreviewActivity
import com.eldavel.ui.ReportNotesActivity
import com.eldavel.ui.ReportQuantityFormActivity
import com.eldavel.ui.ReportQuantityListActivity
import com.eldavel.ui.ReportToolsActivity
import com.eldavel.ui.ReportTpmActivity
import com.eldavel.ui.ReportTpmViewerActivity
import com.eldavel.ui.ReportViewActivity
import com.eldavel.ui.ReportWarningActivity
import com.eldavel.ui.ReportWorkerActivity
import com.eldavel.ui.ReviewChecklistActivity
import com.eldavel.ui.SearchMap2Activity
import com.eldavel.ui.SearchMapActivity
import com.eldavel.ui.SearchReportMapViewActivity
import com.eldavel.ui.SearchableCompanyActivity
import com.eldavel.ui.SearchableExpertActivity
import com.eldavel.ui.SignatureActivity
import com.eldavel.ui.SpecImageViewerActivity
import com.eldavel.ui.SplashActivity
import com.eldavel.ui.StatisticActivity
import com.eldavel.ui.SubmitReportActivity
import com.eldavel.ui.SuccessSubmitInstructionActivity
import com.eldavel.ui.SuccessSubmitReportActivity
import com.eldavel.ui.TakePhotoTipsActivity
import com.eldavel.ui.ToolboxActivity
import com.eldavel.ui.ToolboxActivityActivity
import com.eldavel.ui.ToolboxDetailActivity
import com.eldavel.ui.ToolboxImageActivity
import com.eldavel.ui.TurnOnGpsActivity
import com.eldavel.ui.VehicleFormActivity
import com.eldavel.ui.VehicleListActivity
import com.eldavel.ui.WarningCheckListActivity
import com.eldavel.ui.WarningSearchActivity
import com.eldavel.ui.WarningSiteImageActivity
import com.eldavel.ui.WarningSiteTaskActivity
import com.eldavel.ui.WarningStatisticActivity
import com.eldavel.ui.WebActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One injector per activity: AppInjector injects every activity that implements HasAndroidInjector.
 * The methods are public, so the processor names each generated module
 * ActivityModule_ContributeX with a nested XSubcomponent; the checked-in
 * ActivityModule_ContributeX$app_ypmRelease$XSubcomponent interfaces come from internal methods
 * of the release build and are not used.
 */
@Module
abstract class ActivityModule {
    /**
     * The return type is the map key: it is the activity class this subcomponent injects. The
     * method name is only a label, and the method is never called.
     */
    @ContributesAndroidInjector abstract fun contributeAcceptInstructionActivity(): AcceptInstructionActivity
    @ContributesAndroidInjector abstract fun contributeAddBankAccountActivity(): AddBankAccountActivity
    @ContributesAndroidInjector abstract fun contributeAddressFormActivity(): AddressFormActivity
    /**
     * Dagger never instantiates this abstract module; it reads only the annotated signatures, so
     * none of the methods needs a body.
     */
    @ContributesAndroidInjector abstract fun contributeAppUpdateActivity(): AppUpdateActivity
    @ContributesAndroidInjector abstract fun contributeAuthCodeViewerActivity(): AuthCodeViewerActivity
    /**
     * CameraActivity and GalleryActivity come from a different package than the rest. That changes
     * nothing, because lookup uses the class itself.
     */
    @ContributesAndroidInjector abstract fun contributeCameraActivity(): CameraActivity
    @ContributesAndroidInjector abstract fun contributeCompanyClaimActivity(): CompanyClaimActivity
    @ContributesAndroidInjector abstract fun contributeCompanyClaimListActivity(): CompanyClaimListActivity
    @ContributesAndroidInjector abstract fun contributeCompanyListActivity(): CompanyListActivity
    @ContributesAndroidInjector abstract fun contributeCompanyViewActivity(): CompanyViewActivity
    @ContributesAndroidInjector abstract fun contributeCreateCompanyActivity(): CreateCompanyActivity
    @ContributesAndroidInjector abstract fun contributeCreateExpertActivity(): CreateExpertActivity
    /**
     * None of these subcomponents gets modules of its own. Each can therefore use only bindings
     * visible from the parent component, plus the activity instance that the injector factory
     * binds when it creates the subcomponent.
     */
    @ContributesAndroidInjector abstract fun contributeCreateInspectionActivity(): CreateInspectionActivity
    @ContributesAndroidInjector abstract fun contributeCreateMaterialOrderActivity(): CreateMaterialOrderActivity
    @ContributesAndroidInjector abstract fun contributeCreatePeriodicReportActivity(): CreatePeriodicReportActivity
    @ContributesAndroidInjector abstract fun contributeCreateProgramActivity(): CreateProgramActivity
    @ContributesAndroidInjector abstract fun contributeCreateQuantityActivity(): CreateQuantityActivity
    /**
     * Two methods returning the same class would give a duplicate map key and fail the Dagger
     * build, so each activity type may appear only once in this module.
     */
    @ContributesAndroidInjector abstract fun contributeCreateReportActivity(): CreateReportActivity
    @ContributesAndroidInjector abstract fun contributeCreateReportTipsActivity(): CreateReportTipsActivity
    @ContributesAndroidInjector abstract fun contributeCreateToolboxActivity(): CreateToolboxActivity
    @ContributesAndroidInjector abstract fun contributeCreateWarningSiteActivity(): CreateWarningSiteActivity
    @ContributesAndroidInjector abstract fun contributeDailyReportSearchActivity(): DailyReportSearchActivity
    @ContributesAndroidInjector abstract fun contributeDetailInspectionActivity(): DetailInspectionActivity
    /**
     * No scope annotation sits on any method here, so every activity subcomponent is unscoped. Any
     * scoped objects an activity receives come from the parent component and are shared with it.
     */
    @ContributesAndroidInjector abstract fun contributeDetailPeriodicActivity(): DetailPeriodicActivity
    @ContributesAndroidInjector abstract fun contributeDetailReportActivity(): DetailReportActivity
    @ContributesAndroidInjector abstract fun contributeDetailWarningInboxActivity(): DetailWarningInboxActivity
    @ContributesAndroidInjector abstract fun contributeDetailWarningSiteActivity(): DetailWarningSiteActivity
    @ContributesAndroidInjector abstract fun contributeDetectedObjectListViewActivity(): DetectedObjectListViewActivity
    @ContributesAndroidInjector abstract fun contributeDetectedObjectMapViewActivity(): DetectedObjectMapViewActivity
    /**
     * Removing a line makes injection of that activity fail at runtime, because the dispatching
     * injector throws IllegalArgumentException when no factory is bound for the class. The build
     * itself still passes.
     */
    @ContributesAndroidInjector abstract fun contributeEditDocketDetailActivity(): EditDocketDetailActivity
    @ContributesAndroidInjector abstract fun contributeEmailLoginActivity(): EmailLoginActivity
    @ContributesAndroidInjector abstract fun contributeFailedEditPersonelActivity(): FailedEditPersonelActivity
    @ContributesAndroidInjector abstract fun contributeGalleryActivity(): GalleryActivity
    @ContributesAndroidInjector abstract fun contributeImageGuidelineActivity(): ImageGuidelineActivity
    @ContributesAndroidInjector abstract fun contributeImageGuidelineViewerActivity(): ImageGuidelineViewerActivity
    /**
     * Methods here take no parameters, and a return type with type parameters is rejected by
     * Dagger at build time.
     */
    @ContributesAndroidInjector abstract fun contributeImageViewerActivity(): ImageViewerActivity
    @ContributesAndroidInjector abstract fun contributeInspectionActionFormActivity(): InspectionActionFormActivity
    @ContributesAndroidInjector abstract fun contributeInspectionQuantityFormActivity(): InspectionQuantityFormActivity
    @ContributesAndroidInjector abstract fun contributeInspectionReportActivity(): InspectionReportActivity
    @ContributesAndroidInjector abstract fun contributeInspectionReportQuantityListActivity(): InspectionReportQuantityListActivity
    @ContributesAndroidInjector abstract fun contributeInspectionReportTaskActivity(): InspectionReportTaskActivity
    @ContributesAndroidInjector abstract fun contributeInspectionSummarySearchActivity(): InspectionSummarySearchActivity
    @ContributesAndroidInjector abstract fun contributeInstructionImageActivity(): InstructionImageActivity
    @ContributesAndroidInjector abstract fun contributeInstructionMapViewActivity(): InstructionMapViewActivity
    @ContributesAndroidInjector abstract fun contributeInstructionTaskActivity(): InstructionTaskActivity
    @ContributesAndroidInjector abstract fun contributeLoginActivity(): LoginActivity
    @ContributesAndroidInjector abstract fun contributeMainActivity(): MainActivity
    @ContributesAndroidInjector abstract fun contributeMapActivity(): MapActivity
    @ContributesAndroidInjector abstract fun contributeMaterialOrderActivity(): MaterialOrderActivity
    @ContributesAndroidInjector abstract fun contributeMaterialOrderDetailActivity(): MaterialOrderDetailActivity
    @ContributesAndroidInjector abstract fun contributeMaterialOrderSearchActivity(): MaterialOrderSearchActivity
    @ContributesAndroidInjector abstract fun contributeMobileLoginActivity(): MobileLoginActivity
    @ContributesAndroidInjector abstract fun contributeMofStatisticActivity(): MofStatisticActivity
    @ContributesAndroidInjector abstract fun contributeMonthlyReportActivity(): MonthlyReportActivity
    @ContributesAndroidInjector abstract fun contributeNotificationActivity(): NotificationActivity
    @ContributesAndroidInjector abstract fun contributeNotificationSettingsActivity(): NotificationSettingsActivity
    @ContributesAndroidInjector abstract fun contributeObjectDetectionActivity(): ObjectDetectionActivity
    @ContributesAndroidInjector abstract fun contributeObjectDetectionFormActivity(): ObjectDetectionFormActivity
    /**
     * Activities are created by the framework rather than by Dagger, which is why they get members
     * injection through these factories instead of constructor injection.
     */
    @ContributesAndroidInjector abstract fun contributePackageFormActivity(): PackageFormActivity
    @ContributesAndroidInjector abstract fun contributePackageListActivity(): PackageListActivity
    @ContributesAndroidInjector abstract fun contributePeriodicChangeHistoryActivity(): PeriodicChangeHistoryActivity
    @ContributesAndroidInjector abstract fun contributePeriodicContractorActivity(): PeriodicContractorActivity
    @ContributesAndroidInjector abstract fun contributePeriodicImagesActivity(): PeriodicImagesActivity
    @ContributesAndroidInjector abstract fun contributePeriodicMapViewActivity(): PeriodicMapViewActivity
    @ContributesAndroidInjector abstract fun contributePeriodicReportActivity(): PeriodicReportActivity
    @ContributesAndroidInjector abstract fun contributePeriodicSearchActivity(): PeriodicSearchActivity
    @ContributesAndroidInjector abstract fun contributePeriodicTaskViewActivity(): PeriodicTaskViewActivity
    @ContributesAndroidInjector abstract fun contributePeriodicWorkMethodActivity(): PeriodicWorkMethodActivity
    @ContributesAndroidInjector abstract fun contributePermissionActivity(): PermissionActivity
    @ContributesAndroidInjector abstract fun contributePhotoOptionActivity(): PhotoOptionActivity
    @ContributesAndroidInjector abstract fun contributeProgramReportSearchActivity(): ProgramReportSearchActivity
    /**
     * The dispatching injector holds Providers of factories. A registered activity costs one map
     * entry until it actually requests injection, and only then is a subcomponent built.
     */
    @ContributesAndroidInjector abstract fun contributeProgramRouteFormActivity(): ProgramRouteFormActivity
    @ContributesAndroidInjector abstract fun contributeQRCodeConfirmationActivity(): QRCodeConfirmationActivity
    @ContributesAndroidInjector abstract fun contributeQRCodeScannerActivity(): QRCodeScannerActivity
    @ContributesAndroidInjector abstract fun contributeQuantityDetailActivity(): QuantityDetailActivity
    @ContributesAndroidInjector abstract fun contributeQuantityHelperActivity(): QuantityHelperActivity
    @ContributesAndroidInjector abstract fun contributeQuantityHistoryListActivity(): QuantityHistoryListActivity
    /**
     * Each injection call creates a fresh subcomponent through the factory. An activity that is
     * recreated therefore gets new instances of every unscoped binding.
     */
    @ContributesAndroidInjector abstract fun contributeRatingActivity(): RatingActivity
    @ContributesAndroidInjector abstract fun contributeRelatedReportMapViewActivity(): RelatedReportMapViewActivity
    @ContributesAndroidInjector abstract fun contributeRemoteQuantityFormActivity(): RemoteQuantityFormActivity
    @ContributesAndroidInjector abstract fun contributeRemoteQuantityListActivity(): RemoteQuantityListActivity
    @ContributesAndroidInjector abstract fun contributeRemoveAccountActivity(): RemoveAccountActivity
    @ContributesAndroidInjector abstract fun contributeReportDocketActivity(): ReportDocketActivity
    @ContributesAndroidInjector abstract fun contributeReportImageActivity(): ReportImageActivity
    @ContributesAndroidInjector abstract fun contributeReportImagePreviewActivity(): ReportImagePreviewActivity
    @ContributesAndroidInjector abstract fun contributeReportNotesActivity(): ReportNotesActivity
    @ContributesAndroidInjector abstract fun contributeReportQuantityFormActivity(): ReportQuantityFormActivity
    @ContributesAndroidInjector abstract fun contributeReportQuantityListActivity(): ReportQuantityListActivity
    @ContributesAndroidInjector abstract fun contributeReportToolsActivity(): ReportToolsActivity
    @ContributesAndroidInjector abstract fun contributeReportTpmActivity(): ReportTpmActivity
    @ContributesAndroidInjector abstract fun contributeReportTpmViewerActivity(): ReportTpmViewerActivity
    @ContributesAndroidInjector abstract fun contributeReportViewActivity(): ReportViewActivity
    @ContributesAndroidInjector abstract fun contributeReportWarningActivity(): ReportWarningActivity
    @ContributesAndroidInjector abstract fun contributeReportWorkerActivity(): ReportWorkerActivity
    @ContributesAndroidInjector abstract fun contributeReviewChecklistActivity(): ReviewChecklistActivity
    @ContributesAndroidInjector abstract fun contributeSearchableCompanyActivity(): SearchableCompanyActivity
    @ContributesAndroidInjector abstract fun contributeSearchableExpertActivity(): SearchableExpertActivity
    /**
     * Lookup goes by return type, so this method serves SearchMapActivity and the next one serves
     * SearchMap2Activity, whatever the method names say.
     */
    @ContributesAndroidInjector abstract fun contributeSearchMap1Activity(): SearchMapActivity
    @ContributesAndroidInjector abstract fun contributeSearchMapActivity(): SearchMap2Activity
    @ContributesAndroidInjector abstract fun contributeSearchReportMapViewActivity(): SearchReportMapViewActivity
    @ContributesAndroidInjector abstract fun contributeSignatureActivity(): SignatureActivity
    @ContributesAndroidInjector abstract fun contributeSpecImageViewerActivity(): SpecImageViewerActivity
    @ContributesAndroidInjector abstract fun contributeSplashActivity(): SplashActivity
    @ContributesAndroidInjector abstract fun contributeStatisticActivity(): StatisticActivity
    /**
     * Keyed by DetectedObjectViewerActivity, its return type; the method name plays no part in the
     * lookup.
     */
    @ContributesAndroidInjector abstract fun contributeSubmitDetectedObjectActivity(): DetectedObjectViewerActivity
    @ContributesAndroidInjector abstract fun contributeSubmitReportActivity(): SubmitReportActivity
    /**
     * Keyed by DetailInstructionActivity, its return type, regardless of the words in the method
     * name.
     */
    @ContributesAndroidInjector abstract fun contributeSuccessDetailInstructionActivity(): DetailInstructionActivity
    @ContributesAndroidInjector abstract fun contributeSuccessSubmitInstructionActivity(): SuccessSubmitInstructionActivity
    @ContributesAndroidInjector abstract fun contributeSuccessSubmitReportActivity(): SuccessSubmitReportActivity
    @ContributesAndroidInjector abstract fun contributeTakePhotoTipsActivity(): TakePhotoTipsActivity
    @ContributesAndroidInjector abstract fun contributeToolboxActivity(): ToolboxActivity
    /**
     * ToolboxActivityActivity is a separate class from ToolboxActivity, so each needs its own
     * entry.
     */
    @ContributesAndroidInjector abstract fun contributeToolboxActivityActivity(): ToolboxActivityActivity
    @ContributesAndroidInjector abstract fun contributeToolboxDetailActivity(): ToolboxDetailActivity
    @ContributesAndroidInjector abstract fun contributeToolboxImageActivity(): ToolboxImageActivity
    @ContributesAndroidInjector abstract fun contributeTurnOnGpsActivity(): TurnOnGpsActivity
    @ContributesAndroidInjector abstract fun contributeVehicleFormActivity(): VehicleFormActivity
    @ContributesAndroidInjector abstract fun contributeVehicleListActivity(): VehicleListActivity
    @ContributesAndroidInjector abstract fun contributeWarningCheckListActivity(): WarningCheckListActivity
    @ContributesAndroidInjector abstract fun contributeWarningSearchActivity(): WarningSearchActivity
    @ContributesAndroidInjector abstract fun contributeWarningSiteImageActivity(): WarningSiteImageActivity
    @ContributesAndroidInjector abstract fun contributeWarningSiteTaskActivity(): WarningSiteTaskActivity
    @ContributesAndroidInjector abstract fun contributeWarningStatisticActivity(): WarningStatisticActivity
    /**
     * The lookup uses the exact runtime class name. A subclass of a registered activity is not
     * covered by its parent's entry and needs its own method here, along with its import.
     */
    @ContributesAndroidInjector abstract fun contributeWebActivity(): WebActivity
}
