/*
 * Shows the progress of one transaction and lets the user cancel a withdrawal, with the presenter
 * loading the data and pushing it back through the view callbacks below. initView attaches the
 * presenter, hands it the TYPE, ID and NAME intent extras, wires the info icons and list, then
 * calls onReady to start the first load. Each load goes showLoadingData, then successLoadData or
 * failedLoadData, alongside calls that fill the type badge, details, bank section, update list and
 * cancel button. A cancel goes from the button through the presenter and the confirmation popup to
 * successCancel, which sets the flag that changes back navigation.
 */
package sen.com.transaction.pages.transactionProgress

import android.content.Intent
import android.view.View
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTintColor
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.setupToolbarElevation
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.platform.model.transaction.TransactionUpdateModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.updateStyle
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_transaction_progress.*
import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent

class TransactionProgressActivity : TransactionActivity(), TransactionProgressView {

	@Inject
	lateinit var presenter: TransactionProgressPresenter
	private val adapter by lazy { TransactionProgressAdapter() }

	override fun injectComponent(component: TransactionComponent) {
		component.inject(this)
	}

	override fun contentView(): Int = R.layout.a_transaction_progress

	override fun tintColor(): Int = R.color.v3_text_primary

	override fun toolbarElevation(): Int? = 0

	override fun toolbarColor(): Int = R.color.toolbar_color_light

	override fun initView() {
		// The lifecycle and view are attached before the setters and onReady, so the presenter has
		// a view to call back when loading starts.
		presenter.apply {
			setLifecycle(lifecycle)
			attachView(this@TransactionProgressActivity)
		}

		setTitle(R.string.TRANSACTION_PROGRESS_TITLE)

		presenter.apply {
			// getStringExtra returns null for a missing extra, and that null is passed to the
			// presenter as is.
			setType(intent.getStringExtra("TYPE"))
			setID(intent.getStringExtra("ID"))
			setName(intent.getStringExtra("NAME"))
		}

		onClick(ivInfoUnit, tvUnitLabel) {
			showInfoBottomSheet(
					getString(R.string.TRANSACTION_PROGRESS_UNIT_),
					R.string.TRANSACTION_PROGRESS_UNIT_TOOLTIP
			)
		}

		onClick(ivInfoNAB, tvNABLabel) {
			showInfoBottomSheet(
					getString(R.string.TRANSACTION_PROGRESS_NAB_PER_UNIT),
					R.string.TRANSACTION_PROGRESS_NAB_PER_UNIT_TOOLTIP
			)
		}

		onClick(ivInfoTransactionNo, tvTransactionNoLabel) {
			showInfoBottomSheet(
					getString(R.string.TRANSACTION_PROGRESS_DETAIL_TRANSACTION_NUMBER_),
					R.string.TRANSACTION_PROGRESS_DETAIL_TRANSACTION_NUMBER_TOOLTIP
			)
		}

		sectionDisclaimer.toggledView = tvDisclaimerDesc

		setupToolbarElevation(nsv, this)

		setupRecyclerView(rvList, adapter)

		// Swipe refresh starts disabled; if it is enabled, the listener clears the spinner at once
		// and reloads through onReady instead of waiting for the result.
		srl.apply {
			isEnabled = false
			setOnRefreshListener {
				isRefreshing = false
				presenter.onReady()
			}
		}

		// The first load runs after the adapter and listeners are set up, so data arriving from
		// the presenter always finds the list ready.
		presenter.onReady()

		btnCancelOrder.onClick {
			presenter.onCancelWithdrawClicked()
		}
	}

	/**
	 * The title is passed as text, while the description is a resource id that is resolved only
	 * when the custom cell is bound.
	 */
	private fun showInfoBottomSheet(title: String, desc: Int) =
			BottomSheetPlain(this)
					.withTitle(title)
					.withCloseButton()
					.withCustomView(R.layout.cell_bottom_sheet_text_mid) { v, _ ->
						v.findTextView(R.id.text)?.text = getString(desc)
					}
					.withSingleActionButton(text = getString(R.string.UNDERSTAND))
					.show()

	/**
	 * The adapter is cleared before its loader is shown, so a retry after failedLoadData does not
	 * add the same updates to the list twice.
	 */
	override fun showLoadingData() {
		visible(loaderDetails, loaderPayment, vFundTypeLoader)
		ViewUtils.invisible(tvFundTypeName)
		adapter.apply {
			clear()
			showLoader()
		}
	}

	override fun successLoadData() {
		gone(loaderDetails, loaderPayment, vFundTypeLoader)
		adapter.hideLoader()
	}

	/**
	 * On failure the fund type label is hidden as well, and the retry action of handleDefaultError
	 * restarts the whole load through onReady.
	 */
	override fun failedLoadData(error: Throwable) {
		gone(loaderDetails, loaderPayment, vFundTypeLoader, tvFundTypeName)
		adapter.hideLoader()

		handleDefaultError(error) {
			presenter.onReady()
		}
	}

	override fun setName(name: String) {
		tvFundName.text = name
	}

	override fun showFundType(fundType: String) {
		tvFundTypeName.text = fundType
		visible(tvFundTypeName)
	}

	/**
	 * Deposits get the blue badge with the BUY label, and every other case gets the red badge with
	 * the SELL label.
	 */
	override fun showBadgeType(isDeposit: Boolean) {
		tvType.run {
			when (isDeposit) {
				true -> {
					updateStyle(R.style.Badge_Blue)
					updateTintColor(R.drawable.bg_badge_blue_rounded_12)
					text = context.getString(R.string.BUY)
				}
				else -> {
					updateStyle(R.style.Badge_Red)
					updateTintColor(R.drawable.bg_badge_red_rounded_12)
					text = context.getString(R.string.SELL)
				}
			}
		}
	}

