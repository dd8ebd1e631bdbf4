/*
 * Gives the app one entry point for user data by choosing between a remote repository and a local
 * cache. Detail and info reads go to the cache first and fall back to the remote when the cache is
 * empty or incomplete. The realtime variants go to the remote first, save what they get, and fall
 * back to the cache path on error. Most other calls, such as notifications, bank account,
 * membership and promo, pass straight through to the remote repository. Settings and PIN checks
 * read only the local store.
 */
package id.co.brasaren.core.user.manager

import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.error.AndrewErrorStrategy
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.core.user.interfaces.UserKYCStatus
import id.co.brasaren.core.user.local.LocalUserRepo
import id.co.brasaren.core.user.model.CheckPassword
import id.co.brasaren.core.user.model.CustomerLegalInfo
import id.co.brasaren.core.user.model.MembershipDetails
import id.co.brasaren.core.user.model.UserDeletionStatus
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.model.UserPhoto
import id.co.brasaren.core.user.model.UserStatus
import id.co.brasaren.core.user.remote.RemoteUserRepo
import id.co.brasaren.core.user.utils.KYCUtils
import id.co.brasaren.core.user.utils.UserInfoType

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Manager User
 * Handling logic user related on app
 */
class UserManager @Inject constructor(
    private val repo: RemoteUserRepo,
    private val local: LocalUserRepo
) {

    /**
     * Calls the remote with save = true. Any error hands control to fetchUserDetailsFromLocal,
     * which may call the remote a second time if the cache has no usable user. The whole chain
     * subscribes on the io scheduler.
     */
    private fun fetchUserDetailsFromRemote(): Single<UserDetails> = repo.getUserDetails(true)
        .onErrorResumeNext { fetchUserDetailsFromLocal() }
        .subscribeOn(Schedulers.io())

    fun checkUserAccountDeletion(): Single<UserDeletionStatus> =
        repo.checkUserAccountDeletion()

    fun deleteAccountUser(email: String) = repo.deleteUserAccount(email)

    /**
     * A cached user counts only if its id is neither null nor zero. A missing cache or an id of 0
     * both go to the remote with save = true. This path sets no scheduler of its own.
     */
    private fun fetchUserDetailsFromLocal(): Single<UserDetails> {
        return local.getUserDetails()?.let {
            if (it.id.isNullOrZero()) repo.getUserDetails(true)
            else Single.just(it)
        } ?: repo.getUserDetails(true)
    }

    /**
     * The last lambda receives the fetched dashboard and writes it to the local store through
     * saveHomeDashboard.
     */
    fun getHomeDashboard() = Fetcher.localFirst(
        remote = { repo.getHomeDashboard() },
        local = { local.getHomeDashboard() }
    ) { local.saveHomeDashboard(it) }

    fun isTokenAvailable() = repo.isTokenAvailable()

    /**
     * UserStatus is built from whatever is cached, so a null cached user is passed through
     * unchanged.
     */
    fun getSavedUserStatus() = UserStatus(local.getUserDetails())

    fun getUserStatus(save: Boolean = false) = repo.getUserDetails(save).map { UserStatus(it) }

    @Deprecated(
        message = "Please use getUserDetails(UserInfoType.REALTIME) method instead",
        level = DeprecationLevel.WARNING
    )
    /**
     * If the remote call fails, it falls back to the saved user, or to an empty UserDetails when
     * nothing is saved.
     */
    fun getUserInfo(save: Boolean = false): Single<UserDetails> =
        repo.getUserDetails(save).fallback { Single.just(getSavedUser() ?: UserDetails()) }

    @Deprecated(
        message = "Please use getUserDetails(UserInfoType.LOCAL) method instead",
        level = DeprecationLevel.WARNING
    )
    fun getSavedUser(): UserDetails? = local.getUserDetails()

    @Deprecated(
        message = "It doesn't need this method anymore since we have  getUserDetails() method",
        level = DeprecationLevel.WARNING
    )
    fun saveUser(userDetails: UserDetails) = repo.saveUser(userDetails)

    /**
     * The chain after else belongs only to the local branch. REALTIME goes straight to
     * fetchUserInfo, with no error recovery and no scheduler. Any other value, null included,
     * reads the cache. A cached name that is null or "" triggers a remote fetch, and so does any
     * error in the cache read.
     */
    fun getNewUserInfo(userInfoType: UserInfoType? = null): Single<UserInfo> =
        if (userInfoType == UserInfoType.REALTIME) fetchUserInfo() else local.getUserInfo()
            .flatMap {
                if (it.name.isNullOrEmpty()) fetchUserInfo()
                else Single.just(it)
            }
            .onErrorResumeNext { fetchUserInfo() }
            .subscribeOn(Schedulers.io())

    /**
     * Writes the fetched info to the cache before emitting the same value downstream, so the next
     * local read sees it.
     */
    private fun fetchUserInfo() =
        repo.getUserInfo().flatMap {
            local.saveUserInfo(it)
            Single.just(it)
        }

    /**
     * Only REALTIME takes the remote-first path. Null and every other value start from the cache.
     */
    fun getUserDetails(userInfoType: UserInfoType? = null): Single<UserDetails> =
        if (userInfoType == UserInfoType.REALTIME) fetchUserDetailsFromRemote()
        else fetchUserDetailsFromLocal()

    fun changeUsername(username: String) = repo.changeUsername(username)

    fun changePhoneNumber(phone: String) = repo.changePhoneNumber(phone)

    fun resendEmailVerification(email: String) =
        repo.resendEmail(email)

    fun updateProfilePicture(userPhoto: UserPhoto) = repo.updateProfilePicture(userPhoto)

    fun getCarousel(bannerType: String? = null) = repo.getCarousel(bannerType)

    /**
     * This follows the same local-first pattern as getHomeDashboard, but passes
     * AndrewErrorStrategy and saves through saveUserRDN.
     */
    fun getUserRDN() = Fetcher.localFirst(
        errorStrategy = AndrewErrorStrategy(),
        remote = { repo.getUserCashRDN() },
        local = { local.getUserRDN() }
    ) { local.saveUserRDN(it) }


    /**
     *  Data Getter only from Local
     */
    fun getSavedUserRDN() = Fetcher.fetchLocal { local.getUserRDN() }

    /**
     * The defaults are page 1, ten items and no category. Callers may still pass null explicitly.
     */
    fun getUserNotificationList(
        page: Int? = 1, pageSize: Int? = 10, categoryCode: String? = null
    ) = repo.getUserNotificationList(page, pageSize, categoryCode)

    fun readNotification(idNotification: String) = repo.readNotification(idNotification)

    fun getUnreadNotification() =
        repo.getUnreadNotification()

    fun readAllNotification() = repo.readAllNotification()

    fun getNotificationCategories() =
        repo.getNotificationCategories()

    fun getUserNotificationSettings() =
        repo.getUserNotificationSettings()

    fun updateNotificationItem(idEvent: Int, checked: Boolean) =
        repo.updateNotificationSettingItem(idEvent, checked)

    fun changeBankAccount(bankCompany: Int, bankAccountNumber: String) =
        repo.changeBankAccount(bankCompany, bankAccountNumber)

    fun getMFPortfolioSortKey(): Single<String> = repo.getMFPortfolioSortKey()

    fun saveMFPortfolioSortKey(key: String) = repo.saveMFPortfolioSortKey(key)

    fun getSavedKYCStatus(): UserKYCStatus {
        return KYCUtils.getUserStockKYCStatus(getSavedUserStatus())
    }

    /**
     * A cached verified status returns VERIFIED without a network call. Otherwise getUserStatus
     * runs with save = false, and the stock KYC status is derived from the fresh details.
     */
    fun getUserKYCStatus(): Single<UserKYCStatus> {
        return if (KYCUtils.getUserStockKYCStatus(getSavedUserStatus()).verified) {
            Single.just(UserKYCStatus.VERIFIED)
        } else {
            getUserStatus().map { KYCUtils.getUserStockKYCStatus(it) }
        }
    }

    fun getMembershipDetails() = repo.getMembershipDetails()

    fun saveMembershipDetails(data: MembershipDetails) = local.saveMembershipDetails(data)

    fun getPrimeFreeTrialStatus() = repo.getPrimeFreeTrialStatus()

    fun getCustomerLegalInfo(): Single<CustomerLegalInfo> = repo.getCustomerLegalInfo()

    fun getUpdateBankAccountStatus() = repo.getUpdateBankAccountStatus()

    fun cancelUpdateBankAccountStatus() = repo.cancelUpdateBankAccountStatus()

    fun checkPassword(): Single<CheckPassword>  = repo.checkPassword()

    /**
     * This check is synchronous and reads only local storage.
     */
    fun isUserHasPIN(): Boolean  = local.isUserHasPIN()

    fun getStockRDNBalance() = repo.getStockRDNBalance()

    fun getHomePromo() = repo.getPromoSlider()

    fun activatePrimeTrial() = repo.activatePrimeTrial()

    fun getPrimeTrialElibility() = repo.getPrimeTrialElibility()

    fun getUserSettings() = local.getUserSettings()

    fun updateUserSetting(settingKey: String, value: Boolean) = local.updateUserSetting(settingKey, value)

    /**
     * The setting is read at subscription time, not when this method is called. A throw inside the
     * create lambda reaches the subscriber as onError.
     */
    fun getUserSettingItemValue(settingKey: String, defaultValue: Boolean) = Single.create<Boolean> {
        it.onSuccess(local.getUserSettingItemValue(settingKey, defaultValue))
    }
}
