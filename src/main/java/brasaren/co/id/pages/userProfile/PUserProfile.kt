/*
 * Drives a user profile screen. On ready it requests the user's details and bank accounts together
 * and pushes names, photo, email and the first bank account to the view. When that account has a
 * number, it also fetches the status of a pending bank-account change request. The fields
 * userDetails, email, userBankAccount and updateBankAccountStatus are filled by these loads and
 * later read by the click handlers, so those handlers only have real data once loading has
 * succeeded. Each request runs inside subscribe, and its success or error callback reports back to
 * the view.
 */
package brasaren.co.id.pages.userProfile

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.config.DebugConfiguration
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.coin.manager.AnalyticsCoinPaymentManager
import id.co.brasaren.core.payment.manager.BankAccountManager
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserPhoto
import id.co.brasaren.core.user.model.UserStatus
import id.co.brasaren.core.user.model.UserUpdateBankAccount
import okhttp3.ResponseBody
import java.io.File
import javax.inject.Inject

class PUserProfile @Inject constructor(
    private val manager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val utilsManager: UtilsManager,
    private val bankAccountManager: BankAccountManager,
    private val analyticsCoinPaymentManager: AnalyticsCoinPaymentManager,
    private val debugConfiguration: DebugConfiguration
) : BasePresenter<VUserProfile>() {

    /**
     * First element of the loaded bank account list. It stays null until a load returns a
     * non-empty list, and onUpdateBankAccountClicked does nothing while it is null.
     */
    var userBankAccount: UserBankAccount? = null
    /**
     * Set by setUserGeneralInfo. isKYCStatusVerified, the upload failure fallback, the
     * change-request form and onSendEmailClicked all read it.
     */
    var userDetails: UserDetails? = null
    /**
     * Copied from the loaded details. applyAccountDeletion sends this value as it stands.
     */
    var email: String = ""
    /**
     * Starts as a default instance and is replaced when the status request returns a result. Its
     * status string is also overwritten in place by the attempt-limit check and by the error-code
     * mapping.
     */
    var updateBankAccountStatus: UpdateBankAccountStatus = UpdateBankAccountStatus()

    override fun onReady() {
        loadData()
    }

    /**
     * Both requests are combined with pairWith, and their results arrive as one pair that is
     * destructured into the details and the bank account list.
     */
    private fun loadData() {
        subscribe {
            v.showLoadingData()
            manager.getUserInfo()
                .pairWith(bankAccountManager.getUserBankAccount())
                .mapDefaultThreading().mapNetworkErrors().subscribe(
                { (userDetails, userBankAccountList) ->
                    // Handle user details
                    try {
                        // General info must be set first, because setUserBankInfo calls
                        // isKYCStatusVerified, which reads userDetails.
                        setUserGeneralInfo(userDetails)
                        setUserBankInfo(userBankAccountList)
                    } catch (e: Exception) {
                        // If either setter throws, this call with null skips the let block, so no
                        // bank fields are shown. The view is still told that loading succeeded.
                        setUserBankInfo(null)
                    }
                    // Passes a fixed literal, not any value taken from the user's data.
                    v.showPassword("password")
                    v.successLoadData()
                },
                {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                }
            )
        }
    }

    private fun setUserGeneralInfo(userDetails: UserDetails) {
        this.userDetails = userDetails
        email = userDetails.email

        // The numeric id is shown only in debuggable builds, and a null id is shown as zero.
        if (debugConfiguration.debuggable) {
            v.showUID(userDetails.id.orZero())
        }
        v.showUserName(userDetails.userInfo.username.orEmpty())
        v.showProfilePicture(userDetails.userInfo.image.orEmpty())
        v.showFullName(userDetails.userInfo.name.orEmpty())
        v.showPhone(userDetails.userInfo.phone.orEmpty())
        v.showEmail(userDetails.email)
    }

    private fun setUserBankInfo(userBankAccountList: List<UserBankAccount>?) {
        userBankAccountList?.let { listUserBankAccount ->

            if (listUserBankAccount.isEmpty() && isKYCStatusVerified()) {
                v.showAddBankAccount()
                analyticsCoinPaymentManager.paymentAddWithdrawalBank(bankAccountPageReferer)
            }
            // With an empty list nothing more happens, and userBankAccount keeps whatever an
            // earlier load stored.
            if (listUserBankAccount.isEmpty()) return@let

            // Only the first account is used, even if the list holds more than one.
            userBankAccount = listUserBankAccount[0]
            v.showBankName(userBankAccount?.bankName.orEmpty())
            v.showBankHolder(userBankAccount?.accountName.orEmpty())
            v.showBankNumber(userBankAccount?.accountNumber.orEmpty())

            // The change-request status is fetched only when the account number is non-empty.
            if (userBankAccount?.accountNumber.isNullOrEmpty().not()) {
                loadUpdateBankAccountStatus()
            }
        }
    }

    private fun loadUpdateBankAccountStatus() {
        v.showLoadingUpdateBankStatus()
        subscribe {
            manager.getUpdateBankAccountStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { baseResponse: BaseResponse<UpdateBankAccountStatus> ->
                        baseResponse.result?.let { updateBankAccountStatus ->
                            this.updateBankAccountStatus = updateBankAccountStatus
                            // Tells whether the info for this request id was dismissed earlier. It
                            // is passed to the view negated, so a dismissed request is shown
                            // without its info.
                            val isDone =
                                utilsManager.getUpdateBankAccountInfoClose(
                                    updateBankAccountStatus.id.toString()
                                )

                            // The limit check runs before the view reads the enum. For example,
                            // with numAttempt 3 and maxAttempt 3, the status becomes REACH_LIMIT
                            // whatever the server sent.
                            if (updateBankAccountStatus.numAttempt >= updateBankAccountStatus.maxAttempt) {
                                this.updateBankAccountStatus.status =
                                    UpdateBankAccountStatus.Status.REACH_LIMIT.name
                            }
                            v.successLoadUpdateBankStatus(
                                updateBankAccountStatus.getStatusEnum(),
                                !isDone,
                                updateBankAccountStatus.maxAttempt
                            )
                        }
                    },
                    { throwable: Throwable ->
                        if (throwable.commonNetworkErrorHandled { _: Int, errorBody: ResponseBody? ->
                                val json = errorBody?.string()
                                // The error body is parsed as the same response shape, and any
                                // parse failure yields null.
                                val baseResponse = try {
                                    GsonUtils.gson.fromJson<BaseResponse<UpdateBankAccountStatus>>(
                                        json,
                                        object : TypeToken<BaseResponse<UpdateBankAccountStatus>>() {}.type
                                    )
                                } catch (exception: Exception) {
                                    null
                                }
                                if (baseResponse != null) {
                                    // Only these two error codes change the stored status. Any
                                    // other code leaves the status as it was from the default
                                    // instance or an earlier load.
                                    when (baseResponse.errCode) {
                                        "E00002" -> {
                                            updateBankAccountStatus.status =
                                                UpdateBankAccountStatus.Status.DEFAULT.name
                                        }
                                        "E00001" -> {
                                            updateBankAccountStatus.status =
                                                UpdateBankAccountStatus.Status.UNAUTHORIZED.name
                                        }
                                    }
                                } else {
                                    // Shown when the error body cannot be parsed into a response.
                                    v.failedLoadUpdateBankStatus("Ada yang salah, cobalah beberapa saat lagi.")
                                }
                            }) {
                            // Runs when commonNetworkErrorHandled returns true. If a status string
                            // is present, the view gets it with the info flag forced to false.
                            updateBankAccountStatus.status?.let { status ->
                                v.successLoadUpdateBankStatus(
                                    updateBankAccountStatus.getStatusEnum(),
                                    false
                                )
                            }
                        } else {
                            // Used when the error is not handled that way. It falls back to the
                            // fixed message when the throwable has no message.
                            v.failedLoadUpdateBankStatus(
                                throwable.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi."
                            )
                        }
                    }
                )
        }
    }

    fun uploadImage(file: File?) {
        // A null file ends the call before any loading state is shown.
        file ?: return

        v.showUploadingProfilePicture()
        subscribe {
            // The file is sent Base64-encoded inside a UserPhoto.
            manager
                .updateProfilePicture(UserPhoto(file.encodeBase64()))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.successUploadProfilePicture() },
                    { e ->
                        val errorMessage = e.localizedMessage.orEmpty()
                        // Passes the previously loaded image alongside the error message.
                        v.failedUploadProfilePicture(errorMessage, userDetails?.userInfo?.image.orEmpty())
                    }
                )
        }
    }

    /**
     * Builds the change-request form from the loaded account, the stored attempt counters and the
     * user's name, then navigates to it.
     */
    fun onUpdateBankAccountClicked() {
        analyticsManager.recordMixpanelEvent("click_change_bank_account")
        userBankAccount?.let {
            val updateBankAccount = UserUpdateBankAccount()
            updateBankAccount.bankId = it.id.orZero()

            // Both counters come from the last loaded status, or from the default instance if no
            // status was loaded.
            updateBankAccount.maxAttempt = this.updateBankAccountStatus.maxAttempt
            updateBankAccount.numAttempt = this.updateBankAccountStatus.numAttempt

            updateBankAccount.bankName = it.bankName.orEmpty()
            updateBankAccount.swiftCode = it.swiftCode.orEmpty()
            updateBankAccount.accountName = it.accountName.orEmpty()
            updateBankAccount.accountNumber = it.accountNumber.orEmpty()
            updateBankAccount.customerName = userDetails?.userInfo?.name.orEmpty()

            v.toUpdateBankAccount(updateBankAccount)
        }
    }

    fun onUpdateBankAccountCancelClicked() {
        analyticsManager.recordMixpanelEvent("click_cancel_bank_account_request")
        // Shows the attempts left, for example maxAttempt 3 minus numAttempt 1 gives 2.
        v.showPopupCancelUpdateBankConfirmation(
            this.updateBankAccountStatus.maxAttempt - this.updateBankAccountStatus.numAttempt
        )
    }

    fun onUpdateBankAccountCancelConfirmed() {
        analyticsManager.recordMixpanelEvent("click_confirm_cancel_bank_account_request")
        v.showLoadingCancelUpdateBankStatus()
        subscribe {
            manager.cancelUpdateBankAccountStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // The view is notified, but nothing is reloaded here.
                        v.successCancelUpdateBankStatus()
                    },
                    {
                        v.failedCancelUpdateBankStatus(
                            it.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi."
                        )
                    }
                )
        }
    }

    /**
     * Saves the current request id locally, so later status loads read it back as dismissed and
     * hide the info.
     */
    fun onUpdateBankAccountCloseInfoClicked() {
        subscribe {
            utilsManager
                .saveUpdateBankAccountInfoClose(updateBankAccountStatus.id.toString())
                .subscribe(
                    {
                        v.successUpdateBankAccountCloseInfo()
                    },
                    {
                        // do nothing
                    }
                )
        }
    }

    fun onSuccessUpdateBankAccount() {
        // Reloads both the profile and the bank status before the success popup is shown.
        this.onReady()
        v.showPopupSuccessUpdateBankAccountSubmit()
    }

    fun onUpdateBankAccountDetailsClicked(status: UpdateBankAccountStatus.Status) {
        analyticsManager.recordMixpanelEvent("click_detail_bank_account_request")
        // Forwards the clicked status together with the full stored status object.
        v.showUpdateAccountDetailsBottomSheet(status, updateBankAccountStatus)
    }

    fun onChatCSClicked() {
        analyticsManager.recordMixpanelEvent("click_chat_cs_bank_account")
        v.toChatCSPage()
    }

    fun onSendEmailClicked() {
        analyticsManager.recordMixpanelEvent("click_email_cs_bank_account")
        // Navigation happens only when loaded details carry an email.
        userDetails?.email?.let { v.toSendEmailPage(it) }
    }

    fun isKYCStatusVerified(): Boolean {
        // Computed from UserStatus over userDetails, which is null before the first load.
        return UserStatus(userDetails).coinVerified
    }

    fun trackPageOpened() {
        analyticsManager.recordMixpanelEvent(
            "view_profile_details_page",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Profile Details Page"
            )
        )
    }

    /**
     * Asks whether a deletion request is already processed. If it is, the success screen is shown;
     * otherwise the deletion popup is shown.
     */
    fun checkAccountDeletion() {
        v.showLoadingData()

        subscribe {
            manager.checkUserAccountDeletion()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { status ->
                        v.successLoadData()

                        if (status.isStatusProcessed) {
                            v.showSuccessDeleteAccount()
                        } else {
                            v.showAccountDeletionPopup()
                        }
                    },
                    {
                        v.failedLoadData(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    /**
     * Sends the deletion request using the email stored by the last successful load.
     */
    fun applyAccountDeletion() {
        v.showLoadingData()

        subscribe {
            manager.deleteAccountUser(email)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        v.successLoadData()
                        v.showSuccessDeleteAccount()
                    },
                    {
                        v.failedLoadData(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    companion object {
        /**
         * Passed as the referer to the analytics event fired when the add-bank prompt is shown.
         */
        const val bankAccountPageReferer = "Profile Details Page"
    }
}
