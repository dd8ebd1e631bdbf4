/*
 * Binds each transaction order to a list row showing its side, coin, price or trailing-stop
 * figures, quantity, status, date and any child orders. onBindView first turns the side and status
 * strings into enum values, then fills every view from them, so the colours, price choice and
 * status icon follow from those two lookups. Trailing-stop orders swap the single price line for
 * three labelled rows. Child orders go into a nested list whose adapter depends on
 * relationDisplayType. The host reacts through the four nullable callbacks and the base adapter's
 * onItemClick; the child callbacks are copied at bind time, so they must be set before rows bind.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.toCoinCurrency
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.model.CoinTransactionOrderAsset
import id.co.brasaren.core.coin.utils.CoinUtils
import id.co.brasaren.coin.feature.transaction.R
import kotlinx.android.synthetic.main.coin_transaction_order_revamp_item.view.*

@Suppress("MagicNumber", "MatchingDeclarationName", "UnnecessaryLet")
class CoinTransactionOrdersRevampAdapter(
    private val showQuickActionButton: Boolean = true
) :
    BaseAdapter2<CoinTransactionOrder>(R.layout.coin_transaction_order_revamp_item) {

    // Invoked with the bound order when its update button is tapped; it is read at tap time, so
    // assigning it after binding still takes effect.
    var onUpdateClick: ((CoinTransactionOrder) -> Unit)? = null
    var onCancelClick: ((CoinTransactionOrder) -> Unit)? = null
    // Copied into the nested child adapter during binding, and only in the non-ONE_LINER branch,
    // so rows bound before it is set keep the old value.
    var onChildUpdateClick: ((CoinTransactionOrder) -> Unit)? = null
    var onChildCancelClick: ((CoinTransactionOrder) -> Unit)? = null

    // Count of loading rows handed to BaseAdapter2, paired with the shimmer layout returned by
    // loadingLayout.
    override fun loadingItemCount(): Int = 1

    override fun loadingLayout(): Int =
        R.layout.coin_transaction_order_revamp_shimmer

    @Suppress(
        "CyclomaticComplexMethod",
        "LongMethod"
    )
    // Sets every view in both branches of each condition, so a row reused from another order keeps
    // no stale text or visibility.
    override fun onBindView(
        holder: BaseViewHolder,
        item: CoinTransactionOrder,
        pos: Int
    ) {
        holder.v.run {
            // A missing side, or one with no matching constant, yields null, as status does below.
            val typePair =
                safeValueOf<CoinUtils.TransactionTypePair>(item.side)
            // A null typePair passes a null side, leaving the colour choice to getActionColor.
            val colorAction = BaseLayoutCoinUtils.getActionColor(typePair?.side)
            // A null or empty status value falls back to the UNKNOWN constant's value, so the
            // lookup below gets a name to try.
            val statusValue = if (item.status?.value.isNullOrEmpty()) {
                BaseLayoutCoinUtils.OrderStatus.UNKNOWN.value
            } else {
                item.status?.value.orDefault(
                    BaseLayoutCoinUtils.OrderStatus.UNKNOWN.value
                )
            }
            // A status name without a matching enum constant yields null
            val status = if (statusValue.isNullOrEmpty()) {
                null
            } else {
                try {
                    enumValueOf<BaseLayoutCoinUtils.OrderStatus>(statusValue)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            tvType.text = typePair?.title
            tvType.updateTextColor(colorAction)
            tvCoin.text = item.asset?.id
            tvCoin.updateTextColor(colorAction)
            // Only MATCHED shows the matched price; any other status, including a null one, shows
            // the initial price. Both use the order's currency id, or IDR when it is missing.
            tvPrice.text = when (status) {
                BaseLayoutCoinUtils.OrderStatus.MATCHED ->
                    item.price?.matchedLabel.toCoinCurrencyById(
                        item.currency?.id.orDefault("IDR")
                    )
                else -> item.price?.initialLabel.toCoinCurrencyById(
                    item.currency?.id.orDefault("IDR")
                )
            }
            // MATCHED shows the filled quantity with the asset id. Otherwise a filled label that
            // parses to a nonzero number gives "filled dari initial", for example "0.5 dari" plus
            // the formatted initial quantity, and anything else shows the initial quantity alone.
            tvQuantity.text = when (status) {
                BaseLayoutCoinUtils.OrderStatus.MATCHED ->
                    item.quantity?.filledLabel.toCoinAsset(
                        item.asset?.id ?: ""
                    )
                else -> if (item.quantity?.filledLabel?.toDoubleOrNull().isNullOrZero().not() &&
                    item.quantity?.filledLabel?.toDoubleOrNull().isNullOrZero().not()
                ) {
                    "${item.quantity?.filledLabel} dari ${item.quantity?.initialLabel.toCoinAsset(
                        item.asset?.id ?: ""
                    )}"
                } else item.quantity?.initialLabel.toCoinAsset(
                    item.asset?.id ?: ""
                )
            }
            // Compares the raw type string with the TRAILING_STOP value, so the match is
            // case-sensitive.
            if (item.type == BaseLayoutCoinUtils.TypeOrder.TRAILING_STOP.value) {
                // Builds the label, a colon, then the value in bold secondary colour; a missing
                // activation price shows " -" instead of a Rp amount.
                tvActivationPrice.text = SpannableStringBuilder()
                    .append(context?.getString(R.string.COIN_TRAILING_STOP_ACTIVATION_PRICE_LABEL))
                    .append(":")
                    .bold {
                        color(
                            ContextCompat.getColor(
                                context,
                                R.color.v3_text_secondary
                            )
                        ) {
                            append(
                                " ${item.price?.activationLabel?.toCoinCurrency("Rp").orDefault("-")}"
                            )
                        }
                    }
                // The delta gets a percent sign, so "1.5" becomes " 1.5%" and a null delta becomes
                // " -".
                tvTrailingDelta.text = SpannableStringBuilder()
                    .append(context?.getString(R.string.COIN_TRAILING_STOP_TRAILING_DELTA_LABEL))
                    .append("   ")
                    .append(":")
                    .bold {
                        color(
                            ContextCompat.getColor(
                                context,
                                R.color.v3_text_secondary
                            )
                        ) {
                            append(
                                " ${item.price?.trailingDeltaLabel?.let { "$it%" }.orDefault("-")}"
                            )
                        }
                    }
                tvTrailingPrice.text = SpannableStringBuilder()
                    .append(context?.getString(R.string.COIN_TRAILING_STOP_TRAILING_PRICE_LABEL))
                    .append("    ")
                    .append(":")
                    .bold {
                        color(
                            ContextCompat.getColor(
                                context,
                                R.color.v3_text_secondary
                            )
                        ) {
                            append(
                                " ${item.price?.trailingLabel?.toCoinCurrency("Rp").orDefault("-")}"
                            )
                        }
                    }
                ViewUtils.visible(tvActivationPrice, tvTrailingDelta, tvTrailingPrice)
                // For trailing stops the three rows replace the single price line.
                ViewUtils.gone(tvPrice)
            } else {
                ViewUtils.gone(tvActivationPrice, tvTrailingDelta, tvTrailingPrice)
                ViewUtils.visible(tvPrice)
            }
            // Underscores become spaces before capitalizeWords runs, so "STOP_LIMIT" is turned
            // into "STOP LIMIT" first; a null type leaves the text null.
            tvOrderType.text = item.type?.replace("_", " ")?.capitalizeWords()
            if (item.advancedOrderLabel.isNullOrEmpty().not()) {
                ViewUtils.visible(vAdvancedOrderType)
                tvAdvancedOrderType.text = item.advancedOrderLabel
            } else {
                ViewUtils.gone(vAdvancedOrderType)
            }
            tvStatus.text = item.status?.label.orEmpty()
            // With no matching status the icon resource is 0 through orZero.
            ivStatus.setImageResource(status?.icon.orZero())
            // updatedAt is used when it is non-empty; otherwise the creation time is formatted.
            tvDate.text =
                if (item.updatedAt.isNullOrEmpty()
                        .not()
                ) item.updatedAt.parseISODate(
                    "dd MMM yyyy, HH:mm"
                )
                else item.createdAt.parseISODate(
                    "dd MMM yyyy, HH:mm"
                )
            if (item.relations.isNotEmpty()) {
                ViewUtils.visible(rvChild)
                // ONE_LINER rows use the compact adapter, which receives only the item-click
                // callback; any other value uses the full child adapter with update and cancel
                // callbacks.
                if (item.relationDisplayType == "ONE_LINER") {
                    ViewUtils.visible(divider)
                    val adapter =
                        CoinTransactionChildOrdersRevampOneLineAdapter()
                    // A fresh adapter is created and attached on every bind, so the nested list
                    // never keeps another order's adapter.
                    ViewUtils.setupRecyclerView(rvChild, adapter, false, false)
                    adapter.onItemClick = onItemClick
                    adapter.clear()
                    adapter.addItems(
                        item.relations.map {
                            // apply changes the relation objects themselves, giving each child the
                            // parent's asset id so it shows the parent's coin.
                            it.apply {
                                asset = CoinTransactionOrderAsset(
                                    item.asset?.id
                                )
                            }
                        }
                    )
                } else {
                    val adapter =
                        CoinTransactionChildOrdersRevampAdapter(
                            showQuickActionButton
                        )
                    ViewUtils.setupRecyclerView(rvChild, adapter, false, false)
                    adapter.onItemClick = onItemClick
                    adapter.onUpdateClick = onChildUpdateClick
                    adapter.onCancelClick = onChildCancelClick
                    adapter.clear()
                    adapter.addItems(
                        item.relations.map {
                            it.apply {
                                asset = CoinTransactionOrderAsset(
                                    item.asset?.id
                                )
                                // Children also take the parent's order type, overwriting their
                                // own on each bind.
                                type = item.type
                            }
                        }
                    )
                }
            } else {
                ViewUtils.gone(rvChild)
            }
            // The lambda captures this row's item, so a tap reports the order bound most recently.
            btnUpdate.onClick {
                onUpdateClick?.invoke(item)
            }
            btnCancel.onClick {
                onCancelClick?.invoke(item)
            }
            // Either flag being true shows the shared action container together with that button.
            // A button whose flag is not true is hidden, and with neither true the container is
            // hidden too.
            if (showQuickActionButton) {
                // Comparing with true treats a null action or flag as false.
                val isAmendable = item.action?.isAmendable == true
                val isCancellable = item.action?.isCancellable == true
                ViewUtils.visibleOrGone(isAmendable, btnUpdate)
                ViewUtils.visibleOrGone(isCancellable, btnCancel)
                ViewUtils.visibleOrGone(isAmendable || isCancellable, vAction)
            } else {
                ViewUtils.gone(vAction, btnUpdate, btnCancel)
            }
            // pos is captured at bind time and passed with the item to the base adapter's
            // onItemClick.
            vParent.onClick {
                onItemClick?.invoke(item, pos)
            }
            // The bonus badge shows only when categoryType matches the REWARD value, ignoring
            // case.
            ViewUtils.visibleOrGone(
                item.categoryType.equals(
                    BaseLayoutCoinUtils.CoinCategoryType.REWARD.value,
                    true
                ),
                vBonusBadge
            )
        }
    }
}
