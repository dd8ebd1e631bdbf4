/*
 * Builds a confirmation bottom sheet for staking or unstaking a coin. Callers chain the setter
 * methods to store the data, title, button text, click handler and tint in fields. Nothing is
 * drawn until show() runs. show() uses the constructor flag to pick the staking or unstaking data,
 * and only when that data was set does it add the title, close button and the shared confirmation
 * layout, filling its views from that data. Both branches inflate the same layout, so the
 * unstaking branch hides the daily-income and APY rows that the staking branch fills.
 */
package id.co.brasaren.coin.feature.transaction.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.roundDown
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.StakingConfirmData
import id.co.brasaren.core.coin.model.UnstakingConfirmData

/**
 * isUnstaking is fixed at construction and decides which of the two data fields show() reads; the
 * other field is ignored even if set.
 */
class StakingConfirmBottomSheet(
    private val context: Context,
    private val isUnstaking: Boolean = false
) : BottomSheetPlain(context) {

    private var titleText = ""
    private var stakingConfirmData: StakingConfirmData? = null
    private var unstakingConfirmData: UnstakingConfirmData? = null
    private var actionButtonText = ""
    private var actionButtonColor: ColorStateList? = null
    /**
     * Run on each tap of the action button; while null, tapping does nothing.
     */
    private var onActionButtonClicked: (() -> Unit)? = null

    /**
     * Only read by show() when isUnstaking is false.
     */
    fun withStakingData(stakingConfirmData: StakingConfirmData): StakingConfirmBottomSheet {
        this.stakingConfirmData = stakingConfirmData
        return this
    }

    /**
     * Only read by show() when isUnstaking is true.
     */
    fun withUnstakingData(unstakingConfirmData: UnstakingConfirmData): StakingConfirmBottomSheet {
        this.unstakingConfirmData = unstakingConfirmData
        return this
    }

    fun title(title: String): StakingConfirmBottomSheet {
        this.titleText = title
        return this
    }

    /**
     * The text and handler are read inside the custom-view callback that show() registers, not
     * here.
     */
    fun withButton(actionText: String, onActionButtonClicked: () -> Unit): StakingConfirmBottomSheet {
        this.actionButtonText = actionText
        this.onActionButtonClicked = onActionButtonClicked
        return this
    }

    /**
     * Resolves the resource against the constructor context. A null result leaves the button with
     * the layout's own tint, because show() applies only a non-null value.
     */
    fun withButtonColor(@ColorRes colorRes: Int): StakingConfirmBottomSheet {
        return withButtonColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun withButtonColor(colorStateList: ColorStateList?): StakingConfirmBottomSheet {
        this.actionButtonColor = colorStateList
        return this
    }

    /**
     * Does nothing while the base class holds no dialog.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun handledTotalView(v: View, total: Double, decimalPoint: Int) {
        val totalView: TextView? = v.findViewById(R.id.tvTotal)
        // The leading ≈ marks the fiat total as approximate. The decimalPoint argument comes from
        // the asset's amount decimals, not its quantity decimals.
        val stringTotal = "\u2248" + total.format(decimalPoint).coinFormatCurrencySymbol("Rp")
        totalView?.text = stringTotal
    }

    private fun handledDailyIncomeView(v: View, data: StakingConfirmData) {
        val dailyIncomeView: TextView? = v.findViewById(R.id.tvDailyIncomeEstimation)
        // The quantity decimal count, or 0 when any link in the config chain is missing. The same
        // scope feeds both roundDown and format, so the coin amount is cut to the decimals used
        // for quantities.
        val scope = data.coinStakeData?.config?.decimalPoint?.quantity.orZero()
        dailyIncomeView?.text = data.dailyIncome.orZero()
            .roundDown(scope)
            .format(scope)
            .toCoinAsset(data.coinStakeData?.assetInfo?.id ?: "")

        val dailyIncomeEquivalentView: TextView? = v.findViewById(R.id.tvDailyIncomeEstimationEquivalent)
        // The fiat equivalent uses the amount decimals, matching how handledTotalView formats the
        // total.
        dailyIncomeEquivalentView?.text = "\u2248" + data.dailyIncomeEquivalent
            .format(data.coinStakeData?.config?.decimalPoint?.amount.orZero())
            .coinFormatCurrencySymbol("Rp")
    }

    /**
     * Hides the whole container rather than single text views, so labels disappear along with
     * their values.
     */
    private fun hideDailyIncomeView(v: View) {
        val llDailyIncome: View? = v.findViewById(R.id.llDailyIncomeEstimation)
        ViewUtils.gone(llDailyIncome)
    }

    private fun hideApy(v: View) {
        val llApyEstimation: View? = v.findViewById(R.id.llApyEstimation)
        ViewUtils.gone(llApyEstimation)
    }

    override fun show(): BottomSheetDialog {
        // The flag is read at show() time, and the matching data field decides whether any content
        // is configured.
        if (isUnstaking) {
            // When no unstaking data was set, nothing is configured here and the base sheet is
            // still shown.
            unstakingConfirmData?.let { data ->
                withTitle(titleText)
                withCloseButton()
                // Same layout as the staking branch; rows that do not apply are hidden further
                // down.
                withCustomView(R.layout.coin_transaction_staking_confirmation_popup) { v, _ ->
                    val ivIcon: ImageView? = v.findViewById(R.id.ivIcon)
                    ivIcon?.load(data.coinUnstakeData?.assetInfo?.logo)

                    val assetCode: TextView? = v.findViewById(R.id.tvAssetId)
                    assetCode?.text = data.coinUnstakeData?.assetInfo?.id ?: ""

                    val assetName: TextView? = v.findViewById(R.id.tvAssetName)
                    assetName?.text = data.coinUnstakeData?.assetInfo?.name ?: ""

                    val quantityData: TextView? = v.findViewById(R.id.tvQuantity)
                    quantityData?.text =
                        data.quantity.format(
                            data.coinUnstakeData?.config?.decimalPoint?.quantity.orZero()
                        ).toCoinAsset(data.coinUnstakeData?.assetInfo?.id ?: "")

                    handledTotalView(
                        v,
                        data.total.orZero(),
                        data.coinUnstakeData?.config?.decimalPoint?.amount.orZero()
                    )

                    val apyEstimation: TextView? = v.findViewById(R.id.tvApyEstimation)
                    // Filled for consistency with the staking branch, but hideApy below hides this
                    // row.
                    apyEstimation?.text = "${data.coinUnstakeData?.interestLabel}%"

                    // Unstaking has no daily income or APY estimate, so both rows are hidden after
                    // being filled.
                    hideDailyIncomeView(v)
                    hideApy(v)

                    val buttonAction: MaterialButton? = v.findViewById(R.id.btnAction)
                    buttonAction?.let {
                        it.text = actionButtonText
                        // The tap only invokes the handler and does not close the sheet; callers
                        // close it through dismiss().
                        it.onClick {
                            onActionButtonClicked?.invoke()
                        }

                        // Applied only when a colour was set, so the layout's default tint stays
                        // otherwise.
                        actionButtonColor?.let { colorStateList ->
                            it.backgroundTintList = colorStateList
                        }
                    }
                }
            }
        } else {
            // When no staking data was set, nothing is configured here and the base sheet is still
            // shown.
            stakingConfirmData?.let { data ->
                withTitle(titleText)
                withCloseButton()
                withCustomView(R.layout.coin_transaction_staking_confirmation_popup) { v, _ ->
                    val ivIcon: ImageView? = v.findViewById(R.id.ivIcon)
                    ivIcon?.load(data.coinStakeData?.assetInfo?.logo)

                    val assetCode: TextView? = v.findViewById(R.id.tvAssetId)
                    assetCode?.text = data.coinStakeData?.assetInfo?.id ?: ""

                    val assetName: TextView? = v.findViewById(R.id.tvAssetName)
                    assetName?.text = data.coinStakeData?.assetInfo?.name ?: ""

                    val quantityData: TextView? = v.findViewById(R.id.tvQuantity)
                    quantityData?.text =
                        data.quantity.format(
                            data.coinStakeData?.config?.decimalPoint?.quantity.orZero()
                        ).toCoinAsset(data.coinStakeData?.assetInfo?.id ?: "")

                    handledTotalView(
                        v,
                        data.total.orZero(),
                        data.coinStakeData?.config?.decimalPoint?.amount.orZero()
                    )

                    val apyEstimation: TextView? = v.findViewById(R.id.tvApyEstimation)
                    // Shown as given; unlike the unstaking branch, no % is appended here.
                    apyEstimation?.text = data.apyEstimation

                    // Only the staking branch fills the daily income row; the unstaking branch
                    // hides it.
                    handledDailyIncomeView(v, data)

                    val buttonAction: MaterialButton? = v.findViewById(R.id.btnAction)
                    buttonAction?.let {
                        it.text = actionButtonText
                        it.onClick {
                            onActionButtonClicked?.invoke()
                        }

                        actionButtonColor?.let { colorStateList ->
                            it.backgroundTintList = colorStateList
                        }
                    }
                }
            }
        }

        // Reached in every case, so the dialog opens even when the chosen data field is null.
        return super.show()
    }
}
