/*
 * Implements RemoteUserRepo as an injected singleton. Most methods forward to UserService with a
 * credential from BrasarenToken, while user details, user info and the password check use PinToken
 * instead. Several calls run their result through the mapNonFieldError, mapAndrewError,
 * mapBaseResponse or mapAndrewResponse extensions before reaching callers. Local state is written
 * in three places: saveUser fills AuthPreference and then notifies AuthObserver, saveToken updates
 * BrasarenToken, and the portfolio sort key lives in BrasarenPreference. Credentials are read with
 * get() when a method builds its Single or Completable, not when it is subscribed. A stream built
 * before a token change therefore still carries the old value.
 */
package id.co.brasaren.core.user.remote

import id.co.brasaren.base.android.extentions.mapAndrewError
import id.co.brasaren.base.android.extentions.mapAndrewResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.core.local.AuthObserver
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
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
import id.co.brasaren.core.user.services.UserService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteUserRepoImpl @Inject constructor(
    private val service: UserService,
    private val preference: BrasarenPreference,
    private val authPreference: AuthPreference,
    private val token: BrasarenToken,
    private val pinToken: PinToken,
    private val authObserver: AuthObserver
) : RemoteUserRepo {

    /**
     * Single.just evaluates token.exist() as soon as this method is called. A Single kept and
     * resubscribed later therefore reports the value from that moment, not the current one.
     */
    override fun isTokenAvailable(): Single<Boolean> {
        return Single.just(token.exist())
    }

    /**
     * With save set, flatMap waits for saveUser to complete, then emits the same details object
     * through toSingle. If a preference write throws, Completable.create turns the exception into
     * an error, so nothing is emitted.
     */
    override fun getUserDetails(save: Boolean): Single<UserDetails> {
        return if (save) {
            service.getUserDetails(pinToken.get())
                .flatMap { userDetails -> saveUser(userDetails).toSingle { userDetails } }
        } else {
            service.getUserDetails(pinToken.get())
        }
    }

    override fun checkUserAccountDeletion(): Single<UserDeletionStatus> {
        return service.checkUserAccountDeletion(token.get())
    }

    override fun deleteUserAccount(email: String): Completable {
        return service.deleteUserAccount(token.get(), email, "NEW").mapNonFieldError()
    }

    /**
     * All work runs on subscription. A null name or phone is stored as an empty string, and a null
     * id is stored as 0. The observer is notified only after every preference field has been
     * written.
     */
    override fun saveUser(userDetails: UserDetails): Completable {
        return Completable.create {
            authPreference.userDetails = GsonUtils.toJson(userDetails)
            authPreference.email = userDetails.email
            authPreference.phone = userDetails.userInfo.phone.orEmpty()
            authPreference.userName = userDetails.userInfo.name.orEmpty()
            authPreference.userId = userDetails.id ?: 0
            authObserver.setLoggedIn(
                userDetails.id ?: 0,
                userDetails.userInfo.name.orEmpty(),
                userDetails.email
            )
            it.onComplete()
        }
    }

    /**
     * this.token is needed because the parameter shadows the injected field. For example,
     * saveToken("") completes but leaves the previously stored token in place.
     */
    override fun saveToken(token: String?): Completable {
        return Completable.create {
            if (!token.isNullOrEmpty()) {
                this.token.set(token)
            }
            it.onComplete()
        }
    }

    override fun getUserInfo(): Single<UserInfo> = service.getUserInfo(pinToken.get())

    override fun changeUsername(username: String): Completable {
        return service.changeUsername(token.get(), username).mapNonFieldError()
    }

    override fun changePhoneNumber(phone: String): Completable {
        return service.changePhoneNumber(token.get(), phone)
    }
    
    /**
     * The token is read when the coroutine reaches this call, and the service result is returned
     * without any mapping.
     */
    override suspend fun getHomeDashboard(): HomeDashboard {
        return service.getHomeDashboard(token.get())
    }

    override fun resendEmail(email: String): Completable {
        return service.resendEmailVerification(token.get(), email)
    }

    override fun updateProfilePicture(userPhoto: UserPhoto): Completable {
        return service.updateProfilePicture(token.get(), userPhoto)
    }

    override fun getCarousel(bannerType: String?): Single<List<CTA>> {
        return service.getCarousel(token.get(), bannerType)
    }

    /**
     * The raw service response is converted to UserRDN by mapAndrewResponse rather than being
     * returned directly.
     */
    override suspend fun getUserCashRDN(): UserRDN {
        val response = service.getRDNBalance(token.get())
        return response.mapAndrewResponse()
    }

    override fun getUserNotificationList(page: Int?, pageSize: Int?, categoryCode: String?): Single<ResponseNotificationList> {
        return service.getNotificationList(token.get(), page, pageSize, categoryCode)
    }

    override fun readNotification(idNotification: String): Completable {
        return service.readNotification(token.get(), idNotification).mapAndrewError()
    }

    override fun getUnreadNotification(): Single<ResponseUnreadNotification> {
        return service.getUnreadNotification(token.get())
    }

    override fun readAllNotification(): Completable {
        return service.readAllNotification(token.get()).mapAndrewError()
    }

    override fun getNotificationCategories(): Single<BaseNotificationResponse<CategoryNotificationResponse>> {
        return service.getNotificationCategories(token.get()).mapAndrewError()
    }

    override fun getUserNotificationSettings(): Single<ResponseNotificationSettings> {
        return service.getUserNotificationSettings(token.get())
    }

    override fun updateNotificationSettingItem(idEvent: Int, checked: Boolean): Completable {
        return service.updateNotificationSettingItem(token.get(), idEvent, checked)
    }

    override fun changeBankAccount(bankCompany: Int, bankAccountNumber: String): Completable {
        return service.changeBankAccount(token.get(), bankCompany, bankAccountNumber)
    }

    /**
     * Completable.create and Single.create defer the preference access until subscription. The key
     * string must match in both methods, or the saved sort key is never read back.
     */
    override fun getMFPortfolioSortKey(): Single<String> {
        return Single.create { it.onSuccess(preference.getString("MF_PORTFOLIO_SORT_KEYS")) }
    }

    override fun saveMFPortfolioSortKey(key: String): Completable {
        return Completable.create {
            preference.putData("MF_PORTFOLIO_SORT_KEYS", key)
            it.onComplete()
        }
    }

    override fun getMembershipDetails(): Single<MembershipDetails> {
        return service.getMembershipDetails(token.get())
    }

    override fun getPrimeFreeTrialStatus(): Single<PrimeFreeTrialStatus> {
        return service.getPrimeTrialStatus(token.get()).mapBaseResponse()
    }

    override fun getUpdateBankAccountStatus(): Single<BaseResponse<UpdateBankAccountStatus>> {
        return service.getUpdateBankAccountStatus(token.get())
    }

    override fun cancelUpdateBankAccountStatus(): Completable {
        return service.cancelUpdateBankAccountStatus(token.get())
    }

    override fun checkPassword(): Single<CheckPassword> {
        return service.checkPassword(pinToken.get())
    }

    override fun getCustomerLegalInfo(): Single<CustomerLegalInfo> {
        return service.getCustomerLegalInfo(token.get()).mapBaseResponse()
    }

    /**
     * A missing result is replaced by a default RDNBalance. hasAccount is then derived from
     * errCode. For example, a null result with that error code yields a fresh RDNBalance with
     * hasAccount false, while any other code sets it true.
     */
    override fun getStockRDNBalance(): Single<RDNBalance> {
        return service.getStockRDNBalance(token.get()).mapAndrewError()
            .map {
                // This when has only a null branch, so a non-null result passes through unchanged.
                when (it.result) {
                    null -> it.result = RDNBalance()
                }
                // "EC0009001" marks a user without an RDN account
                it.result?.run {
                    hasAccount = it.errCode != "EC0009001"
                }
                // result cannot be null here, because the null branch above assigned it.
                it.result!!
            }
    }

    /**
     * Unlike every other service call in this class, this one sends no credential.
     */
    override fun getPromoSlider(): Single<List<PromoSlider>> {
        return service.getPromoSliders()
    }

    /**
     * Activation returns the resulting trial status, unwrapped by mapBaseResponse in the same way
     * as getPrimeFreeTrialStatus.
     */
    override fun activatePrimeTrial(): Single<PrimeFreeTrialStatus> {
        return service.activatePrimeTrial(token.get()).mapBaseResponse()
    }

    override fun getPrimeTrialElibility(): Single<PrimeFreeTrialEligibility> {
        return service.getPrimeTrialElibility(token.get()).mapBaseResponse()
    }

}
