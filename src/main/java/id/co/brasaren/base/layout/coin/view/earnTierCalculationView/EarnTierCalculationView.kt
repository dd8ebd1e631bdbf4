/*
 * Shows a tiered earn-reward estimate: it works out which tiers a quantity reaches, splits the
 * quantity among them, and shows a daily reward total and its price equivalent. A WithData state
 * with a DataModel stores the data, recalculates and refills the list. A later DataUpdateQty only
 * replaces the saved qty and recalculates, so it has no effect until a DataModel has arrived. The
 * calculation changes the EarnTierModel objects held by the adapter in place and keeps
 * totalEstimation for getDataActiveTier. The info icon opens a bottom sheet that copies the shown
 * totals and a remapped list of the tiers.
 */
package id.co.brasaren.base.layout.coin.view.earnTierCalculationView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.coin.utils.roundDown
import id.co.brasaren.base.layout.component.ComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findRecycleView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import kotlin.math.min

class EarnTierCalculationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ComponentView(context, attrs) {
    /**
     * initialQty and qty are added together to decide which tiers are reached; qty is a var so
     * that DataUpdateQty can overwrite it.
     */
    data class DataModel(
        val assetId: String,
        val price: Double,
        val tiers: List<EarnTierModel>,
        val initialQty: Double = 0.0,
        val decimalPoint: Int,
        val decimalPointAmount: Int,
        val currencySymbol: String,
        var qty: Double = 0.0,
    )

    data class DataUpdateQty(
        var updatedQty: Double,
    )

    data class DataActiveTier(
        val tiers: List<EarnTierModel>,
        val totalEstimation: Double,
        val totalEstimationEquivalent: Double,
    )

    private val adapter by lazy { EarnTierCalculationAdapter() }
    private val adapterDetail by lazy { EarnTierCalculationAdapter(true) }

    private var rvTierList: RecyclerView? = null
    private var container: View? = null
    private var tvEstimation: TextView? = null
    private var tvPriceEstimation: TextView? = null
    private var ivEstimationInfo: ImageView? = null

    private var totalEstimation: Double = 0.0

    private var savedData: DataModel? = null

    override fun viewLayout(): Int {
        return R.layout.earn_tier_calculation_view
    }

