/*
 * Holds the logic behind the company screens. It forwards remote operations on companies, experts,
 * vehicles, packages, addresses, bank accounts and claims to one injected use case each, and keeps
 * form input for creating a company, its stamp and its bank account in three StateFlows. Each
 * request method builds its own MutableLiveData, sets it to Resource.loading() at once, and gives
 * the use case two callbacks: one posts Resource.success(data), the other posts whatever
 * Util.handleError makes of the error. Form methods rewrite a StateFlow through update and copy,
 * so fields they don't name keep their values. onCleared disposes each use case when the ViewModel
 * goes away.
 */
package com.eldavel.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eldavel.domain.AddAddressUseCase
import com.eldavel.domain.AddCompanyUseCase
import com.eldavel.domain.AddExpertUseCase
import com.eldavel.domain.AddPackageUseCase
import com.eldavel.domain.AddVehicleUseCase
import com.eldavel.domain.DeleteCompanyClaimUseCase
import com.eldavel.domain.DeleteCompanyUseCase
import com.eldavel.domain.DeleteExpertUseCase
import com.eldavel.domain.DeletePackageUseCase
import com.eldavel.domain.DeleteVehicleUseCase
import com.eldavel.domain.EditCompanyUseCase
import com.eldavel.domain.EditExpertUseCase
import com.eldavel.domain.EditPackageUseCase
import com.eldavel.domain.FetchBranchUseCase
import com.eldavel.domain.FetchCompanyClaimListUseCase
import com.eldavel.domain.FetchCompanyExpertUseCase
import com.eldavel.domain.FetchCompanyInfoUseCase
import com.eldavel.domain.FetchCompanyUseCase
import com.eldavel.domain.FetchContractorUseCase
import com.eldavel.domain.FetchPackageUseCase
import com.eldavel.domain.FetchUserRoleUseCase
import com.eldavel.domain.FetchVehicleUseCase
import com.eldavel.domain.PostCompanyClaimUseCase
import com.eldavel.domain.SearchCompanyUseCase
import com.eldavel.domain.SearchCompanyUserUseCase
import com.eldavel.domain.SearchExpertUseCase
import com.eldavel.domain.UpdateCompanyBankAccountUseCase
import com.eldavel.domain.UploadCompanyClaimReceiptUseCase
import com.eldavel.entity.Category
import com.eldavel.entity.Company
import com.eldavel.entity.CompanyInfo
import com.eldavel.entity.Contractor
import com.eldavel.entity.District
import com.eldavel.entity.Expert
import com.eldavel.entity.QueryParam
import com.eldavel.entity.SearchExpertParam
import com.eldavel.repository.CompanyRepository
import com.eldavel.rest.body.AddBankBody
import com.eldavel.rest.body.AddCompanyBody
import com.eldavel.rest.body.AddExpertBody
import com.eldavel.rest.body.AddPackageBody
import com.eldavel.rest.body.AddVehicleBody
import com.eldavel.rest.body.AddressBody
import com.eldavel.rest.body.CompanyClaimBody
import com.eldavel.rest.body.CompanyClaimParam
import com.eldavel.rest.body.DeleteCompanyBody
import com.eldavel.rest.body.DeletePackageBody
import com.eldavel.rest.body.DeleteUserBody
import com.eldavel.rest.body.DeleteVehicleBody
import com.eldavel.rest.body.EditCompanyBody
import com.eldavel.rest.body.EditPackageBody
import com.eldavel.rest.response.BaseDataResponse
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.BranchDataResponse
import com.eldavel.rest.response.CompanyClaimListResponse
import com.eldavel.rest.response.CompanyDataResponse
import com.eldavel.rest.response.CompanyExpertDataResponse
import com.eldavel.rest.response.CompanyInfoResponse
import com.eldavel.rest.response.CreateCompanyResponse
import com.eldavel.rest.response.PackageDataResponse
import com.eldavel.rest.response.UpdateAddressResponse
import com.eldavel.rest.response.UploadClaimResponse
import com.eldavel.rest.response.UserRoleDataResponse
import com.eldavel.rest.response.VehicleDataResponse
import com.eldavel.ui.state.AddBankState
import com.eldavel.ui.state.CompanyStampState
import com.eldavel.ui.state.CreateCompanyState
import com.eldavel.util.Util
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MultipartBody

/**
 * Built by injection. Besides the use cases it takes CompanyRepository, which only getCategory
 * uses, for a lookup that runs synchronously.
 */
