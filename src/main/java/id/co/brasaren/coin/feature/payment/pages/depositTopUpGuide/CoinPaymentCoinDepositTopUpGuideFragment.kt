/*
 * Shows deposit top-up instructions for one payment method in a bottom sheet sized to nearly the
 * full screen. The argument bundle carries a CoinPaymentMethod, which drives an embedded
 * virtual-account fragment in flCoinVA, and a DepositGuide, whose items fill a method list.
 * Tapping a method slides the method list out and a list of its steps in. For the digital-payment
 * group, the sheet skips the method list and shows the first item's steps at once. The embedded
 * fragment reports the account number through onUpdate and onCopied, and isPageDetails tells the
 * back key and ivLeft whether to return to the method list or dismiss.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.fixNestedScrolling
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.model.DepositGuide
import id.co.brasaren.base.style.utils.AnimUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentBottomSheet
import id.co.brasaren.coin.feature.payment.pages.depositVA.CoinPaymentCoinDepositVAFragment
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import javax.inject.Inject

class CoinPaymentCoinDepositTopUpGuideFragment : InjectionCoinPaymentBottomSheet(),
    CoinPaymentCoinDepositVAFragment.OnVANumberListener {

    /**
     * True only while the step list has replaced the method list after a method tap; the back key
     * reads it to choose between going back and dismissing.
     */
    private var isPageDetails = false

    @Inject
    lateinit var presenter: CoinPaymentCoinDepositoTopUpGuidePresenter

    private val methodAdapter by lazy { CoinPaymentCoinDepositoTopUpItemAdapter() }
    /**
     * Holds the step list shown both on the digital-payment view and on the per-method details
     * page; onUpdate pushes the account number into it.
     */
    private val stepAdapter = CoinPaymentCoinDepositoTopUpStepAdapter()
    /**
     * Guide type title that backToPageMethod puts back; it stays empty when no guide argument
     * arrived.
     */
    private var titleMethod: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            BottomSheetDialog(requireContext(), R.style.TransparentBackgroundSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Resizing waits until the dialog is shown so that root_container and the sheet behavior
        // can be looked up.
        dialog.setOnShowListener {
            setupFullHeight(dialog)
        }

        return dialog
    }

    private fun setupFullHeight(dialog: BottomSheetDialog) {
        val rootLayout = dialog.findViewById<LinearLayout>(R.id.root_container)

        rootLayout?.let {
            it.updateBackgroundDrawable(R.drawable.bg_top_rounded_bottom_sheet_12)

            // With a 2000 px screen and 56.px equal to 168, desiredHeight is 1832 and the inner
            // content gets 1832 minus 16.px.
            val screenHeight = resources.displayMetrics.heightPixels
            val offset = 56.px

            val desiredHeight = (screenHeight - offset)
            val adjustedContentHeight = desiredHeight - 16.px
            it.layoutParams.height = desiredHeight
            this.vBaseFragmentContent?.layoutParams?.height = adjustedContentHeight

            // Setting peekHeight to the full desired height means the collapsed state already
            // shows the whole sheet.
            dialog.behavior.apply {
                peekHeight = desiredHeight
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_payment_coin_deposit_instruction_fragment
    }

    override fun initView() {
        setupBackPressListener()

        // From API 33 the typed getSerializable is used; older versions cast the untyped result,
        // and as? gives null on a wrong type instead of throwing.
        val selectedPaymentMethod =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(PAYMENT_METHOD, CoinPaymentMethod::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable(PAYMENT_METHOD) as? CoinPaymentMethod
            }

        // This literal key must match the one used in newInstance.
        val guides =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable("GUIDES", DepositGuide::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getSerializable("GUIDES") as? DepositGuide
            }

        // The virtual-account fragment loads only when a payment method was passed, and this
        // fragment becomes its listener.
        selectedPaymentMethod?.let { paymentMethod ->
            loadFragment(
                CoinPaymentCoinDepositVAFragment.newInstance(
                    paymentMethod,
                    this
                ), R.id.flCoinVA
            )
        }

        val ivLeft = v.findImageView(R.id.ivLeft)
        val tvTitle = v.findTextView(R.id.tvTitle)
        val tvDepositMethodTitle = v.findTextView(R.id.tvDepositMethodTitle)
        val rvMethodList = v.findView(R.id.rvMethodList) as RecyclerView
        // The cast holds because onCreateDialog always builds a BottomSheetDialog.
        rvMethodList.fixNestedScrolling(dialog = dialog as BottomSheetDialog)
        val rvMethodListDetails = v.findView(R.id.rvMethodListDetails) as RecyclerView
        rvMethodListDetails.fixNestedScrolling(dialog = dialog as BottomSheetDialog)
        if (guides != null) {
            titleMethod = getString(guides.type.title)
        }
        tvTitle?.text = titleMethod
        ViewUtils.setupRecyclerView(rvMethodList, methodAdapter)
        ViewUtils.setupRecyclerView(rvMethodListDetails, stepAdapter)

        // The step list starts visible only for the digital-payment group; otherwise it stays gone
        // until a method is tapped.
        val isRvMethodDetailVisible =
            guides != null && guides.type.group == R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT
        ViewUtils.visibleOrGone(isRvMethodDetailVisible, rvMethodListDetails)

        // For digital payment the back arrow and method list are hidden, and the steps come from
        // items[0]. An empty items list would throw here.
        if (guides != null && guides.type.group == R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT) {
            tvDepositMethodTitle?.text = getString(guides.type.title)
            ViewUtils.gone(ivLeft, rvMethodList)
            stepAdapter.clear()
            val steps: List<String> =
                resources.getStringArray(guides.items[0].steps).toList()
            stepAdapter.addItems(steps)

            // Asks the sheet to lay out again so it measures the steps just added.
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.requestLayout()

        }

        // On a tap, the step list is replaced with the tapped item's steps and both titles switch
        // to detail wording before the slide animation.
        methodAdapter.setOnItemClick { item, _ ->
            stepAdapter.clear()
            val steps: List<String> = resources.getStringArray(item.steps).toList()
            stepAdapter.addItems(steps)
            tvTitle?.text =
                getString(
                    R.string.coin_payment_deposito_top_up_deposit_method_details_title,
                    item.method?.title?.let { getString(it) }
                )
            tvDepositMethodTitle?.text =
                getString(R.string.coin_payment_deposito_top_up_deposit_method_step_title)

            goToPageDetails(rvMethodList, rvMethodListDetails)
            ViewUtils.visible(ivLeft)
            isPageDetails = true
        }

        // Clearing first keeps the method list from holding duplicate entries if initView runs
        // again.
        methodAdapter.clear()
        if (guides != null) {
            methodAdapter.addItems(guides.items)
        }
        // The back arrow takes the same path as the back key on the details page.
        ivLeft?.onClick {
            backToPageMethod(rvMethodList, rvMethodListDetails)
            ViewUtils.gone(ivLeft)
            isPageDetails = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupBackPressListener() {
        // The key listener only gets back events while the root view holds focus, so focus is
        // requested first.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        // Only ACTION_UP of the back key is handled, so one press acts once; returning true
        // consumes it, and any other key is passed on.
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                when {
                    isPageDetails -> {
                        // The views are looked up again because the listener cannot see initView's
                        // local references.
                        val rvMethodList = requireView().findViewById<RecyclerView>(R.id.rvMethodList)
                        val rvMethodListDetails = requireView().findViewById<RecyclerView>(R.id.rvMethodListDetails)
                        backToPageMethod(rvMethodList, rvMethodListDetails)
                        ViewUtils.gone(requireView().findViewById<View>(R.id.ivLeft))
                        isPageDetails = false
                    }
                    else -> {
                        this.dismiss()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Stores the account number in the step adapter and redraws every row; the copy button in the
     * rows is sent through the same copy helper.
     */
    override fun onUpdate(vaNumber: String) {
        stepAdapter.accountNumber = vaNumber
        stepAdapter.notifyDataSetChanged()
        stepAdapter.onBtnCopyClick = {
            copyTextToClipboard(it)
        }
    }

    override fun onCopied(vaNumber: String) {
        copyTextToClipboard(vaNumber)
    }

    /**
     * The tracker event is recorded before the copy, whether the copy then succeeds or fails.
     */
    private fun copyTextToClipboard(text: String) {
        presenter.recordEventTrackerCopy()
        copyToClipboard(
            text = text,
            onSuccess = {
                showSnackBar(getString(R.string.coin_payment_deposit_top_up_coin_deposit_copied))
            },
            onError = {
                showSnackBar(getString(R.string.coin_payment_deposit_top_up_coin_deposit_copied_failed))
            }
        )
    }

    /**
     * The snackbar is placed in the sheet's own snackbarContainer so it appears inside the bottom
     * sheet.
     */
    private fun showSnackBar(message: String) {
        val container =
            requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)
        snackbar(
            message,
            container,
            R.drawable.bg_blue_snackbar_rounded,
            R.color.white
        )
    }

    /**
     * Slides both lists to the left: the method list leaves and the details list enters.
     */
    private fun goToPageDetails(
        method: View,
        details: View
    ) {
        AnimUtils.slideLeftGone(requireContext(), method)
        AnimUtils.slideLeftVisible(requireContext(), details)
    }

    /**
     * Restores the method-page titles, then slides right to reverse goToPageDetails.
     */
    private fun backToPageMethod(
        method: View,
        details: View
    ) {
        requireView().findViewById<TextView>(R.id.tvTitle)?.apply {
            text = titleMethod
        }

        requireView().findViewById<TextView>(R.id.tvDepositMethodTitle)?.apply {
            text = getString(R.string.coin_payment_deposito_top_up_deposit_method_title)
        }

        AnimUtils.slideRightGone(requireContext(), details)
        AnimUtils.slideRightVisible(requireContext(), method)
    }

    /**
     * Returns the same style that onCreateDialog passes to the BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBackgroundSheetDialog
    }

    companion object {
        private const val PAYMENT_METHOD = "PAYMENT_METHOD"
        /**
         * Packs both values into arguments, the only place initView reads them from.
         */
        fun newInstance(
            channel: CoinPaymentMethod,
            guide: DepositGuide,
        ): CoinPaymentCoinDepositTopUpGuideFragment = CoinPaymentCoinDepositTopUpGuideFragment().apply {
            arguments = bundleOf(
                PAYMENT_METHOD to channel,
                "GUIDES" to guide
            )
        }
    }
}
