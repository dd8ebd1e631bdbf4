package brasaren.co.id.pages.userProfile

import brasaren.co.id.R
import brasaren.co.id.di.AppActivity
import brasaren.co.id.di.AppComponent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.navigation.extensions.navigateToUpdateKYCBankAccount
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.user.model.UpdateBankAccountStatus
import id.co.brasaren.core.user.model.UpdateBankAccountStatus.Status
import id.co.brasaren.core.user.model.UserUpdateBankAccount

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_user_profile.*

class AUserProfile : AppActivity(), VUserProfile {

    // Filled by component.inject in injectComponent; initView and every callback below read it, so
    // it must be injected before initView runs.
    @Inject
    lateinit var presenter: PUserProfile

    // The four launchers are lateinit and assigned only in registerActivityResult; any click
    // handler that uses one reads the property when tapped, not when the handler is set up.
    private lateinit var pickImage: ActivityResultLauncher<Intent>
    private lateinit var pickBankResult: ActivityResultLauncher<Intent>
    private lateinit var addBankResult: ActivityResultLauncher<Intent>
    private lateinit var changeNameResult: ActivityResultLauncher<Intent>

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun showToolbar(): Boolean = true

    override fun contentView(): Int = R.layout.a_user_profile

    override fun hideAppContentWhenMinimized(): Boolean = true

    // Sets up the screen once per activity instance, and again after recreate(). onReady is called
    // last, so the presenter's callbacks find the handlers and launchers already in place.
    override fun initView() {
        setTitle(R.string.USER_PROFILE_TITLE)

        // The presenter gets the lifecycle before the view is attached and before any presenter
        // call made here.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)


        btnChangePhone.onClick { openActivity("change_phone") }
        // The lambda reads changeNameResult only when tapped, so registering the launchers further
        // down at registerActivityResult is still in time.
        btnChangeUsername.onClick {
            openActivityWithLauncher(
                "change_username",
                changeNameResult
            )
        }
        btnChangePicture.onClick {
            val intent = openImagePicker(ImagePickerType.PROFILE)
            pickImage.launch(intent)
        }

        btnAddWalletAccount.onClick {
            openActivityWithLauncher(
                "coin_bank_picker",
                pickBankResult
            )
        }

        // Must run inside initView, before the user can tap anything, or the launchers read by the
        // handlers above would still be uninitialized.
        registerActivityResult()

        // The presenter decides whether deletion is possible; showAccountDeletionPopup is its path
        // back to this screen.
        tvDeleteAccount.onClick {
            presenter.checkAccountDeletion()
        }

        // Tracking is sent before the data load starts.
        presenter.trackPageOpened()
        presenter.onReady()
    }

