/*
 * Shows deposit instructions for one bank account in a bottom sheet with two pages in one layout:
 * a list of deposit methods and the steps for one method. The pages switch with slide animations.
 * newInstance stores the holder name, bank name, account number and a serialized guide as
 * arguments, and initView reads them back to fill the bank card on each page and load both
 * adapters. Tapping a method fills the steps adapter and slides to the details page. The left
 * arrow or the back key slides back, and isPageDetails records which page is showing. Every copy
 * action goes through copyTextToClipboard, which records a tracker event and then shows a
 * snackbar.
 */
package sen.com.payment.fragments.depositInstructionDetails

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.fixNestedScrolling
import id.co.brasaren.base.android.getPx
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.AnimUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.core.payment.model.DepositGuideResult

import javax.inject.Inject

import sen.com.payment.R
import sen.com.payment.di.PaymentComponent
import sen.com.payment.di.PaymentFragmentBottomSheet

/**
 * Acts as the view for PDepositInstructionDetails, and its presenter field is filled by
 * component.inject in injectComponent.
 */
class FDepositInstructionDetails : PaymentFragmentBottomSheet(), VDepositInstructionDetails {

    @Inject
    lateinit var presenter: PDepositInstructionDetails

    /**
     * Set to true only after a method tap opens the details page. The back key reads it to choose
     * between sliding back and dismissing. A guide that opens directly on details leaves it false,
     * so back dismisses the sheet there, which matches the hidden left arrow.
     */
    private var isPageDetails: Boolean = false

    /**
     * Adapter for the method list, created on its first use in initView.
     */
    private val methodAdapter by lazy { AdaDepositInstructionDetailsItem() }

