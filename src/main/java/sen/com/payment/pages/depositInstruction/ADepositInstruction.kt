/*
 * Shows how to top up a deposit: a card with the bank account to send funds to, two lists of
 * deposit guides, a help bottom sheet and a banner fragment. Once injected, initView wires the
 * lists and click handlers, attaches itself to the presenter and calls presenter.onReady last. The
 * presenter then updates the screen through the VDepositInstruction methods: the loading and
 * success methods for the balance card and for the guide lists, and failedLoadBalance, whose retry
 * calls onReady again. Tapping a guide opens a details sheet built from the presenter's bank
 * fields plus the tapped guide.
 */
package sen.com.payment.pages.depositInstruction

import android.widget.TextView
import id.co.brasaren.base.android.copyToClipboard
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.snackbar
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.core.payment.model.DepositGuide
import id.co.brasaren.core.payment.model.DepositGuideResult
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_deposit_instruction.*
import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.payment.fragments.depositInstructionDetails.FDepositInstructionDetails
import sen.com.payment.fragments.primeBanner.PrimeBannerFragment

class ADepositInstruction : PaymentActivity(), VDepositInstruction {

	/**
	 * Set by component.inject in injectComponent. initView, showGuidesBottomSheet and
	 * successLoadBalance all read it, so injection must happen before initView runs.
	 */
	@Inject
	lateinit var presenter: PDepositInstruction

	override fun injectComponent(component: PaymentComponent) {
		component.inject(this)
	}

	/**
	 * There are two instances of the same adapter type, one per list. Lazy creation means both
	 * exist by their first use in initView.
	 */
	private val bankAdapter: AdaDepositInstruction by lazy { AdaDepositInstruction() }
	private val othersAdapter: AdaDepositInstruction by lazy { AdaDepositInstruction() }

	override fun contentView() = R.layout.a_deposit_instruction

	override fun showToolbar() = true

	override fun toolbarElevation() = 4

	override fun initView() {
		setTitle(R.string.DEPOSITO_TOP_UP_TITLE)
		// The lifecycle and the view are handed over before onReady at the end of this method, so
		// the presenter has both when loading starts.
		presenter.setLifecycle(lifecycle)
		presenter.attachView(this)
		setupRecyclerView(rvBankList, bankAdapter)
		setupRecyclerView(rvOthersList, othersAdapter)

		// Both lists open the same details sheet, and the item position is ignored.
		bankAdapter.setOnItemClick { item, _ ->
			showGuidesBottomSheet(item)
		}
		othersAdapter.setOnItemClick { item, _ ->
			showGuidesBottomSheet(item)
		}

		card_deposit_help.onClick {
			// The help sheet closes through its dismiss button or, being cancelable, from outside.
			// Its help text opens the "faq" activity. A handler is attached only if its view is
			// found.
			BrasarenBottomSheet(this).withCustomPadding(0)
				.withCustomTheme(R.style.TransparentBackgroundSheetDialog)
				.withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12).withCustomView(
					R.layout.bottom_sheet_deposit_instruction_help
				) { v, dialog ->
					v.findButton(R.id.btnDismiss)?.run {
						onClick {
							dialog?.dismiss()
						}
					}

					v.findViewById<TextView>(R.id.btn_help_brasaren)?.run {
						onClick {
							openActivity(
								"faq"
							)
						}
					}
				}
				.isCancelable(true)
				.show()
		}

		this.loadFragment(PrimeBannerFragment(), R.id.flPrimeBanner)

