/*
 * Binds a full card for each child order of a coin transaction: the side title and coin coloured
 * by side, the trigger price and percentage, a status label and icon, the last-change date, and
 * optional update and cancel buttons. Side and status are first turned from raw strings into
 * constants, and these drive the colour, title and icon. Button taps go to two settable callbacks,
 * and a tap on the card goes to the inherited item-click callback. The constructor flag and each
 * order's action flags together decide which buttons show.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.utils.CoinUtils

/**
 * When showQuickActionButton is false, the update and cancel row is hidden for every item,
 * whatever that order's action flags say.
 */
class CoinTransactionChildOrdersRevampAdapter(
    private val showQuickActionButton: Boolean = true
) : BaseAdapter2<CoinTransactionOrder>(
    R.layout.coin_transaction_child_order_revamp_item
) {
    /**
     * Both callbacks receive the bound order and may stay null, in which case that button's tap
     * does nothing.
     */
    var onUpdateClick: ((CoinTransactionOrder)->Unit)? = null
    var onCancelClick: ((CoinTransactionOrder)->Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: CoinTransactionOrder, pos: Int) {
        holder.v.run {
            // A missing side, or one with no matching constant, yields null, as in the orders list.
            val orderSide = safeValueOf<CoinUtils.TransactionTypePair>(item.side)
            val orderActionColor = BaseLayoutCoinUtils.getActionColor(orderSide?.side)
            // An empty or missing status value is replaced by the unknown status before the
            // lookup.
            val status = if (item.status?.value.isNullOrEmpty()) {
                BaseLayoutCoinUtils.OrderStatus.UNKNOWN.value
            } else {
                item.status?.value.orDefault(
                    BaseLayoutCoinUtils.OrderStatus.UNKNOWN.value
                )
            }.let {
                // valueOf matches constant names exactly, so a non-empty status value that names
                // no OrderStatus constant throws IllegalArgumentException, unlike the side lookup
                // above.
                BaseLayoutCoinUtils.OrderStatus.valueOf(it)
            }

            findViewById<TextView>(R.id.tvType).apply {
                text = orderSide?.title
                updateTextColor(orderActionColor)
            }

            findViewById<TextView>(R.id.tvCoin).apply {
                text = item.asset?.id
                updateTextColor(orderActionColor)
            }

            findViewById<TextView>(R.id.tvPrice).apply {
                // A missing currency or currency id falls back to IDR for formatting the trigger
                // price.
                text = item.price?.triggerPriceLabel.toCoinCurrencyById(
                    item.currency?.id.orDefault("IDR")
                )
            }

            findViewById<TextView>(R.id.tvPercentage).run {
                // The prefix-formatted trigger percentage is wrapped as "(value%)".
                text = "(${item.price?.triggerPercentageLabel.coinValueFormatPrefix()}%)"
            }

            findViewById<TextView>(R.id.tvStatus).run {
                text = item.status?.label.orEmpty()
            }

            findViewById<ImageView>(R.id.ivStatus).run {
                setImageResource(status.icon)
            }

            findViewById<TextView>(R.id.tvDate).apply {
                // The last-update time is preferred, and the creation time is used only when
                // updatedAt is null or empty; both use day, short month name, year and 24-hour
                // time.
                text = if (item.updatedAt.isNullOrEmpty())
                    item.createdAt.parseISODate("dd MMM yyyy, HH:mm")
                else
                    item.updatedAt.parseISODate("dd MMM yyyy, HH:mm")
            }

            // Listeners are set on every bind, even for hidden buttons, so that a recycled row
            // always reports the order it now shows.
            findViewById<Button>(R.id.btnUpdate).onClick {
                onUpdateClick?.invoke(item)
            }

            findViewById<Button>(R.id.btnCancel).onClick {
                onCancelClick?.invoke(item)
            }

            when {
                // A true flag shows its button, otherwise that button is hidden. The action row is
                // hidden only when both flags are explicitly false.
                showQuickActionButton -> {
                    if (item.action?.isAmendable == true) {
                        ViewUtils.visible(
                            findViewById<LinearLayout>(R.id.vAction),
                            findViewById<Button>(R.id.btnUpdate)
                        )
                    } else {
                        ViewUtils.gone(findViewById<Button>(R.id.btnUpdate))
                    }

                    if (item.action?.isCancellable == true) {
                        ViewUtils.visible(
                            findViewById<LinearLayout>(R.id.vAction),
                            findViewById<Button>(R.id.btnCancel)
                        )
                    } else {
                        ViewUtils.gone(findViewById<Button>(R.id.btnCancel))
                    }

                    if (item.action?.isCancellable == false) {
                        if (item.action?.isAmendable == false) {
                            ViewUtils.gone(
                                findViewById<LinearLayout>(R.id.vAction),
                                findViewById<Button>(R.id.btnUpdate),
                                findViewById<Button>(R.id.btnCancel)
                            )
                        }
                    }
                }
                else -> {
                    // Quick actions were turned off at construction, so all three action views are
                    // hidden.
                    ViewUtils.gone(
                        findViewById<LinearLayout>(R.id.vAction),
                        findViewById<Button>(R.id.btnUpdate),
                        findViewById<Button>(R.id.btnCancel)
                    )
                }
            }

            // The whole card opens the order through the inherited item-click callback, apart from
            // the buttons.
            findViewById<MaterialCardView>(R.id.vParent).apply {
                onClick {
                    onItemClick?.invoke(item, pos)
                }
            }
        }
    }

    /**
     * A single shimmer card is shown while loading.
     */
    override fun loadingItemCount(): Int = 1

    override fun loadingLayout(): Int? = R.layout.coin_transaction_child_order_revamp_shimmer
}
