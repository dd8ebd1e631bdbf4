/*
 * Binds each CoinOrderDetailRelation to a row of coin_transaction_order_relation_item, choosing
 * labels and values by the order's side. A click on the row container hands the item and its
 * position to the inherited onItemClick callback. When side is present, its OrderSide constant
 * supplies the badge text and colors, and a when on side picks which price and amount pair fills
 * the two title and value slots. The status line is built last and is set for every item, with or
 * without a side.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.color
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.OrderSide
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.TypeOrder
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.coinTransaction.CoinOrderDetailRelation

class CoinTransactionOrderRelationAdapter : BaseAdapter2<CoinOrderDetailRelation>(R.layout.coin_transaction_order_relation_item) {

    override fun onBindView(holder: BaseViewHolder, item: CoinOrderDetailRelation, pos: Int) {
        holder.v.apply {
            val parent: ConstraintLayout = findViewById(R.id.vParent)
            parent.onClick {
                onItemClick?.invoke(item, pos)
            }

            // Everything that depends on the side runs only when side is non-null; with a null
            // side, the badge, the order label and the title and value slots are not set in this
            // bind.
            item.side?.let {
                findViewById<AppCompatTextView>(R.id.tvLabel).apply {
                    // OrderSide.valueOf looks up the constant by its name, and a name with no
                    // matching constant throws IllegalArgumentException, which is not caught here.
                    text = context?.getString(OrderSide.valueOf(it).titleRes)
                    setTextColor(ContextCompat.getColor(context, OrderSide.valueOf(it).textColorRes))
                    backgroundTintList = ContextCompat.getColorStateList(context, OrderSide.valueOf(it).textBackgroundRes)
                }

                findViewById<TextView>(R.id.tvOrderLabel).apply {
                    setText(
                        when {
                            // Take-profit and stop-loss rows show the side's own orderLabel; every
                            // other side falls back to the order type's string resource, and a
                            // null type gives an empty label.
                            item.side == OrderSide.SELL_TAKE_PROFIT.value || item.side == OrderSide.SELL_STOP_LOSS.value -> {
                                OrderSide.valueOf(it).orderLabel
                            }

                            else -> {
                                item.type?.let { type ->
                                    context?.getString(TypeOrder.valueOf(type).typeLabel) ?: ""
                                } ?: ""
                            }
                        },
                    )
                }
                // The order label is made visible on every bind that has a side, even when the
                // text set above is empty.
                ViewUtils.visible(findViewById(R.id.tvOrderLabel))

                when (it) {
                    // A buy row pairs the buy price with the quantity; quantityLabel and assetId
                    // are joined with no separator, so "0.5" and "BTC" show as "0.5BTC".
                    OrderSide.BUY.value -> {
                        findViewById<TextView>(R.id.tvTitle1).apply {
                            text = context?.getString(R.string.COIN_BUY_PRICE_LABEL)
                        }

                        findViewById<TextView>(R.id.tvValue1).apply {
                            text = item.priceLabel.coinFormatCurrencySymbol(item.currencySymbol ?: "")
                        }

                        findViewById<TextView>(R.id.tvTitle2).apply {
                            text = context?.getString(R.string.COIN_TRANSACTION_RELATION_JUMLAH_LABEL)
                        }

                        findViewById<TextView>(R.id.tvValue2).apply {
                            text = item.quantityLabel + item.assetId
                        }
                    }

                    // Both conditional sells show the trigger price in the first slot and, in the
                    // second, the amount lost or gained together with its percentage.
                    OrderSide.SELL_STOP_LOSS.value,
                    OrderSide.SELL_TAKE_PROFIT.value,
                    -> {
                        findViewById<TextView>(R.id.tvTitle1).apply {
                            text = context?.getString(R.string.COIN_TRANSACTION_RELATION_ACTIVATION_PRICE_LABEL)
                        }

                        findViewById<TextView>(R.id.tvValue1).apply {
                            text = item.triggerPriceLabel.coinFormatCurrencySymbol(item.currencySymbol ?: "")
                        }

                        findViewById<TextView>(R.id.tvTitle2).apply {
                            text = if (it == OrderSide.SELL_STOP_LOSS.value) {
                                context?.getString(R.string.COIN_TRANSACTION_RELATION_STOP_LOSS_LABEL)
                            } else {
                                context?.getString(R.string.COIN_TRANSACTION_RELATION_TAKE_PROFIT_LABEL)
                            }
                        }

                        findViewById<TextView>(R.id.tvValue2).apply {
                            // With lossPercentageLabel "5", the suffix reads "(-5%)" directly
                            // after the formatted amount; take profit uses "+" and
                            // gainPercentageLabel instead.
                            text = if (it == OrderSide.SELL_STOP_LOSS.value) {
                                "${item.lossAmountLabel.coinFormatCurrencySymbol(item.currencySymbol ?: "")}(-${item.lossPercentageLabel}%)"
                            } else {
                                "${item.gainAmountLabel.coinFormatCurrencySymbol(item.currencySymbol ?: "")}(+${item.gainPercentageLabel}%)"
                            }
                        }
                    }

                    else -> {}
                }
            }

            // Status label is shown bold in the tertiary text color after the "Status " prefix
            val ssb =
                SpannableStringBuilder()
                    .append("Status ")
                    .bold {
                        color(ContextCompat.getColor(context, R.color.v3_text_tertiary)) {
                            // A null status appends an empty string, so the line reads just
                            // "Status ".
                            append(item.status?.label.orEmpty())
                        }
                    }

            findViewById<TextView>(R.id.tvStatus).text = ssb
        }
    }
}