    override fun onViewInflated(rootView: View) {
        container = rootView.findView(R.id.container)
        rvTierList = rootView.findRecycleView(R.id.rvTier)
        tvEstimation = rootView.findTextView(R.id.tvEstimatedRewardValue)
        tvPriceEstimation = rootView.findTextView(R.id.tvEstimatedRewardPriceEquivalent)
        ivEstimationInfo = rootView.findImageView(R.id.ivEstimatedRewardInfo)
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Init, is ViewState.Loading -> {}
            is ViewState.WithData<*> -> {
                rvTierList?.let { ViewUtils.setupRecyclerView(it, adapter) }
                // Reset for both data kinds because handleTierListCalculation adds into
                // totalEstimation; without this, each update would add to the previous total.
                totalEstimation = 0.0
                (state.data as? DataModel)?.run {
                    savedData = this
                    handleTierListCalculation()

                    adapter.clear()
                    adapter.addItems(tiers)
                    // The whole block is hidden when the tier list is empty.
                    container?.isVisible = tiers.isNotEmpty()

                    ivEstimationInfo?.onClick {
                        showTierDetailBOS()
                    }
                } ?: (state.data as? DataUpdateQty)?.run {
                    savedData?.qty = updatedQty
                    handleTierListCalculation()
                    // A full refresh is needed because the calculation changed the same tier
                    // objects in place rather than supplying new items.
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    /**
     * Relies on tiers being in ascending order, because an open-ended tier subtracts the amount
     * just computed for the tier before it. Example with tiers 0 - 100 at 5 and >100 at 3,
     * initialQty 0 and qty 150: the first tier is exceeded, so its amount is 100 - 0 = 100; the
     * second gets 150 - 100 = 50. Daily estimates are then 100·5/100/365 ≈ 0.0137 and 50·3/100/365
     * ≈ 0.0041.
     */
    private fun handleTierListCalculation() {
        savedData?.run {
            tiers.onEachIndexed { index, model ->
                model.active = false
                // An open-ended tier is labelled ">min" and a bounded one "min - max", both with
                // decimalPoint digits.
                model.indicatorLabel = (if (model.maxIndicator == null) ">" + (model.minIndicator).format(
                    decimalPoint) else (model.minIndicator).format(decimalPoint) +
                        " - " + (model.maxIndicator).format(decimalPoint)).toCoinAsset(assetId)

                model.active = (initialQty + qty >= model.minIndicator)
                // A bounded tier whose max lies below initialQty is switched off even though its
                // min is reached.
                if ((model.maxIndicator?.let { initialQty > it }) == true) {
                    model.active = false
                }
                var estimation = 0.0
                model.amount = 0.0
                if (model.active) {
                    model.amount = model.maxIndicator?.let { maxRange ->
                        if (model.minIndicator <= (initialQty + qty) && (initialQty + qty) <= maxRange) {
                            // The total falls inside this range, so the amount is the smaller of
                            // the room left above initialQty and qty itself.
                            min((model.maxIndicator - initialQty), qty)
                        } else {
                            // The total is past this range, so the tier is filled up to its max,
                            // minus initialQty.
                            model.maxIndicator - initialQty
                        }
                    } ?: if (tiers.size > 1 && index > 0) {
                        // Only the immediately preceding tier's amount is taken off; with a single
                        // tier or at index 0, the whole qty is used.
                        qty - tiers[index - 1].amount
                    } else {
                        qty
                    }
                    // Daily reward from the yearly percentage rate
                    estimation =
                        (model.amount.roundDown(decimalPoint) * model.value / 100 / 365)
                    totalEstimation += estimation
                }
                // Inactive tiers still get a formatted zero estimate.
                model.estimation = estimation.roundDown(decimalPoint).format(decimalPoint)
                    .toCoinAsset(assetId)
                Log.d(
                    "EARN-TIER",
                    model.name + " | " + model.amount + " | " + model.estimation
                )

                // Set inside the loop, so the text is rewritten for each tier and shows the full
                // total after the last one; with no tiers it is left unchanged.
                tvEstimation?.text = totalEstimation.roundDown(decimalPoint).format(decimalPoint)
                    .toCoinAsset(assetId)
                // Uses the rounded total times price, formatted with decimalPointAmount.
                tvPriceEstimation?.text = context.getString(
                    R.string.COIN_BUY_EXCHANGE_RATE, (totalEstimation.roundDown(decimalPoint) * price)
                        .format(decimalPointAmount).coinFormatCurrencySymbol(currencySymbol)
                )
            }
        }
    }

    /**
     * The sheet copies the text already on screen instead of recalculating, so it matches the main
     * view when it is opened.
     */
    private fun showTierDetailBOS() {
        BottomSheetPlain(context).withTitle(R.string.COIN_EARN_TIER_ESTIMATION_POPUP_TITLE)
            .withCloseButton().withCustomView(R.layout.earn_tier_detail_popup) { v, _ ->
                v.findTextView(R.id.tvEstimatedRewardValue)?.text =
                    this@EarnTierCalculationView.tvEstimation?.text
                v.findTextView(R.id.tvEstimatedRewardPriceEquivalent)?.text =
                    this@EarnTierCalculationView.tvPriceEstimation?.text
                v.findRecycleView(R.id.rvTier)?.run {
                    ViewUtils.setupRecyclerView(this, adapterDetail)
                    adapterDetail.clear()
                    savedData?.let { data ->
                        adapterDetail.addItems(mapToListDetailTier(data.tiers))
                    }
                }
            }.show()
    }

    /**
     * Returns the active tiers sorted by value, or an empty list before any DataModel. The
     * equivalent uses the unrounded total, unlike the displayed text.
     */
    fun getDataActiveTier(): DataActiveTier {
        val savedTiers = savedData?.run { tiers }
        val tiers =
            (savedTiers?.filter { it.active }?.sortedBy { it.value }) ?: listOf()
        return DataActiveTier(
            tiers = tiers,
            totalEstimation = totalEstimation,
            totalEstimationEquivalent = (totalEstimation * (savedData?.price.orZero()))
        )
    }

    private fun mapToListDetailTier(
        list: List<EarnTierModel>,
    ): List<EarnTierModel> {
        return list.map { model -> mapToDetailTier(model) }
    }

    private fun mapToDetailTier(
        model: EarnTierModel,
    ): EarnTierModel {
        // New models are built so the main list keeps its own names and labels. Only the tier's
        // name (as nameLabel), its estimation (as indicatorLabel) and valueLabel are carried over.
        return EarnTierModel(
            nameLabel = context.getString(
                R.string.COIN_EARN_TIER_ESTIMATION_NAME,
                model.name
            ),
            indicatorLabel = model.estimation,
            valueLabel = context.getString(
                R.string.COIN_EARN_TIER_ESTIMATION_VALUE,
                model.valueLabel
            )
        )
    }
}