	override fun showWithdrawal() {
		tvTransactionType.text = getString(R.string.TRANSACTION_PROGRESS_TITLE_WITHDRAWAL)
		tvTransactionType.updateTextColor(R.color.redPrimary)
		// The adapter receives the transaction kind as a plain string, WITHDRAW here and DEPOSIT
		// in showDeposit.
		adapter.transType = "WITHDRAW"
		sectionDisclaimer.apply {
			setText(getString(R.string.TRANSACTION_PROGRESS_DETAIL_WITHDRAW_INFO_PAYMENT_TITLE))
		}
		tvDisclaimerDesc.text = getString(R.string.TRANSACTION_PROGRESS_DETAIL_WITHDRAW_INFO_PAYMENT_DESC)
	}

	override fun showDeposit() {
		tvTransactionType.text = getString(R.string.TRANSACTION_PROGRESS_TITLE_DEPOSIT)
		tvTransactionType.updateTextColor(R.color.bluePrimary)
		adapter.transType = "DEPOSIT"
		sectionDisclaimer.apply {
			setText(getString(R.string.TRANSACTION_PROGRESS_DETAIL_DEPOSIT_INFO_PAYMENT_TITLE))
		}
		tvDisclaimerDesc.text =
				getString(R.string.TRANSACTION_PROGRESS_DETAIL_DEPOSIT_INFO_PAYMENT_DESC)
	}

	/**
	 * A null unit shows the in-progress text, but a null nabPerUnit hides vNAB entirely, so its
	 * fallback text is never seen; for example, unit null with nabPerUnit 1500.0 shows the
	 * in-progress unit and a visible rupiah NAB.
	 */
	override fun showTransactionDetails(createdAt: String, amount: Double, unit: String?, nabPerUnit: Double?) {
		tvDate.text = createdAt
		tvAmount.text = amount.toRupiah()
		tvUnit.text = unit ?: getString(R.string.TRANSACTION_PROGRESS_ON_PROGRESS)
		ViewUtils.visibleOrGone(nabPerUnit != null, vNAB)
		tvNAB.text = nabPerUnit?.toRupiah() ?: getString(R.string.TRANSACTION_PROGRESS_ON_PROGRESS)
	}

	override fun setUnitStatusCanceled() {
		tvUnit.text = getString(R.string.TRANSACTION_CANCELED)
	}

	override fun showBankDetails(
			refCode: String,
			transferBankName: String?,
			bankAccountHolder: String?,
			bankAccountNo: String?
	) {
		visible(vTransferDetails)
		tvRefCode.text = refCode

		// Each optional bank field is hidden when it is null or empty, and its text is still
		// assigned either way.
		ViewUtils.visibleOrGone(transferBankName.isNullOrEmpty().not(), tvBankName)
		tvBankName.text = transferBankName
		ViewUtils.visibleOrGone(bankAccountHolder.isNullOrEmpty().not(), tvBankAccountName)
		tvBankAccountName.text = bankAccountHolder
		ViewUtils.visibleOrGone(bankAccountNo.isNullOrEmpty().not(), tvBankAccountNo)
		tvBankAccountNo.text = bankAccountNo
	}

	/**
	 * Updates are appended without clearing, so the list relies on showLoadingData having emptied
	 * it first.
	 */
	override fun showTransactionUpdates(updates: List<TransactionUpdateModel>) {
		adapter.addItems(updates)
	}

	override fun showCancelButton(time: String) {
		btnCancelOrder.run {
			visible(this)
			text = getString(R.string.USER_TRANSACTION_CANCEL_TIME, time)
		}
	}

	override fun hideCancelButton() {
		btnCancelOrder.run {
			gone(this)
			text = ""
		}
	}

	/**
	 * The failure message comes from the presenter and is shown under a fixed title.
	 */
	override fun failedCancel(message: String) {
		alert(
				getString(R.string.USER_TRANSACTION_LIST_CANCEL_FAILED_TITLE),
				message
		)
	}

	/**
	 * The button is disabled after success, so a second cancel cannot be sent from this screen.
	 */
	override fun successCancel() {
		isCanceledWithdraw = true
		visible(vCancelInfo)
		disable(btnCancelOrder)
	}

	override fun showToolbar(): Boolean = true

	private var isCanceledWithdraw = false

	/**
	 * Back normally pops this screen; after a successful cancel it opens the order route with
	 * FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing instance of the target.
	 */
	override fun onBackPressed() {
		if (isCanceledWithdraw) {
			// After a cancelled withdrawal, go back to the mutual fund order list instead
			openActivity(
					"main/portfolio/ORDER/MF",
					startOptions = StartOptions(true, flags = Intent.FLAG_ACTIVITY_CLEAR_TOP)
			)
		} else {
			super.onBackPressed()
		}
	}

	override fun showConfirmWithdrawCancel() {
		// Only the positive button continues the cancel; the negative button has an empty action.
		BrasarenPopUp(this)
				.withImage(R.drawable.img_error)
				.withTitle(R.string.USER_TRANSACTION_LIST_CANCEL_WITHDRAWAL_POPUP_TITLE)
				.withDescription(R.string.USER_TRANSACTION_LIST_CANCEL_POPUP_DESC)
				.withPositiveButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_POSITIVE) {
					presenter.onCancelWithdrawConfirmed()
				}
				.withNegativeButton(R.string.USER_TRANSACTION_LIST_CANCEL_BUTTON_NEGATIVE) {}
				.show()
	}
}