    /**
     * Uses a transparent sheet style with no title. Sizing is done in the show listener, so it is
     * applied each time the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireContext(),
            R.style.TransparentBackgroundSheetDialog,
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setOnShowListener {
            setupFullHeight(dialog)
        }
        return dialog
    }

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        val bottomSheet =
            dialog.findViewById<LinearLayout>(R.id.root_container)
        bottomSheet?.let {
            bottomSheet.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_12)
            // Makes the sheet the screen height minus 56.getPx(). The fragment content is then
            // made 16.getPx() shorter than the sheet.
            bottomSheet.layoutParams.height = resources.displayMetrics.heightPixels - 56.getPx()
            vBaseFragmentContent?.layoutParams?.height =
                bottomSheet.layoutParams.height - 16.getPx()
            // The peek height equals the full sheet height, so the collapsed state shows the whole
            // sheet rather than a partial peek.
            dialog.behavior.peekHeight = bottomSheet.layoutParams.height
            dialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.bottom_sheet_instruction
    }

    /**
     * Lifecycle and view are handed to the presenter first, because the copy callbacks wired below
     * call presenter.recordEventTrackerCopy.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setupBackPressListener()

        val name = arguments?.getString(NAME)
        val bankName = arguments?.getString(BANK_NAME)
        val bankAccount = arguments?.getString(BANK_ACCOUNT)
        // On API 33 and above the typed getSerializable is used. Older versions cast instead, and
        // get null if the stored value is not a DepositGuideResult.
        val guideResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(GUIDES, DepositGuideResult::class.java)
        } else {
            arguments?.getSerializable(GUIDES) as? DepositGuideResult
        }

        val vDepositBankMethod = requireView().findViewById<View>(R.id.cellDepositBankMethod)
        val vDepositBankMethodDetails = requireView().findViewById<View>(R.id.cellDepositBankMethodDetails)

        val vNsvMethod = requireView().findViewById<NestedScrollView>(R.id.nsvMethod)
        // The cast relies on onCreateDialog returning a BottomSheetDialog. Each scrolling view
        // inside the sheet gets fixNestedScrolling with that dialog.
        vNsvMethod.fixNestedScrolling(dialog as BottomSheetDialog)

        val vNsvDetails = requireView().findViewById<NestedScrollView>(R.id.nsvDetails)
        vNsvDetails.fixNestedScrolling(dialog as BottomSheetDialog)

        // The steps adapter receives the account number (empty when the argument is missing), and
        // its copy taps go to copyTextToClipboard.
        val adapterDetails = AdaDepositInstructionDetailsStep(bankAccount.orEmpty()).apply {
            onBtnCopyClick = { copyTextToClipboard(it) }
        }

        // Both cells contain views with the same ids (tvTitle, rvMethodList, cardRdnBankInfo).
        // Lookups are therefore scoped to each cell rather than to the root view.
        val cellTitle = vDepositBankMethod.findTextView(R.id.tvTitle)
        val rvList = vDepositBankMethod.findViewById<RecyclerView>(R.id.rvMethodList)
        rvList.fixNestedScrolling(dialog as BottomSheetDialog)

        val vCardRdnBankInfo = vDepositBankMethod.findView(R.id.cardRdnBankInfo)
        val vDepositIvBankLogo = vCardRdnBankInfo.findImageView(R.id.ivBankLogo)
        val vTvBankAccountHolder = vCardRdnBankInfo.findTextView(R.id.tvBankAccountHolder)
        val vTvBankName = vCardRdnBankInfo.findTextView(R.id.tvBankName)
        val vTvBankAccountNumber = vCardRdnBankInfo.findTextView(R.id.tvBankAccountNumber)
        val vBtnCopyToClipboard = vCardRdnBankInfo.findButton(R.id.btnCopyToClipboard)
        // All card data is already in the arguments, so the card content is shown and its shimmer
        // placeholder hidden right away. The details card below does the same.
        vCardRdnBankInfo.findView(R.id.ivBankLogo)?.updateBackgroundColor(R.color.white)
        ViewUtils.visible(vCardRdnBankInfo.findView(R.id.rdnCardContainer))
        ViewUtils.gone(vCardRdnBankInfo.findView(R.id.rdnCardShimmer))

        val ivLeft = vDepositBankMethodDetails.findImageView(R.id.ivLeft)
        val vDetailTitle = vDepositBankMethodDetails.findTextView(R.id.tvTitle)
        val rvMethodList = vDepositBankMethodDetails.findViewById<RecyclerView>(R.id.rvMethodList)
        rvMethodList.fixNestedScrolling(dialog as BottomSheetDialog)

        val vDetailCardRdnBankInfo = vDepositBankMethodDetails.findView(R.id.cardRdnBankInfo)
        val vDetailIvBankLogo = vDetailCardRdnBankInfo.findImageView(R.id.ivBankLogo)
        val vDetailTvBankAccountHolder = vDetailCardRdnBankInfo.findTextView(R.id.tvBankAccountHolder)
        val vDetailTvBankName = vDetailCardRdnBankInfo.findTextView(R.id.tvBankName)
        val vDetailTvBankAccountNumber = vDetailCardRdnBankInfo.findTextView(R.id.tvBankAccountNumber)
        val vDetailBtnCopyToClipboard = vDetailCardRdnBankInfo.findButton(R.id.btnCopyToClipboard)
        vDetailCardRdnBankInfo.findView(R.id.ivBankLogo)?.updateBackgroundColor(R.color.white)
        ViewUtils.visible(vDetailCardRdnBankInfo.findView(R.id.rdnCardContainer))
        ViewUtils.gone(vDetailCardRdnBankInfo.findView(R.id.rdnCardShimmer))

        cellTitle?.text = guideResult?.name.orEmpty()
        ViewUtils.setupRecyclerView(rvList, methodAdapter)
        ViewUtils.setupRecyclerView(rvMethodList, adapterDetails)

        // A guide that already carries steps opens directly on the details page
        ViewUtils.visibleOrGone(guideResult?.steps == null, vDepositBankMethod)
        ViewUtils.visibleOrGone(guideResult?.steps != null, vDepositBankMethodDetails)

        // With no method page to return to, the left arrow is hidden and the guide's own steps
        // fill the details adapter.
        if (guideResult?.steps != null) {
            vDetailTitle?.text = guideResult.name.orEmpty()
            ViewUtils.gone(ivLeft)
            adapterDetails.clear()
            guideResult.steps?.let { adapterDetails.addItems(it) }

            // The scroll view and the sheet container are laid out again so their size follows the
            // newly added steps.
            requireView().findViewById<NestedScrollView>(R.id.nsvDetails).requestLayout()

            (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.requestLayout()
        }

        // The adapter is cleared before adding, so steps from a previously tapped method do not
        // remain. The title becomes "Metode " followed by the method name.
        methodAdapter.setOnItemClick { item, _ ->
            adapterDetails.clear()
            item.steps?.let { adapterDetails.addItems(it) }
            vDetailTitle?.text = "Metode ${item.name}"
            goToPageDetails(vDepositBankMethod, vDepositBankMethodDetails)
            isPageDetails = true
        }
        // Clearing before adding keeps a repeated initView from listing methods twice. No methods
        // means an empty list.
        methodAdapter.clear()
        guideResult?.methods?.let { methodAdapter.addItems(it) }

        ivLeft?.onClick {
            backToPageMethod(vDepositBankMethod, vDepositBankMethodDetails)
            isPageDetails = false
        }

        // Only "PERMATA" and "BCA" load a logo into both cards. Any other name leaves both logos
        // as they are.
        when (bankName) {
            "PERMATA" -> {
                vDepositIvBankLogo?.load(R.drawable.ic_bank_permata)
                vDetailIvBankLogo?.load(R.drawable.ic_bank_permata)
            }
            "BCA" -> {
                vDepositIvBankLogo?.load(R.drawable.ic_bank_bca)
                vDetailIvBankLogo?.load(R.drawable.ic_bank_bca)
            }
        }

        vTvBankAccountHolder?.text = name.orEmpty()
        vDetailTvBankAccountHolder?.text = name.orEmpty()

        vTvBankName?.text = "BANK $bankName"
        vDetailTvBankName?.text = "BANK $bankName"

        vTvBankAccountNumber?.text = bankAccount.orEmpty()
        vDetailTvBankAccountNumber?.text = bankAccount.orEmpty()

        // When the account argument is absent, the copy button does nothing.
        vBtnCopyToClipboard?.onClick {
            bankAccount?.let {
                copyTextToClipboard(it)
            }
        }

        vDetailBtnCopyToClipboard?.onClick {
            bankAccount?.let {
                copyTextToClipboard(it)
            }
        }
    }

    /**
     * The root view is made focusable and given focus so that key events reach its listener. Only
     * ACTION_UP of the back key is handled, so one press acts once. Returning true consumes it,
     * and every other key returns false. The cells are looked up again here because initView keeps
     * them only as locals.
     */
    private fun setupBackPressListener() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (isPageDetails) {
                    val vDepositBankMethod = requireView().findViewById<View>(R.id.cellDepositBankMethod)
                    val vDepositBankMethodDetails = requireView().findViewById<View>(R.id.cellDepositBankMethodDetails)
                    backToPageMethod(vDepositBankMethod, vDepositBankMethodDetails)
                    isPageDetails = false
                } else {
                    dismiss()
                }
                true
            } else false
        }
    }

    /**
     * The tracker event is recorded before the copy, whatever the outcome. The success and failure
     * callbacks each show a different message in snackbarContainer.
     */
    fun copyTextToClipboard(text: String) {
        presenter.recordEventTrackerCopy()
        copyToClipboard(text, {
            val container = requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)
            snackbar(
                getString(R.string.DEPOSITO_TOP_UP_DEPOSIT_COPIED),
                container,
                R.drawable.bg_blue_snackbar_rounded,
                R.color.white
            )
        }, {
            val container = requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)
            snackbar(
                getString(R.string.DEPOSITO_TOP_UP_DEPOSIT_COPIED_FAILED),
                container,
                R.drawable.bg_blue_snackbar_rounded,
                R.color.white
            )
        })
    }

    /**
     * Sliding left hides the method page and shows the details page. backToPageMethod mirrors this
     * by sliding right.
     */
    fun goToPageDetails(vDepositBankMethod: View, vDepositBankMethodDetails: View) {
        AnimUtils.slideLeftGone(requireContext(), vDepositBankMethod)
        AnimUtils.slideLeftVisible(requireContext(), vDepositBankMethodDetails)
    }

    private fun backToPageMethod(vDepositBankMethod: View, vDepositBankMethodDetails: View) {
        AnimUtils.slideRightGone(requireContext(), vDepositBankMethodDetails)
        AnimUtils.slideRightVisible(requireContext(), vDepositBankMethod)
    }

    companion object {

        private const val NAME = "NAME"
        private const val BANK_NAME = "BANK_NAME"
        private const val BANK_ACCOUNT = "BANK_ACCOUNT"
        private const val GUIDES = "GUIDES"

        /**
         * Stores the four values under the keys that initView reads. The guide is put in as a
         * Serializable.
         */
        fun newInstance(name: String, bankName: String, bankAccount: String, guideResult: DepositGuideResult): FDepositInstructionDetails =
            FDepositInstructionDetails().apply {
                arguments = Bundle().apply {
                    putString(NAME, name)
                    putString(BANK_NAME, bankName)
                    putString(BANK_ACCOUNT, bankAccount)
                    putSerializable(GUIDES, guideResult)
                }
            }
    }
}
