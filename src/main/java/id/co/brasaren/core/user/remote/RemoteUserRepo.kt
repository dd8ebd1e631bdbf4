/*
 * Declares the user-account operations the app calls: profile and token handling, account
 * deletion, notifications and their settings, bank account changes, membership and trial status,
 * balances and promo content. Most return RxJava Single or Completable. getHomeDashboard and
 * getUserCashRDN are suspend functions instead, so callers must invoke them from a coroutine.
 * RemoteUserRepoImpl is the implementation shown; it fills these from UserService or from local
 * preferences.
 */
package id.co.brasaren.core.user.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.user.model.BaseNotificationResponse
import id.co.brasaren.core.user.model.CTA
import id.co.brasaren.core.user.model.CategoryNotificationResponse
import id.co.brasaren.core.user.model.CheckPassword
import id.co.brasaren.core.user.model.CustomerLegalInfo
import id.co.brasaren.core.user.model.HomeDashboard
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.PrimeFreeTrialEligibility
import id.co.brasaren.core.user.model.PrimeFreeTrialStatus
import id.co.brasaren.core.user.model.RDNBalance
import id.co.brasaren.core.user.model.ResponseNotificationList
import id.co.brasaren.core.user.model.ResponseNotificationSettings
import id.co.brasaren.core.user.model.ResponseUnreadNotification
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.core.user.model.UserDeletionStatus
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.model.UserPhoto
import id.co.brasaren.core.user.model.UserRDN
import id.co.brasaren.core.user.model.promo.PromoSlider
import io.reactivex.Completable
import io.reactivex.Single

interface RemoteUserRepo {
    fun isTokenAvailable(): Single<Boolean>
    /**
     * save defaults to false, and overrides inherit this default. Passing true makes the
     * implementation store the fetched details locally before emitting them.
     */
    fun getUserDetails(save: Boolean = false): Single<UserDetails>
    fun checkUserAccountDeletion(): Single<UserDeletionStatus>
    fun deleteUserAccount(email: String): Completable
    fun saveUser(userDetails: UserDetails): Completable
    /**
     * Nullable. The implementation treats null and empty alike: it leaves the stored token
     * unchanged and still completes normally.
     */
    fun saveToken(token: String?): Completable
    fun getUserInfo(): Single<UserInfo>
    fun changeUsername(username: String): Completable
    fun changePhoneNumber(phone: String): Completable
    suspend fun getHomeDashboard(): HomeDashboard
    fun resendEmail(email: String): Completable
    fun updateProfilePicture(userPhoto: UserPhoto): Completable
    fun getCarousel(bannerType: String?): Single<List<CTA>>
    suspend fun getUserCashRDN(): UserRDN
    /**
     * All three paging and filter arguments may be null, and the implementation forwards them to
     * the service exactly as given.
     */
    fun getUserNotificationList(page: Int?, pageSize: Int?, categoryCode: String?): Single<ResponseNotificationList>
    fun readNotification(idNotification: String): Completable
    fun getUnreadNotification(): Single<ResponseUnreadNotification>
    fun readAllNotification(): Completable
    fun getNotificationCategories(): Single<BaseNotificationResponse<CategoryNotificationResponse>>
    fun getUserNotificationSettings(): Single<ResponseNotificationSettings>
    fun updateNotificationSettingItem(idEvent: Int, checked: Boolean): Completable
    fun changeBankAccount(bankCompany: Int, bankAccountNumber: String): Completable
    /**
     * This pair reads and writes a locally stored string, not a server value. Both use the same
     * preference key in the implementation.
     */
    fun getMFPortfolioSortKey(): Single<String>
    fun saveMFPortfolioSortKey(key: String): Completable
    fun getMembershipDetails(): Single<MembershipDetails>
    fun getPrimeFreeTrialStatus(): Single<PrimeFreeTrialStatus>
    /**
     * Unlike most getters here, this returns the BaseResponse wrapper itself, so callers must
     * unpack the result.
     */
    fun getUpdateBankAccountStatus(): Single<BaseResponse<UpdateBankAccountStatus>>
    fun cancelUpdateBankAccountStatus(): Completable
    fun checkPassword(): Single<CheckPassword>
    fun getCustomerLegalInfo(): Single<CustomerLegalInfo>
    fun getStockRDNBalance(): Single<RDNBalance>
    fun getPromoSlider(): Single<List<PromoSlider>>
    fun activatePrimeTrial(): Single<PrimeFreeTrialStatus>
    fun getPrimeTrialElibility(): Single<PrimeFreeTrialEligibility>
}
