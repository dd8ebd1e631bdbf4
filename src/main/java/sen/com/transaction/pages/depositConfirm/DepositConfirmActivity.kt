/*
 * Shows a pending deposit transaction, lets the user attach a payment-proof image and sends every
 * user action to DepositConfirmPresenter, which answers through the DepositConfirmView callbacks
 * below. initView hands the presenter the lifecycle, the view, the path segments and the intent
 * extras, then binds the click handlers and registers the image-picker result handler. onResume
 * calls presenter.onReady each time the screen comes back, so the data reloads after the picker,
 * KYC or payment screens return. The loading callbacks switch between vLoader and vContent, and
 * btnConfirm becomes usable only once a proof file is chosen or VA details are shown. Most exits
 * go through navigateToTransactionMF, which rebuilds the task around the orders route.
 */
package sen.com.transaction.pages.depositConfirm

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData

import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.layout.platform.model.transaction.TransactionModel
import id.co.brasaren.base.layout.platform.model.transaction.TransactionPaymentModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.utils.ImagePickerType
import id.co.brasaren.base.layout.utils.openImagePicker
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.a_deposit_confirm.*

import org.joda.time.DateTime

import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.fragments.guidePayment.PaymentGuideFragment
import sen.com.transaction.pages.paymentList.PaymentListBOSFragment

class DepositConfirmActivity : TransactionActivity(), DepositConfirmView {
    @Inject lateinit var presenter: DepositConfirmPresenter

    private var compositeDisposable = CompositeDisposable()

    private val adapter = DepositConfirmAdapter()
    private val bulletAdapter = BulletStringAdapter()

    private val firstTimeStatus: Boolean by lazy { intent.getBooleanExtra("fund_first_time", false) }