		// This is called last, so the adapters and click handlers are already set when the
		// presenter's callbacks arrive.
		presenter.onReady()
	}

	/**
	 * Bank details come from the presenter's fields, not from the values last passed to
	 * successLoadBalance.
	 */
	private fun showGuidesBottomSheet(depositGuide: DepositGuideResult) {
		FDepositInstructionDetails.newInstance(
			presenter.bankRDNHolder,
			presenter.bankNameRDN,
			presenter.bankRDNAccount,
			depositGuide
		).show(
			supportFragmentManager,
			"bottom_sheet"
		)
	}

	override fun showLoadingBalance() {
		visible(cardRdnBankInfo.findView(R.id.rdnCardShimmer))
		gone(cardRdnBankInfo.findView(R.id.rdnCardContainer))
	}

	override fun successLoadBalance(
		bankName: String,
		bankAccount: String,
		bankHolder: String,
		bankNameRDN: String
	) {
		gone(cardRdnBankInfo.findView(R.id.rdnCardShimmer))
		visible(cardRdnBankInfo.findView(R.id.rdnCardContainer))
		cardRdnBankInfo.findView(R.id.ivBankLogo)?.updateBackgroundColor(R.color.white)
		// The name is prefixed, so "BCA" is shown as "BANK BCA".
		cardRdnBankInfo.findTextView(R.id.tvBankName)?.text = "BANK $bankName"
		cardRdnBankInfo.findTextView(R.id.tvBankAccountNumber)?.text = bankAccount
		cardRdnBankInfo.findTextView(R.id.tvBankAccountHolder)?.text = bankHolder
		// The copy button copies the bankAccount argument, not presenter.bankRDNAccount.
		cardRdnBankInfo.findButton(R.id.btnCopyToClipboard)?.onClick {
			copyTextToClipboard(bankAccount)
		}
		// The logo is chosen from presenter.bankNameRDN, not the bankNameRDN parameter. For any
		// other value, the logo view keeps only its white background.
		if (presenter.bankNameRDN == "PERMATA") {
			cardRdnBankInfo.findImageView(R.id.ivBankLogo)?.load(R.drawable.ic_bank_permata)
		} else if (presenter.bankNameRDN == "BCA") {
			cardRdnBankInfo.findImageView(R.id.ivBankLogo)?.load(R.drawable.ic_bank_bca)

		}
	}

	override fun showLoadingGuides() {
		bankAdapter.showLoader()
		othersAdapter.showLoader()
	}

	/**
	 * Only the first two groups are used: index 0 fills the bank list and index 1 the others list,
	 * and further groups are ignored. A missing group leaves its title and list as they were, and
	 * a null name gives an empty title.
	 */
	override fun successLoadGuides(item: List<DepositGuide>) {
		bankAdapter.hideLoader()
		othersAdapter.hideLoader()
		item.getOrNull(0)?.let {
			bankTitle.text = it.name.orEmpty()
			it.results?.let { bankItem ->
				bankAdapter.addItems(bankItem)
			}
		}

		item.getOrNull(1)?.let {
			otherTitle.text = it.name.orEmpty()
			it.results?.let { otherItem ->
				othersAdapter.addItems(otherItem)
			}
		}
	}

	/**
	 * Both list loaders and the full-screen loader are hidden, because the retry action restarts
	 * everything through onReady.
	 */
	override fun failedLoadBalance(error: Throwable) {
		bankAdapter.hideLoader()
		othersAdapter.hideLoader()
		hideFullLoading()
		val errorText = getString(R.string.TRY_AGAIN)
		handleDefaultError(error, errorText) {
			presenter.onReady()
		}
	}

	private fun copyTextToClipboard(text: String) {
		// The event is recorded before copying, whether the copy succeeds or not.
		presenter.recordEventTrackerCopy()
		// The first callback shows the copied message and the second shows the failure message,
		// both in snackbarContainer.
		copyToClipboard(text, {
			snackbar(
				getString(R.string.DEPOSITO_TOP_UP_DEPOSIT_COPIED),
				snackbarContainer,
				R.drawable.bg_blue_snackbar_rounded,
				R.color.white
			)
		}, {
			snackbar(
				getString(R.string.DEPOSITO_TOP_UP_DEPOSIT_COPIED_FAILED),
				snackbarContainer,
				R.drawable.bg_blue_snackbar_rounded,
				R.color.white
			)
		})
	}
}
