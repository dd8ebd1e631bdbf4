/*
 * Declares the screen callbacks a user profile presenter drives: showing single profile and bank
 * account fields, reporting progress and results, and moving to other pages. Data loading, profile
 * picture upload, and loading or cancelling a bank account update each have their own loading,
 * success and failed callbacks, so an implementation can track each operation separately.
 */
package brasaren.co.id.pages.userProfile

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.core.user.model.UserUpdateBankAccount

interface VUserProfile : BaseView {
    fun showFullName(name: String)
    fun showSID(sid: String)
    fun showUID(uid: Int)
    fun showRiskProfile(riskProfile: String)
    fun showEmail(email: String)
    fun showPassword(pwd: String)
    fun showPhone(phone: String)
    fun showUserName(username: String)
    fun showBankNumber(accountNumber: String)
    fun showBankName(bankName: String)
    fun showBankHolder(accountName: String)
    fun showPopupCancelUpdateBankConfirmation(attempt: Int)
    fun showPopupSuccessUpdateBankAccountSubmit()
    fun failedUploadProfilePicture(message: String, url: String)
    fun showUploadingProfilePicture()
    fun showProfilePicture(url: String)
    fun showLoadingData()
    fun successLoadData()
    fun failedLoadData(message: String)
    fun showUpdateAccountDetailsBottomSheet(status: UpdateBankAccountStatus.Status, updateBankAccountStatus: UpdateBankAccountStatus)
    fun showLoadingUpdateBankStatus()
    fun showLoadingCancelUpdateBankStatus()
    /**
     * maxAttempt defaults to 0, so implementations receive 0 whenever a caller leaves it out.
     */
    fun successLoadUpdateBankStatus(status: UpdateBankAccountStatus.Status, showInfoClose: Boolean, maxAttempt: Int = 0)
    fun successCancelUpdateBankStatus()
    fun failedLoadUpdateBankStatus(message: String)
    fun failedCancelUpdateBankStatus(message: String)
    fun successUpdateBankAccountCloseInfo()
    fun successUploadProfilePicture()
    fun toUpdateBankAccount(data: UserUpdateBankAccount)
    fun showSuccessDeleteAccount()
    fun toSendEmailPage(email: String)
    fun toChatCSPage()
    fun showAddBankAccount()
    fun showAccountDeletionPopup()
}
