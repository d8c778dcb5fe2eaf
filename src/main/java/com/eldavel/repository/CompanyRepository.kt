/*
 * Gives callers one entry point for company work: claims, bank accounts, experts, vehicles,
 * packages, contractors, addresses and branches, plus user roles and categories. Nearly every
 * method forwards its argument to the REST service and returns the resulting Single unchanged. No
 * threading, retry or error handling is added, so the subscriber decides all of that. Parameter
 * objects are unpacked into positional service arguments in fixed orders. Three methods read from
 * local DAOs and two write to them. The repository keeps no state of its own, and nothing here
 * ties a remote fetch to its local save.
 */
package com.eldavel.repository

import com.eldavel.db.dao.BranchDao
import com.eldavel.db.dao.CategoryDao
import com.eldavel.db.dao.UserRoleDao
import com.eldavel.domain.FetchCompanyExpertUseCase
import com.eldavel.domain.FetchContractorUseCase
import com.eldavel.entity.Branch
import com.eldavel.entity.Company
import com.eldavel.entity.Contractor
import com.eldavel.entity.Expert
import com.eldavel.entity.QueryParam
import com.eldavel.entity.EldaVelUser
import com.eldavel.entity.SearchExpertParam
import com.eldavel.entity.UserRole
import com.eldavel.rest.EldaVelRestService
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
import com.eldavel.rest.response.CompanyClaimListResponse
import com.eldavel.rest.response.CompanyDataResponse
import com.eldavel.rest.response.CompanyExpertDataResponse
import com.eldavel.rest.response.CompanyInfoResponse
import com.eldavel.rest.response.CreateCompanyResponse
import com.eldavel.rest.response.PackageDataResponse
import com.eldavel.rest.response.UpdateAddressResponse
import com.eldavel.rest.response.UploadClaimResponse
import com.eldavel.rest.response.VehicleDataResponse

import javax.inject.Inject
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

class CompanyRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val categoryDao: CategoryDao,
    private val userRoleDao: UserRoleDao,
    private val branchDao: BranchDao
) {

    /**
     * Takes an already-built multipart part, so the caller chooses the field name, media type and
     * file. The result is UploadClaimResponse rather than the BaseResponse most calls here return.
     */
    fun uploadCompanyClaimReceipt(receipt: MultipartBody.Part): Single<UploadClaimResponse> {
        return eldaVelRestService.uploadCompanyClaimReceipt(receipt)
    }

    fun updateCompanyBankAccount(param: AddBankBody): Single<BaseResponse> {
        return eldaVelRestService.companyBankAccount(param)
    }

    /**
     * Unpacks the parameter into companyId, month and year, in that order, as positional service
     * arguments. If either side is reordered without the other, values of matching types would
     * silently land in the wrong fields.
     */
    fun fetchCompanyClaimList(param: CompanyClaimParam): Single<CompanyClaimListResponse> {
        return eldaVelRestService.companyClaimList(param.companyId, param.month, param.year)
    }

    /**
     * The map is forwarded as given, so its keys must be the names the service expects. The
     * repository adds no keys and checks none.
     */
    fun deleteCompanyClaim(param: Map<String, Int>): Single<BaseResponse> {
        return eldaVelRestService.deleteClaim(param)
    }

    fun postCompanyClaim(param: CompanyClaimBody): Single<BaseResponse> {
        return eldaVelRestService.postCompanyClaim(param)
    }

    /**
     * Reads from the local category store through the DAO, not the network. The return type is
     * whatever getCategory declares.
     */
    fun getCategory(id: Int) = categoryDao.getCategory(id)

    fun getUserRoles() = userRoleDao.allUserRole()

    fun deleteExpert(param: DeleteUserBody): Single<BaseResponse> {
        return eldaVelRestService.deleteExpert(param)
    }

    /**
     * Returns whatever the service's fetchUserRole yields. Keeping the roles locally takes a
     * separate call to saveUserRoles.
     */
    fun fetchUserRole() = eldaVelRestService.fetchUserRole()

    /**
     * Inserts the whole list in one DAO call. What happens to roles already stored depends on the
     * DAO's insert.
     */
    fun saveUserRoles(list: List<UserRole>) = userRoleDao.insert(list)

    fun fetchVehicle(id: Int): Single<VehicleDataResponse> {
        return eldaVelRestService.fetchVehicle(id)
    }

    /**
     * Passes query, type and page. The same QueryParam shape drives searchCompany below, so one
     * parameter object can feed either search.
     */
    fun searchCompanyUser(param: QueryParam): Single<CompanyDataResponse<Expert>> {
        return eldaVelRestService.searchCompanyUser(param.query, param.type, param.page)
    }

    fun deleteVehicle(param: DeleteVehicleBody): Single<BaseResponse> {
        return eldaVelRestService.deleteVehicle(param)
    }

    fun addVehicle(param: AddVehicleBody): Single<BaseResponse> {
        return eldaVelRestService.addVehicle(param)
    }

    fun addPackage(param: AddPackageBody): Single<BaseResponse> {
        return eldaVelRestService.addPackage(param)
    }

    /**
     * Unlike searchCompanyUser, this search is scoped by companyId and takes no type.
     */
    fun searchExpert(param: SearchExpertParam): Single<CompanyDataResponse<Expert>> {
        return eldaVelRestService.searchExpert(param.companyId, param.query, param.page)
    }

    fun deletePackage(param: DeletePackageBody): Single<BaseResponse> {
        return eldaVelRestService.deletePackage(param)
    }

    fun fetchPackage(id: Int): Single<PackageDataResponse> {
        return eldaVelRestService.fetchPackage(id)
    }

    fun editPackage(editPackageBody: EditPackageBody): Single<BaseResponse> {
        return eldaVelRestService.editPackage(editPackageBody)
    }

    /**
     * Only category and district from the use case's parameter reach the service.
     */
    fun fetchContractor(param: FetchContractorUseCase.ContractorParam): Single<BaseDataResponse<Contractor>> {
        return eldaVelRestService.fetchContractor(param.category, param.district)
    }

    fun editCompany(editCompanyBody: EditCompanyBody): Single<BaseResponse> {
        return eldaVelRestService.editCompany(editCompanyBody)
    }

    fun addAddress(param: AddressBody): Single<UpdateAddressResponse> {
        return eldaVelRestService.addAddress(param)
    }

    fun deleteCompany(deleteCompanyBody: DeleteCompanyBody): Single<BaseResponse> {
        return eldaVelRestService.deleteCompany(deleteCompanyBody)
    }

    fun addExpert(addExpertBody: AddExpertBody): Single<BaseResponse> {
        return eldaVelRestService.addExpert(addExpertBody)
    }

    /**
     * Editing reuses AddExpertBody, the same body type as addExpert; only the service method
     * differs.
     */
    fun editExpert(addExpertBody: AddExpertBody): Single<BaseResponse> {
        return eldaVelRestService.editExpert(addExpertBody)
    }

    fun fetchCompanyInfo(id: Int): Single<CompanyInfoResponse> {
        return eldaVelRestService.fetchCompanyInfo(id)
    }

    fun fetchCompany(id: Int): Single<CompanyDataResponse<Company>> {
        return eldaVelRestService.fetchCompany(id)
    }

    /**
     * Pages through one company's experts using companyId and page.
     */
    fun fetchCompanyExpert(param: FetchCompanyExpertUseCase.ExpertQueryParam)
            : Single<CompanyExpertDataResponse> {
        return eldaVelRestService.fetchCompanyExpert(param.companyId, param.page)
    }

    fun searchCompany(param: QueryParam)
            : Single<CompanyDataResponse<Company>> {
        return eldaVelRestService.searchCompany(param.query, param.type, param.page)
    }

    /**
     * Local branch list from the DAO. The remote counterpart is fetchCompanyBranch, and
     * saveBranches writes a list back.
     */
    fun getBranches() = branchDao.allBranch()

    fun fetchCompanyBranch() = eldaVelRestService.fetchCompanyBranch()

    /**
     * Returns CreateCompanyResponse, whereas addVehicle, addPackage and addExpert return
     * BaseResponse.
     */
    fun addCompany(addCompanyBody: AddCompanyBody): Single<CreateCompanyResponse> {
        return eldaVelRestService.addCompany(addCompanyBody)
    }

    fun fetchEldaVelUser(): Single<BaseDataResponse<EldaVelUser>> {
        return eldaVelRestService.fetchEldaVelUser()
    }

    fun saveBranches(list: List<Branch>) = branchDao.insert(list)
}