    // Registers the four result handlers. Only the bank flow chains: a result from the bank picker
    // launches the add-bank screen.
    private fun registerActivityResult() {
        pickImage = registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any exception while reading the extra, previewing or starting the upload is
                // caught and reported only as a toast.
                try {
                    val fileData = result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("DATA", FileData::class.java)
                        } else {
                            data.getSerializableExtra("DATA") as? FileData
                        }
                    }
                    // A null fileData (no data or no "DATA" extra) is dropped by loadImage's early
                    // return.
                    loadImage(fileData)
                } catch (e: Exception) {
                    toast("Gagal mengambil gambar")
                }
            }
        }

        changeNameResult = registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Passes the rename result on to whatever opened this activity, so that screen can
                // refresh too.
                setResult(Activity.RESULT_OK, result.data)
                result.data?.getStringExtra("USERNAME")?.let {
                    etUsername.setText(it)
                }
            }
        }

        pickBankResult = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                // Each extra may be null; nulls are copied into the bundle as they are and left
                // for the add-bank screen to handle.
                val bankId = it.data?.getStringExtra("ID")
                val bankName = it.data?.getStringExtra("NAME")
                val swiftCode = it.data?.getStringExtra("CODE")

                // Despite its name this is the extras Bundle for the next screen, not an Intent.
                val intent = Bundle().apply {
                    putString("BANK_ID", bankId)
                    putString("BANK_NAME", bankName)
                    putString("SWIFT_CODE", swiftCode)
                }

                // Starting add-bank from the picker's result makes the flow picker → add bank →
                // addBankResult.
                openActivityWithLauncher(
                    "coin_add_bank",
                    addBankResult,
                    intent
                )
            }
        }

        addBankResult = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                Toast.makeText(
                    this.currentContext,
                    getString(R.string.COIN_ADD_BANK_SUCCESS_TOAST),
                    Toast.LENGTH_SHORT
                ).show()
                // action to reload the profile page
                recreate()
            }
        }
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun successLoadData() {
        hideFullLoading()
    }

    // Retrying calls onReady again, which repeats the full profile load.
    override fun failedLoadData(message: String) {
        hideFullLoading()
        alertOrBack(message, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showProfilePicture(url: String) {
        ivProfile.loadCircle(
            imageUri = url,
            errorRes = R.drawable.img_user_default,
            placeholderRes = R.drawable.img_user_default,
        )
    }

    override fun showUserName(username: String) {
        etUsername.setText(username)
    }

    override fun showEmail(email: String) {
        etEmail.setText(email)

        // The change-password handler exists only after the email is shown, because it needs the
        // email to build the update-password bundle.
        btnChangePassword.onClick {
            openActivity("update_password", BundleAuth.getBundleUpdatePassword(email))
        }
    }

    override fun showPassword(pwd: String) {
        etPassword.setText(pwd)
    }

    // The UID field is made visible only when a UID arrives, so without this call it keeps its
    // layout visibility.
    override fun showUID(uid: Int) {
        visible(etUID)
        etUID.setText(uid.toString())
    }

    override fun showSID(sid: String) {
        etSID.setText(sid)
        ViewUtils.visible(etSID)
    }

    override fun showFullName(name: String) {
        etFullName.setText(name)
    }

    override fun showPhone(phone: String) {
        etPhone.setText(phone)
    }

    override fun showRiskProfile(riskProfile: String) {
        etRiskProfile.setText(riskProfile)
    }

    override fun showBankName(bankName: String) {
        etBankName.setText(bankName)
    }

    override fun showBankHolder(accountName: String) {
        etAccountHolder.setText(accountName)
    }

    override fun showBankNumber(accountNumber: String) {
        etAccountNumber.setText(accountNumber)
    }

    // Shows the picked local file at once as a preview, then starts the upload. The presenter's
    // upload callbacks switch the loader and button state.
    private fun loadImage(data: FileData?) {
        data ?: return

        val file = Uri.fromFile(data.file)
        ivProfile.loadCircle(file)

        presenter.uploadImage(data.file)
    }

    override fun showUploadingProfilePicture() {
        visible(loaderImage)
        disable(btnChangePicture)
    }

    override fun successUploadProfilePicture() {
        gone(loaderImage)
        enable(btnChangePicture)
    }

    // Reloads the given url over the local preview, so the picture shown matches the url from the
    // presenter again.
    override fun failedUploadProfilePicture(message: String, url: String) {
        gone(loaderImage)
        enable(btnChangePicture)
        ivProfile.loadCircle(
            imageUri = url,
        )
    }

    // Ends the full-screen loading begun by showLoadingUpdateBankStatus before redrawing the bank
    // update section.
    override fun successLoadUpdateBankStatus(
        status: Status,
        showInfoClose: Boolean,
        maxAttempt: Int
    ) {
        hideFullLoading()
        setUpdateBankAccountStatus(status, showInfoClose, maxAttempt)
    }

    // Redraws the bank-update section for one status. UNAUTHORIZED returns before any view is
    // touched. The info banner is shown only for non-DEFAULT statuses when showInfoClose is true:
    // REJECTED with showInfoClose false hides it. The details button is hidden first and shown
    // again only for APPROVED and IN_PROGRESS. Only CANCELLED explicitly enables the update
    // button. Other branches either disable it or leave its previous enabled state.
    private fun setUpdateBankAccountStatus(
        status: Status,
        showInfoClose: Boolean,
        maxAttempt: Int = 0
    ) {
        if (status == Status.UNAUTHORIZED) return

        val infoVisible = status != Status.DEFAULT && showInfoClose
        ViewUtils.visibleOrGone(infoVisible, vUpdateBankAccountInfo)
        gone(btnUpdateBankAccountDetails)

        // Each branch sets its own views and returns the banner text. The close icon is tinted and
        // shown only for REJECTED, UPDATED and CANCELLED.
        val statusInfo = when (status) {
            Status.REJECTED -> {
                ivUpdateBankAccountClose.updateTint(status.infoTextColor)
                visible(ivUpdateBankAccountClose)
                visible(btnUpdateBankAccount)
                getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_INFO_REJECTED)
            }
            Status.APPROVED -> {
                visible(btnUpdateBankAccount)
                disable(btnUpdateBankAccount)
                visible(btnUpdateBankAccountDetails)
                getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_INFO_APPROVED)
            }
            Status.IN_PROGRESS -> {
                disable(btnUpdateBankAccount)
                visible(btnUpdateBankAccount)
                visible(btnUpdateBankAccountDetails)
                getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_INFO_IN_PROGRESS)
            }
            Status.REACH_LIMIT -> {
                disable(btnUpdateBankAccount)
                visible(btnUpdateBankAccount)
                // maxAttempt is formatted into the text: with 3 the limit message shows 3. The
                // default of 0 is never used here because successLoadUpdateBankStatus always
                // passes a value.
                getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_INFO_REACH_LIMIT, maxAttempt)
            }
            Status.UPDATED -> {
                ivUpdateBankAccountClose.updateTint(status.infoTextColor)
                visible(ivUpdateBankAccountClose)
                visible(btnUpdateBankAccount)
                getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_INFO_UPDATED)
            }
            Status.CANCELLED -> {
                ivUpdateBankAccountClose.updateTint(status.infoTextColor)
                visible(ivUpdateBankAccountClose)
                visible(btnUpdateBankAccount)
                enable(btnUpdateBankAccount)
                getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_INFO_CANCELED)
            }
            else -> {
                visible(btnUpdateBankAccount)
                ""
            }
        }

        // The KYC check runs after the when, so it overrides any branch: CANCELLED with KYC not
        // verified still ends up with the button disabled.
        if (!presenter.isKYCStatusVerified()) disable(btnUpdateBankAccount)

        // Banner colours come from the status itself and are applied for every status that gets
        // past the UNAUTHORIZED check.
        vUpdateBankAccountInfo.updateBackgroundDrawable(status.infoBackgroundColor)
        tvUpdateBankAccountInfo.updateTextColor(status.infoTextColor)
        tvUpdateBankAccountInfo.text = statusInfo

        // The handlers are replaced on every redraw, so the details click always sends the most
        // recent status.
        btnUpdateBankAccountDetails.onClick {
            presenter.onUpdateBankAccountDetailsClicked(status)
        }
        btnUpdateBankAccount.onClick {
            presenter.onUpdateBankAccountClicked()
        }
        ivUpdateBankAccountClose.onClick {
            presenter.onUpdateBankAccountCloseInfoClicked()
        }
    }

    override fun successUpdateBankAccountCloseInfo() {
        gone(vUpdateBankAccountInfo)
    }

    override fun showUpdateAccountDetailsBottomSheet(
        status: Status,
        updateBankAccountStatus: UpdateBankAccountStatus
    ) {
        // Builds the details sheet for a pending or approved update. The cancel section is shown
        // only for IN_PROGRESS.
        val bottomSheet = BrasarenBottomSheet(this)
            .withCustomView(R.layout.f_bottom_sheet_update_bank_account) { view, dialog ->
                val ivClose: ImageView = view.findViewById(sen.com.auth.R.id.ivClose)
                val tvName: TextView  = view.findViewById(sen.com.auth.R.id.tvName)
                val tvBankName: TextView = view.findViewById(R.id.tvBankName)
                val tvAccountNumber: TextView = view.findViewById(R.id.tvAccountNumber)
                val vCancel: ConstraintLayout = view.findViewById(R.id.vCancel)

                val isVisible = status == Status.IN_PROGRESS
                ViewUtils.visibleOrGone(isVisible, vCancel)

                // findButton can return null, so a layout without one of these buttons just skips
                // its handler. Cancel closes the sheet before telling the presenter.
                view.findButton(R.id.btnCancel)?.onClick {
                    dialog?.dismiss()
                    presenter.onUpdateBankAccountCancelClicked()
                }
                view.findButton(R.id.btnChat)?.onClick {
                    presenter.onChatCSClicked()
                }
                view.findButton(R.id.btnEmail)?.onClick {
                    presenter.onSendEmailClicked()
                }

                ivClose.onClick { dialog?.dismiss() }

                // Account fields come from the request record passed in, not from the profile
                // fields on the page.
                tvName.text = updateBankAccountStatus.accountHolder
                tvBankName.text = updateBankAccountStatus.bankName
                tvAccountNumber.text = updateBankAccountStatus.accountNumber
            }
            .isCancelable(true)

        bottomSheet.show()
    }

    override fun showPopupCancelUpdateBankConfirmation(attempt: Int) {
        // attempt is formatted into the description, so the user sees the count before confirming.
        // Only the positive button reaches the presenter.
        BrasarenPopUp(this)
            .withTitle(R.string.UPDATE_BANK_ACCOUNT_STATUS_CANCEL_CONFIRM_TITLE)
            .withDescription(getString(R.string.UPDATE_BANK_ACCOUNT_STATUS_CANCEL_CONFIRM_DESC, attempt))
            .withNegativeButton(R.string.NO)
            .withPositiveButton(R.string.UPDATE_BANK_ACCOUNT_STATUS_CANCEL_CONFIRM_BUTTON_POSITIVE) {
                presenter.onUpdateBankAccountCancelConfirmed()
            }
            .show()
    }

    override fun toChatCSPage() {
        openActivity("cs_chat")
    }

    override fun toSendEmailPage(email: String) {
        IntentUtils.email(this, email)
    }

    override fun showLoadingUpdateBankStatus() {
        showFullLoading()
    }

    override fun failedLoadUpdateBankStatus(message: String) {
        hideFullLoading()
    }

    // Retrying sends the cancel confirmation again, without showing the popup a second time.
    override fun failedCancelUpdateBankStatus(message: String) {
        hideFullLoading()
        alert(message, getString(R.string.TRY_AGAIN)) {
            presenter.onUpdateBankAccountCancelConfirmed()
        }
    }

    override fun showLoadingCancelUpdateBankStatus() {
        showFullLoading()
    }

    // After a cancel the whole profile is reloaded, which also brings back the new bank-update
    // status.
    override fun successCancelUpdateBankStatus() {
        hideFullLoading()
        presenter.onReady()
    }

    override fun showPopupSuccessUpdateBankAccountSubmit() {
        BrasarenPopUp(this)
            .withTitle(R.string.UPDATE_BANK_ACCOUNT_POPUP_SUCCESS_TITLE)
            .withDescription(R.string.UPDATE_BANK_ACCOUNT_POPUP_SUCCESS_DESC)
            .withPositiveButton(R.string.UPDATE_BANK_ACCOUNT_POPUP_SUCCESS_BUTTON)
            .show()
    }

    override fun toUpdateBankAccount(data: UserUpdateBankAccount) {
        // Only RESULT_OK from the update flow reaches the presenter; other result codes are
        // dropped.
        navigateToUpdateKYCBankAccount(data) { resultCode ->
            if (resultCode == Activity.RESULT_OK) {
                presenter.onSuccessUpdateBankAccount()
            }
        }
    }

    override fun onNetworkError(message: String) {
        // The base class handles the message first, then the overlay from any pending load is
        // removed.
        super.onNetworkError(message)
        hideFullLoading()
    }

    // Used when there is no bank account: the add card replaces the bank name, holder and number
    // fields.
    override fun showAddBankAccount() {
        visible(cvAddBankAccount)
        gone(etBankName, etAccountHolder, rlAccountNumber)
    }

    override fun showAccountDeletionPopup() {
        // The confirm button uses a red colour state list. Deletion starts only from this positive
        // button, so Cancel makes no presenter call.
        BrasarenPopUp(this)
            .withTitle(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_POPUP_TITLE)
            .withDescription(getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_POPUP_DESCRIPTION))
            .withNegativeButton(R.string.CANCEL)
            .withPositiveButton(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_POPUP_APPLY,
                R.color.button_red_color_state_houdini
            ) {
                presenter.applyAccountDeletion()
            }.show()
    }

    // Acknowledgement only: the positive button has no action attached here.
    override fun showSuccessDeleteAccount() {
        BrasarenPopUp(this)
            .withTitle(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_SUCCESS_TITLE)
            .withDescription(getString(R.string.USER_PROFILE_SECTION_DELETE_ACCOUNT_SUCCESS_DESCRIPTION))
            .withPositiveButton(R.string.UNDERSTAND)
            .show()
    }
}
