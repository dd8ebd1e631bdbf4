/*
 * Shows the staking-success bottom sheet. Builder calls store texts, two button callbacks, a stake
 * response and an asset id, and each returns the sheet for further chaining. show() then attaches
 * the success layout, fills the EmptyState title and description, labels and wires the positive
 * and negative buttons, and finally calls the base show(). The stake response only decides whether
 * the EmptyState texts get applied, and its content is never read here.
 */
package id.co.brasaren.coin.feature.transaction.view

import android.content.Context
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.coin.feature.transaction.R

class StakingSucceessBottomSheet(private val context: Context): BottomSheetPlain(context) {

    private var onPositiveActionButtonClicked: (() -> Unit)? = null
    private var onNegativeActionButtonClicked: (() -> Unit)? = null

    /**
     * Acts as a gate in show(): while it is null, the custom title and description are never
     * applied, whatever withTitleEmptyState and withDescEmptyState stored.
     */
    private var coinStakeResponse: CoinStakeResponse? = null
    private var assetId: String = ""

    private var titleEmptyState: String = ""
    private var descEmptyState: String = ""

    /**
     * Assigned to the buttons as is, even when empty, so the labels come only from withButtonText.
     */
    private var positiveButtonText: String = ""
    private var negativeButtonText: String = ""

    fun withTitleEmptyState(titleEmptyState: String): StakingSucceessBottomSheet {
        this.titleEmptyState = titleEmptyState
        return this
    }

    fun withDescEmptyState(descEmptyState: String): StakingSucceessBottomSheet {
        this.descEmptyState = descEmptyState
        return this
    }

    /**
     * Both labels are set together, positive first and negative second.
     */
    fun withButtonText(positiveButtonText: String, negativeButtonText: String): StakingSucceessBottomSheet {
        this.positiveButtonText = positiveButtonText
        this.negativeButtonText = negativeButtonText
        return this
    }

    /**
     * Both callbacks are replaced together, so pass a no-op lambda to leave one button inert.
     */
    fun withButtonAction(
        onPositiveActionButtonClicked: () -> Unit,
        onNegativeActionButtonClicked: () -> Unit
    ): StakingSucceessBottomSheet {
        this.onPositiveActionButtonClicked = onPositiveActionButtonClicked
        this.onNegativeActionButtonClicked = onNegativeActionButtonClicked
        return this
    }

    fun addCoinStakeResponse(coinStakeResponse: CoinStakeResponse): StakingSucceessBottomSheet {
        this.coinStakeResponse = coinStakeResponse
        return this
    }

    fun addAssetId(assetId: String): StakingSucceessBottomSheet {
        this.assetId = assetId
        return this
    }

    /**
     * Overridden to narrow the return type, so the call can sit inside a chain of
     * StakingSucceessBottomSheet builder calls.
     */
    override fun isCancelable(cancelable: Boolean): StakingSucceessBottomSheet {
        super.isCancelable(cancelable)
        return this
    }

    /**
     * Does nothing when the base class holds no dialog.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    override fun show(): BottomSheetDialog {
        withCustomView(R.layout.coin_transaction_staking_success_popup){ view, bottomSheets ->
            coinStakeResponse?.let {
                view.findViewById<EmptyState>(R.id.esStake)?.let {
                    if (titleEmptyState.isNotEmpty()) it.withTitle(titleEmptyState)
                    if (descEmptyState.isNotEmpty()) it.withDesc(descEmptyState)
                }
            }
            // Each button gets its label and click handler, and a null callback lets the click
            // pass with no effect.
            view.findViewById<Button>(R.id.btnPositive)?.let { button ->
                button.text = positiveButtonText
                button.onClick {
                    onPositiveActionButtonClicked?.invoke()
                }
            }
            view.findViewById<Button>(R.id.btnNegative)?.let { button ->
                button.text = negativeButtonText
                button.onClick {
                    onNegativeActionButtonClicked?.invoke()
                }
            }
        }

        return super.show()
    }
}