    /**
     * Assigned only at the end of initView; the click lambdas read it when tapped, so binding them
     * first is fine, but launching before initView finishes would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickImage: ActivityResultLauncher<Intent>

    override fun injectComponent(component: TransactionComponent) { component.inject(this) }

    override fun contentView() = R.layout.a_deposit_confirm

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun toolbarElevation() = 4

    override fun showToolbar() = true

    override fun tintColor() = R.color.text

    override fun initView() {
        setTitle(R.string.DEPOSIT_CONFIRM_TITLE)
        // These values are set in initView, so they are in place before onResume first calls
        // presenter.onReady.
        presenter.apply {
            setLifecycle(this@DepositConfirmActivity.lifecycle)
            attachView(this@DepositConfirmActivity)
            type = getFirstPathSegment()
            setTransactionID(getSecondPathSegment())
            setFundType(intent.getStringExtra("FUND_TYPE"))
            setFirstTime(intent.getBooleanExtra("FIRST_TIME", false))
        }

        sectionReminder.toggledView = tvReminder
        // All three views open the same picker, so tapping the empty placeholder, the change
        // button or the preview itself each replaces the current proof.
        vUploadProof.onClick { pickImage.launch(openImagePicker(ImagePickerType.DEPOSIT_PROOF)) }
        btnChangeImage.onClick { pickImage.launch(openImagePicker(ImagePickerType.DEPOSIT_PROOF)) }
        ivPaymentProof.onClick { pickImage.launch(openImagePicker(ImagePickerType.DEPOSIT_PROOF)) }
        btnConfirm.onClick { presenter.onConfirmClicked() }
        btnChangeMethod.onClick { presenter.onChangeMethodClicked() }

        showRightButton(R.string.DEPOSIT_CANCEL_TRANSACTION_BUTTON, R.color.bluePrimary) { presenter.onCancelClicked() }

        setupRecyclerView(rvList, adapter, true)
        setupRecyclerView(rvHeader, bulletAdapter)
        bulletAdapter.isBullet = false
        // Each line of the tooltip string becomes its own row, with bullets turned off; a string
        // "A\nB" gives two rows.
        bulletAdapter.addItems(getString(R.string.DEPOSIT_CONFIRM_TOOLTIP).split("\n"))

        // Only RESULT_OK is handled, so a cancelled picker leaves the current proof unchanged; any
        // exception while reading the result only shows a toast.
        pickImage = registerForActivityResult { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    val data = result.data
                    if (data != null) {
                        // The typed getSerializableExtra overload is only available from API 33
                        val fileData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("DATA", FileData::class.java)
                        } else {
                            // The safe cast gives null when the extra is missing or of another
                            // type, and then loadImage is not called.
                            data.getSerializableExtra("DATA") as? FileData
                        }
                        fileData?.let { loadImage(it) }
                    }
                } catch (e: Exception) {
                    toast("Gagal mengambil gambar")
                }
            }
        }
    }

    /**
     * onReady runs before super.onResume, so every return to this screen starts a fresh load
     * through showLoadingData.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    override fun showChangeMethod(show: Boolean) {
        ViewUtils.visibleOrGone(show, btnChangeMethod)
    }

    override fun showFirstTime(firstTime: Boolean) {
        ViewUtils.visibleOrGone(firstTime, vHeader)
    }

    /**
     * This popup and the two KYC popups after it cannot be dismissed; their single BACK button
     * leaves for the orders list.
     */
    override fun showMustKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.DEPOSIT_CONFIRM_NOT_KYC_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_NOT_KYC_DESC)
            .isCancelable(false)
            .withNegativeButton(R.string.BACK) { navigateToTransactionMF() }
            .show()
    }

    override fun showKYCVerifying() {
        BrasarenPopUp(this)
            .withTitle(R.string.DEPOSIT_CONFIRM_KYC_VERIFYING_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_KYC_VERIFYING_DESC)
            .isCancelable(false)
            .withNegativeButton(R.string.BACK) { navigateToTransactionMF() }
            .show()
    }

    override fun showRejectedKYC() {
        BrasarenPopUp(this)
            .withTitle(R.string.DEPOSIT_CONFIRM_KYC_REJECTED_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_KYC_REJECTED_DESC)
            .isCancelable(false)
            .withNegativeButton(R.string.BACK) { navigateToTransactionMF() }
            .show()
    }

    override fun showPaymentUsingVA(show: Boolean) { ViewUtils.visibleOrGone(show, vPayLimit) }

    override fun showVADetails(payment: TransactionPaymentModel?) {
        // A null payment leaves the screen unchanged.
        if (payment == null) return

        // The same formatted string is put into the message and also passed to colorText as the
        // part to color, so both uses must stay identical.
        val expiredAt = DateTime(payment.expirationTime).toString("dd MMMM yyyy HH:mm")

        tvPayLimit.text = colorText(
            getString(R.string.DEPOSIT_CONFIRM_EXPIRATION_TIME, expiredAt),
            expiredAt, ContextCompat.getColor(this, R.color.text)
        )

        // A VA payment needs no proof upload, so the proof section is hidden and confirm is
        // enabled at once.
        gone(vSectionProof, sectionProof)
        visible(btnConfirm)
        enable(btnConfirm)
    }

    /**
     * Clearing the list and disabling both buttons stops the user from acting on stale data while
     * a load runs.
     */
    override fun showLoadingData() {
        adapter.clear()
        disable(btnConfirm, btnChangeMethod)
        visible(vLoader)
        gone(vContent)
    }

    override fun successLoadData(fileProofSelected: Boolean) {
        enable(btnChangeMethod)
        gone(vLoader)
        visible(vContent)
        // showLoadingData left btnConfirm disabled, so it is re-enabled only when the presenter
        // reports that a proof file is already chosen; this keeps a picked image usable after the
        // reload onResume triggers.
        if (fileProofSelected) enable(btnConfirm)
    }

    override fun failedLoadData(error: Throwable) {
        gone(vLoader, vContent)
        // The retry action restarts the whole load through onReady.
        handleDefaultError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun showPaymentProofExisted(status: String) {
        gone(vLoader, vContent)
        BrasarenPopUp(this)
            .isCancelable(false)
            .withTitle(R.string.DEPOSIT_CONFIRM_EXISTED_ALERT_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_EXISTED_ALERT_MESSAGE)
            .withNegativeButton(R.string.DEPOSIT_CONFIRM_EXISTED_ALERT_BUTTON_NEGATIVE) {
                // Leaving with RESULT_CANCELED tells the caller no new proof was sent; the
                // positive button instead replaces the task with the orders list.
                setResult(RESULT_CANCELED)
                finish()
            }
            .withPositiveButton(R.string.DEPOSIT_CONFIRM_EXISTED_ALERT_BUTTON_POSITIVE) {
                navigateToTransactionMF()
            }
            .show()
    }

    override fun showKYCRequired(statusKYC: String) {
        BrasarenPopUp(this)
            .isCancelable(false)
            .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                // After KYC succeeds, the app restarts at "main" and finishAffinity closes this
                // task's activities; any other result just closes this screen.
                navigateToSubmitKYC(KYC_TYPE) { resultCode ->
                    if (resultCode == RESULT_OK) {
                        startActivity("main")
                        finishAffinity()
                    } else {
                        finish()
                    }
                }
            }
            .show()
    }

    override fun showData(transaction: TransactionModel) {
        loadFragment(PaymentGuideFragment(), R.id.flGuides)
        sectionGuide.toggledView = flGuides

        // The adapter holds exactly one item: it is cleared, then the single transaction is added.
        adapter.clear()
        adapter.addItem(transaction)
    }

    override fun showPaymentProofLink(url: String?) {
    }

    /**
     * true makes the proof views and btnConfirm visible and false hides them, despite the
     * parameter being used for both.
     */
    override fun hideProofSection(show: Boolean) {
        ViewUtils.visibleOrGone(show, vSectionProof, btnConfirm, sectionProof)
    }

    private fun loadImage(data: FileData?) {
        if (data == null) return
        // The picked file is shown from a file Uri; the placeholder is swapped for the preview and
        // change button, and the presenter gets the file for the later submit.
        val fileUri = Uri.fromFile(data.file)
        visible(ivPaymentProof, btnChangeImage)
        ivPaymentProof.load(fileUri)
        gone(vUploadProof)
        enable(btnConfirm)
        presenter.onPaymentProofUpdated(data.file)
    }

    override fun showErrorProofRequired() {
        alert(getString(R.string.DEPOSIT_CONFIRM_ALERT_PROOF_REQUIRED))
    }

    override fun showSubmittingPaymentProof() {
        disable(btnConfirm, btnChangeImage, ivPaymentProof)
        showFullLoading()
    }

    override fun successSubmitPaymentProof() {
        // Controls stay disabled after a successful submit, so the same proof cannot be sent
        // twice.
        disable(btnConfirm, btnChangeImage, ivPaymentProof)
        hideFullLoading()
    }

    override fun failedSubmitPaymentProof(error: Throwable) {
        // On failure the controls come back so the user can retry or pick another image, and the
        // dialog's retry reloads through onReady.
        enable(btnConfirm, btnChangeImage, ivPaymentProof)
        hideFullLoading()
        handleDefaultError(error) { presenter.onReady() }
    }

    override fun clipboard(text: String) {
        copyToClipboard(text)
        onMessage(R.string.COPIED)
    }

    override fun showPaymentCompleted() {
        BrasarenPopUp(this)
            .isCancelable(false)
            .withTitle(R.string.DEPOSIT_CONFIRM_SUCCESS_ALERT_TITLE)
            .withDescription(R.string.DEPOSIT_CONFIRM_SUCCESS_ALERT_MESSAGE)
            .withNegativeButton(R.string.DEPOSIT_CONFIRM_SUCCESS_ALERT_BUTTON_NEGATIVE) {
                setResult(RESULT_OK)
                finish()
            }
            .withPositiveButton(R.string.DEPOSIT_CONFIRM_SUCCESS_ALERT_BUTTON_POSITIVE) {
                navigateToTransactionMF()
            }
            .show()
    }

    /**
     * Both buttons end in showPaymentCompleted; the Play Store is opened only on the positive
     * choice, with PLAYSTORE_URL passed to IntentUtils.playStore.
     */
    override fun showPopupRating() {
        BrasarenPopUp(this)
            .withImage(R.drawable.img_star_rating)
            .withTitle(R.string.TAB_PROFILE_POPUP_RATING_TITLE)
            .withDescription(R.string.TAB_PROFILE_POPUP_RATING_DESC)
            .withNegativeButton(R.string.TAB_PROFILE_POPUP_RATING_NEGATIVE_BUTTON) {
                showPaymentCompleted()
            }
            .withPositiveButton(R.string.TAB_PROFILE_POPUP_RATING_POSITIVE_BUTTON) {
                IntentUtils.playStore(this, PLAYSTORE_URL)
                showPaymentCompleted()
            }
            .show()
    }

    /**
     * Either button leads on to the payment-completed popup.
     */
    override fun showVerifyEmail() {
        BrasarenPopUp(this)
            .withImage(R.drawable.img_popup_verify_email)
            .withTitle(R.string.HOME_TRANSFER_POPUP_EMAIL_TITLE)
            .withDescription(R.string.HOME_TRANSFER_POPUP_EMAIL_DESC)
            .withPositiveButton(R.string.HOME_TRANSFER_POPUP_EMAIL_BUTTON_POSITIVE) {
                showPaymentCompleted()
            }
            .withNegativeButton(R.string.HOME_TRANSFER_POPUP_EMAIL_BUTTON_NEGATIVE) {
                showPaymentCompleted()
            }
            .show()
    }

    override fun toPaymentURL(redirectUrl: String?) {
        // The redirect URL is passed as the "URL" extra to the "web_view" route; a null URL is
        // passed through as null.
        openActivity("web_view", Bundle().apply {
            putString("URL", redirectUrl)
        })
    }

    override fun toSelectMethodPage(
        type: String,
        orderID: String,
        amount: Double,
        fundID: Int,
        relatedID: Int,
        pgCode: String
    ) {
        val fragment = PaymentListBOSFragment()
        fragment.orderID = orderID
        fragment.type = type
        fragment.amount = amount
        // relatedID is written to both fundBundleID and planID, so the fragment gets the same id
        // under both fields.
        fragment.fundBundleID = relatedID
        fragment.planID = relatedID
        fragment.fundID = fundID
        fragment.selectedChannelCode = pgCode

        // Picking a channel closes this activity; the channel sheet itself is shown under the
        // "PAYMENT_CHANNEL" tag.
        fragment.onPaymentSelected = { finish() }

        fragment.show(supportFragmentManager, "PAYMENT_CHANNEL")
    }

    /**
     * Back never returns to the previous screen; it always clears the task and opens the orders
     * list.
     */
    override fun onBackPressed() {
        navigateToTransactionMF()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun failedCancel(message: String) {
        alert(getString(R.string.USER_TRANSACTION_LIST_CANCEL_FAILED_TITLE), message)
    }

    /**
     * After a cancel every control that could change the transaction is disabled, and the toolbar
     * button is disabled and greyed, so the cancelled order stays read-only.
     */
    override fun successCancel() {
        visible(vCancelInfo)
        gone(vPayLimit)
        disable(btnConfirm, ivPaymentProof, btnChangeImage, vUploadProof, btnChangeMethod)
        getRightButton().apply {
            disable(this)
            setTextColor(ContextCompat.getColor(this@DepositConfirmActivity, R.color.neutral_400))
        }
    }

    override fun showConfirmCancel() {
        BrasarenPopUp(this)
            .withImage(R.drawable.img_error)
            .withTitle(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_TITLE)
            .withDescription(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_DESC)
            .withPositiveButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_POSITIVE) {
                // Only the positive button reaches the presenter; the negative button runs an
                // empty action.
                presenter.onCancelConfirmed()
            }
            .withNegativeButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_NEGATIVE) {
            }
            .show()
    }

    private fun navigateToTransactionMF() {
        // NEW_TASK together with CLEAR_TASK removes this activity and everything below it, so the
        // orders route becomes the task's only screen and back cannot return here.
        openActivity(
            "main/portfolio/ORDER/MF",
            startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    companion object {
        /**
         * Passed to navigateToSubmitKYC as the KYC flow type for this deposit screen.
         */
        private const val KYC_TYPE = "deposit"
        private const val PLAYSTORE_URL = "brokerage.example"
    }
}