class CompanyViewModel @Inject constructor(
    private val addCompanyUseCase: AddCompanyUseCase,
    private val addExpertUseCase: AddExpertUseCase,
    private val editCompanyUseCase: EditCompanyUseCase,
    private val fetchCompanyUseCase: FetchCompanyUseCase,
    private val searchCompanyUseCase: SearchCompanyUseCase,
    private val searchCompanyUserUseCase: SearchCompanyUserUseCase,
    private val fetchCompanyExpertUseCase: FetchCompanyExpertUseCase,
    private val deleteExpertUseCase: DeleteExpertUseCase,
    private val fetchBranchUseCase: FetchBranchUseCase,
    private val searchExpertUseCase: SearchExpertUseCase,
    private val fetchVehicleUseCase: FetchVehicleUseCase,
    private val deleteVehicleUseCase: DeleteVehicleUseCase,
    private val addVehicleUseCase: AddVehicleUseCase,
    private val companyRepository: CompanyRepository,
    private val fetchUserRoleUseCase: FetchUserRoleUseCase,
    private val editExpertUseCase: EditExpertUseCase,
    private val fetchCompanyInfoUseCase: FetchCompanyInfoUseCase,
    private val deleteCompanyUseCase: DeleteCompanyUseCase,
    private val addAddressUseCase: AddAddressUseCase,
    private val fetchPackageUseCase: FetchPackageUseCase,
    private val addPackageUseCase: AddPackageUseCase,
    private val deletePackageUseCase: DeletePackageUseCase,
    private val editPackageUseCase: EditPackageUseCase,
    private val fetchContractorUseCase: FetchContractorUseCase,
    private val fetchCompanyClaimListUseCase: FetchCompanyClaimListUseCase,
    private val postCompanyClaimUseCase: PostCompanyClaimUseCase,
    private val uploadCompanyClaimReceiptUseCase: UploadCompanyClaimReceiptUseCase,
    private val updateCompanyBankAccountUseCase: UpdateCompanyBankAccountUseCase,
    private val deleteCompanyClaimUseCase: DeleteCompanyClaimUseCase
) : ViewModel() {

    // Add Bank Account ViewModel
    private val _addBankState = MutableStateFlow(AddBankState())
    // Read-only view of the bank form. Only setSelectedBank and updateBankNumber write to it.
    val addBankState = _addBankState.asStateFlow()

    // Add Company Stamp ViewModel
    private val _companyStampState = MutableStateFlow(CompanyStampState())
    // Read-only view of the stamp form. It is written by updateAddress, updateCompanyStampInfo,
    // updateOwnerName, updatePhoneNumber, updateRegNumber, and by updateCompanyName when
    // isCreateCompany is false.
    val companyStampState = _companyStampState.asStateFlow()

    // Add Company ViewModel
    private val _createCompanyState = MutableStateFlow(CreateCompanyState())
    // Read-only view of the create-company form. It is written by updateCompanyInfo,
    // updateCompanyLocation, updateCompanyRoute, updateCompanyScopeOfWork, and by
    // updateCompanyName when isCreateCompany is true.
    val createCompanyState = _createCompanyState.asStateFlow()


    // Sends the address body through addAddressUseCase and reports progress on a LiveData that is
    // new for every call. A caller that calls again gets a second, separate LiveData.
    fun addAddress(addressBody: AddressBody): LiveData<Resource<UpdateAddressResponse>> {
        val liveData = MutableLiveData<Resource<UpdateAddressResponse>>()
        // LiveData.setValue must run on the main thread, so this method and every request method
        // built the same way must be called from there. Loading is then visible at once, before
        // any callback fires.
        liveData.value = Resource.loading()
        // The callbacks use postValue, which may be called from any thread and delivers on the
        // main thread. If several posts land before delivery, observers see only the last one.
        addAddressUseCase.execute(
            addressBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        // Returned before the use case reports anything, so the caller observes it to get the
        // outcome.
        return liveData
    }

    // Same loading, success and error flow as addAddress. The success payload here is a
    // CreateCompanyResponse, not a BaseResponse.
    fun addCompany(addCompanyBody: AddCompanyBody): LiveData<Resource<CreateCompanyResponse>> {
        val liveData = MutableLiveData<Resource<CreateCompanyResponse>>()
        liveData.value = Resource.loading()
        addCompanyUseCase.execute(
            addCompanyBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // One entry point for saving an expert. isEdit picks the use case, and both receive the same
    // AddExpertBody and report to the same LiveData.
    fun addExpert(
        addExpertBody: AddExpertBody,
        isEdit: Boolean
    ): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        // True sends the body to editExpertUseCase and false to addExpertUseCase. Nothing else
        // differs between the two branches.
        if (isEdit) {
            editExpertUseCase.execute(
                addExpertBody,
                { data -> liveData.postValue(Resource.success(data)) },
                { error -> liveData.postValue(Util.handleError(error)) }
            )
        } else {
            addExpertUseCase.execute(
                addExpertBody,
                { data -> liveData.postValue(Resource.success(data)) },
                { error -> liveData.postValue(Util.handleError(error)) }
            )
        }
        return liveData
    }

    // Forwards the package body unchanged to addPackageUseCase.
    fun addPackage(addPackageBody: AddPackageBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        addPackageUseCase.execute(
            addPackageBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Forwards the vehicle body unchanged to addVehicleUseCase.
    fun addVehicle(addVehicleBody: AddVehicleBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        addVehicleUseCase.execute(
            addVehicleBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Wraps the bare company id in a DeleteCompanyBody before handing it to the use case.
    fun deleteCompany(companyId: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deleteCompanyUseCase.execute(
            DeleteCompanyBody(companyId),
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Unlike the other delete methods, this passes the raw claim id to the use case with no body
    // wrapper.
    fun deleteCompanyClaim(claimId: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deleteCompanyClaimUseCase.execute(
            claimId,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Wraps the expert id in a DeleteUserBody, so removing an expert goes through a user-deletion
    // body.
    fun deleteExpert(expertId: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deleteExpertUseCase.execute(
            DeleteUserBody(expertId),
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Needs both ids. They go into DeletePackageBody in the order companyId, packageId.
    fun deletePackage(companyId: Int, packageId: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deletePackageUseCase.execute(
            DeletePackageBody(companyId, packageId),
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Wraps the vehicle id in a DeleteVehicleBody.
    fun deleteVehicle(vehicleId: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        deleteVehicleUseCase.execute(
            DeleteVehicleBody(vehicleId),
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Forwards the edit body unchanged. Success carries only a BaseResponse, so the caller must
    // fetch again to see the new company data.
    fun editCompany(editCompanyBody: EditCompanyBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        editCompanyUseCase.execute(
            editCompanyBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Forwards the package edit body unchanged to editPackageUseCase.
    fun editPackage(editPackageBody: EditPackageBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        editPackageUseCase.execute(
            editPackageBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Loads one company by id. The result has the same CompanyDataResponse<Company> type that
    // searchCompany yields, so both can feed the same view code.
    fun fetchCompany(companyId: Int): LiveData<Resource<CompanyDataResponse<Company>>> {
        val liveData = MutableLiveData<Resource<CompanyDataResponse<Company>>>()
        liveData.value = Resource.loading()
        fetchCompanyUseCase.execute(
            companyId,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Loads the claim list with whatever filters CompanyClaimParam carries.
    fun fetchCompanyClaimList(claimParam: CompanyClaimParam): LiveData<Resource<CompanyClaimListResponse>> {
        val liveData = MutableLiveData<Resource<CompanyClaimListResponse>>()
        liveData.value = Resource.loading()
        fetchCompanyClaimListUseCase.execute(
            claimParam,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // The query type is nested in FetchCompanyExpertUseCase and passed through unchanged.
    fun fetchCompanyExpert(expertQueryParam: FetchCompanyExpertUseCase.ExpertQueryParam): LiveData<Resource<CompanyExpertDataResponse>> {
        val liveData = MutableLiveData<Resource<CompanyExpertDataResponse>>()
        liveData.value = Resource.loading()
        fetchCompanyExpertUseCase.execute(
            expertQueryParam,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // The parameter type is nested in FetchContractorUseCase. Results arrive as
    // BaseDataResponse<Contractor>.
    fun fetchContractor(contractorParam: FetchContractorUseCase.ContractorParam): LiveData<Resource<BaseDataResponse<Contractor>>> {
        val liveData = MutableLiveData<Resource<BaseDataResponse<Contractor>>>()
        liveData.value = Resource.loading()
        fetchContractorUseCase.execute(
            contractorParam,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Takes no arguments, so the role request is built entirely inside the use case.
    fun fetchUserRole(): LiveData<Resource<UserRoleDataResponse>> {
        val liveData = MutableLiveData<Resource<UserRoleDataResponse>>()
        liveData.value = Resource.loading()
        // Null is passed as the use case input because this request has no parameters.
        fetchUserRoleUseCase.execute(
            null,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Like fetchUserRole, this passes null as input because the branch list request has no
    // parameters.
    fun getBranch(): LiveData<Resource<BranchDataResponse>> {
        val liveData = MutableLiveData<Resource<BranchDataResponse>>()
        liveData.value = Resource.loading()
        fetchBranchUseCase.execute(
            null,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Synchronous and with no Resource wrapper. The repository's nullable result is returned as
    // is, so callers must handle null when no category matches the id.
    fun getCategory(categoryId: Int): Category? {
        return companyRepository.getCategory(categoryId)
    }

    // Loads company info by id through fetchCompanyInfoUseCase. It does not touch
    // createCompanyState or companyStampState; updateCompanyInfo or updateCompanyStampInfo must be
    // called with the data.
    fun getInfo(companyId: Int): LiveData<Resource<CompanyInfoResponse>> {
        val liveData = MutableLiveData<Resource<CompanyInfoResponse>>()
        liveData.value = Resource.loading()
        fetchCompanyInfoUseCase.execute(
            companyId,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Loads one package by id.
    fun getPackage(packageId: Int): LiveData<Resource<PackageDataResponse>> {
        val liveData = MutableLiveData<Resource<PackageDataResponse>>()
        liveData.value = Resource.loading()
        fetchPackageUseCase.execute(
            packageId,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Loads one vehicle by id.
    fun getVehicle(vehicleId: Int): LiveData<Resource<VehicleDataResponse>> {
        val liveData = MutableLiveData<Resource<VehicleDataResponse>>()
        liveData.value = Resource.loading()
        fetchVehicleUseCase.execute(
            vehicleId,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Disposes every injected use case after the superclass cleanup. A use case added to the
    // constructor needs its own dispose call here.
    override fun onCleared() {
        super.onCleared()
        addCompanyUseCase.dispose()
        addExpertUseCase.dispose()
        editCompanyUseCase.dispose()
        searchCompanyUseCase.dispose()
        searchCompanyUserUseCase.dispose()
        fetchCompanyUseCase.dispose()
        fetchCompanyExpertUseCase.dispose()
        deleteExpertUseCase.dispose()
        fetchBranchUseCase.dispose()
        searchExpertUseCase.dispose()
        fetchVehicleUseCase.dispose()
        deleteVehicleUseCase.dispose()
        addVehicleUseCase.dispose()
        fetchUserRoleUseCase.dispose()
        editExpertUseCase.dispose()
        fetchCompanyInfoUseCase.dispose()
        deleteCompanyUseCase.dispose()
        addAddressUseCase.dispose()
        fetchPackageUseCase.dispose()
        addPackageUseCase.dispose()
        deletePackageUseCase.dispose()
        editPackageUseCase.dispose()
        fetchContractorUseCase.dispose()
        fetchCompanyClaimListUseCase.dispose()
        postCompanyClaimUseCase.dispose()
        uploadCompanyClaimReceiptUseCase.dispose()
        deleteCompanyClaimUseCase.dispose()
        updateCompanyBankAccountUseCase.dispose()
    }

    // Posts a new claim body through postCompanyClaimUseCase.
    fun postCompanyClaim(claimBody: CompanyClaimBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        postCompanyClaimUseCase.execute(
            claimBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Searches companies with a QueryParam.
    fun searchCompany(queryParam: QueryParam): LiveData<Resource<CompanyDataResponse<Company>>> {
        val liveData = MutableLiveData<Resource<CompanyDataResponse<Company>>>()
        liveData.value = Resource.loading()
        searchCompanyUseCase.execute(
            queryParam,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Takes the same QueryParam type as searchCompany, but the results are Expert entries.
    fun searchCompanyUser(queryParam: QueryParam): LiveData<Resource<CompanyDataResponse<Expert>>> {
        val liveData = MutableLiveData<Resource<CompanyDataResponse<Expert>>>()
        liveData.value = Resource.loading()
        searchCompanyUserUseCase.execute(
            queryParam,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Also yields Expert entries, but is driven by SearchExpertParam instead of QueryParam.
    fun searchExpert(queryParam: SearchExpertParam): LiveData<Resource<CompanyDataResponse<Expert>>> {
        val liveData = MutableLiveData<Resource<CompanyDataResponse<Expert>>>()
        liveData.value = Resource.loading()
        searchExpertUseCase.execute(
            queryParam,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Sets the bank name and account number in one update, so observers never see one changed
    // without the other.
    fun setSelectedBank(bankName: String, accountNumber: String) {
        // StateFlow.update retries its lambda until the compare-and-set succeeds, so concurrent
        // writers don't lose each other's changes.
        _addBankState.update { state ->
            state.copy(
                bankName = bankName,
                bankAccount = accountNumber
            )
        }
    }

    // Writes only the stamp form's fullAddress. createCompanyState keeps no address.
    fun updateAddress(address: String) {
        _companyStampState.update { it.copy(fullAddress = address) }
    }

    // Replaces only the account number and keeps the bank name chosen earlier through
    // setSelectedBank.
    fun updateBankNumber(number: String) {
        _addBankState.update { state ->
            state.copy(
                bankAccount = number
            )
        }
    }

    // Sends the given AddBankBody to the server. It does not read addBankState, so the caller must
    // build the body from that state itself.
    fun updateCompanyBankAccount(bankBody: AddBankBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()
        updateCompanyBankAccountUseCase.execute(
            bankBody,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }

    // Fills five create-company fields from a CompanyInfo in one update, renaming on the way:
    // category becomes scopeOfWorks, districtsId becomes districts and routeId becomes routes.
    fun updateCompanyInfo(companyInfo: CompanyInfo) {
        _createCompanyState.update { state ->
            state.copy(
                companyName = companyInfo.companyName,
                scopeOfWorks = companyInfo.category,
                districts = companyInfo.districtsId,
                stateId = companyInfo.stateId,
                routes = companyInfo.routeId
            )
        }
    }

    // Keeps only district ids: districts with ids 3 and 7 become [3, 7]. Routes are reset to an
    // empty list, so routes chosen under the earlier location never survive a change of state or
    // districts.
    fun updateCompanyLocation(stateId: Int, districts: List<District>) {
        _createCompanyState.update { state ->
            state.copy(
                stateId = stateId,
                districts = districts.map { it.districtId },
                routes = emptyList()
            )
        }
    }

    // The default of false sends the name to the stamp form. Only an explicit true writes it into
    // createCompanyState.
    fun updateCompanyName(companyName: String, isCreateCompany: Boolean = false) {
        if (isCreateCompany) {
            _createCompanyState.update { it.copy(companyName = companyName) }
        } else {
            _companyStampState.update { it.copy(companyName = companyName) }
        }
    }

    // Replaces the whole route list and does not merge with it. Passing an empty list clears every
    // route.
    fun updateCompanyRoute(list: List<Int>) {
        _createCompanyState.update { state ->
            state.copy(
                routes = list
            )
        }
    }

    // Keeps only category ids: categories with ids 2 and 5 give [2, 5]. An empty list clears the
    // scope of works.
    fun updateCompanyScopeOfWork(categories: List<Category>) {
        _createCompanyState.update { state ->
            state.copy(
                scopeOfWorks = categories.map { it.categoryId }
            )
        }
    }

    // Copies five stamp fields from the CompanyInfo in one update, with address going to
    // fullAddress and onlyPhoneNumber to phoneNumber.
    fun updateCompanyStampInfo(info: CompanyInfo?) {
        // A null info leaves the stamp state untouched and does not reset it.
        info?.let {
            _companyStampState.update { state ->
                state.copy(
                    companyName = it.companyName,
                    registerNo = it.registrationNumber,
                    fullAddress = it.address,
                    companyOwner = it.ownerName,
                    phoneNumber = it.onlyPhoneNumber
                )
            }
        }
    }

    // Writes only companyOwner in the stamp form.
    fun updateOwnerName(ownerName: String) {
        _companyStampState.update { it.copy(companyOwner = ownerName) }
    }

    // Writes only phoneNumber in the stamp form. Unlike updateCompanyStampInfo, it takes the
    // string as given.
    fun updatePhoneNumber(phoneNumber: String) {
        _companyStampState.update { it.copy(phoneNumber = phoneNumber) }
    }

    // Writes only registerNo in the stamp form.
    fun updateRegNumber(registrationNumber: String) {
        _companyStampState.update { it.copy(registerNo = registrationNumber) }
    }

    // Hands the prepared multipart part unchanged to the upload use case. The result type,
    // UploadClaimResponse, differs from the BaseResponse that postCompanyClaim returns.
    fun uploadCompanyClaimReceipt(part: MultipartBody.Part): LiveData<Resource<UploadClaimResponse>> {
        val liveData = MutableLiveData<Resource<UploadClaimResponse>>()
        liveData.value = Resource.loading()
        uploadCompanyClaimReceiptUseCase.execute(
            part,
            { data -> liveData.postValue(Resource.success(data)) },
            { error -> liveData.postValue(Util.handleError(error)) }
        )
        return liveData
    }
}
