/*
 * Holds the arithmetic for the trading form: subtotal, quantity, fee, tax, total, exchange rate,
 * price limits, and take-profit/stop-loss prices and percentages. Every result goes through
 * CoinCalculationUtils.roundDown with one of three decimal settings, so callers set those first
 * through the setters. Fee, tax and TP/SL inputs are percentages divided by 100, while the two
 * fromPercentage methods multiply a fraction directly. The view type has no members, and this
 * presenter never calls back into a view.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.TransactionOrderType
import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import javax.inject.Inject

class CoinTransactionTradingFormCalculationPresenter @Inject constructor() :
    BasePresenter<CoinTransactionTradingFormCalculationView>() {

    /**
     * Decimal places: assetDecimal is used for quantities, currencyDecimal for money amounts and
     * priceDecimal for prices. All stay 0 until set, so results are rounded at 0 decimals before
     * setup.
     */
    var assetDecimal: Int = 0
    var currencyDecimal: Int = 0
    var priceDecimal: Int = 0

    fun setCurrencyDecimalValue(currencyDecimal: Int) {
        this.currencyDecimal = currencyDecimal
    }

    fun setAssetDecimalValue(assetDecimal: Int) {
        this.assetDecimal = assetDecimal
    }

    fun setPriceDecimalValue(priceDecimal: Int) {
        this.priceDecimal = priceDecimal
    }

    fun calculateSubtotal(
        fee: Double = 0.0,
        tax: Double = 0.0,
        total: Double = 0.0,
        qty: Double = 0.0,
        price: Double = 0.0,
        calculateWithFee: Boolean,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType,
        transactionOrderType: TransactionOrderType,
        trailingDelta: Double = 0.0
    ): Double {
        // Trailing-stop orders compute the subtotal against the shifted activation price, not the
        // entered one.
        val calculatedPrice =
            if (transactionOrderType == TransactionOrderType.TRAILING_STOP)
                calculateFinalActivationPriceTrailingStop(price, trailingDelta, transactionType)
            else
                price
        // Example buy with fee 0.1 and tax 0.11: a total of 100210 gives 100 / 100.21 * 100210 =
        // 100000. A sell divides by 100 - fee - tax instead. Without fee the result is qty *
        // price, for example 2 * 25000 = 50000.
        return CoinCalculationUtils.roundDown(
            // With fee, the subtotal is derived from a total that already includes fee and tax
            if (calculateWithFee)
                100 / (
                    if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY)
                        (100 + fee + tax)
                    else
                        (100 - fee - tax)
                    ) * total
            else
                qty * (calculatedPrice),
            currencyDecimal
        )
    }

    fun calculateQuantity(subtotal: Double, price: Double): Double {
        // A zero or negative price yields 0 instead of dividing; otherwise a subtotal of 50000 at
        // price 25000 gives 2.
        return if (price <= 0.0) {
            CoinCalculationUtils.roundDown(0.0, assetDecimal)
        } else {
            CoinCalculationUtils.roundDown(subtotal / price, assetDecimal)
        }
    }

    /**
     * tax is a percent: 0.11 on 100000 gives 110.
     */
    fun calculateTax(tax: Double, subtotal: Double): Double {
        return CoinCalculationUtils.roundDown((tax / 100) * subtotal, currencyDecimal)
    }

    fun calculateFee(fee: Double, subtotal: Double): Double {
        return CoinCalculationUtils.roundDown((fee / 100) * subtotal, currencyDecimal)
    }

    /**
     * percentage is a fraction, not divided by 100: 0.25 of a balance of 2000000 gives 500000. The
     * quantity variant below rounds at assetDecimal instead.
     */
    fun calculateTotalFromPercentage(percentage: Double, balance: Double): Double {
        return CoinCalculationUtils.roundDown((percentage * balance), currencyDecimal)
    }

    fun calculateQtyFromPercentage(percentage: Double, balance: Double): Double {
        return CoinCalculationUtils.roundDown((percentage * balance), assetDecimal)
    }

    /**
     * Inverse of the with-fee subtotal: a buy adds the fee and tax amounts and a sell subtracts
     * them, for example 100000 + 100 + 110 = 100210.
     */
    fun calculateTotalWithFee(
        subtotal: Double,
        fee: Double,
        tax: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType
    ): Double {
        return CoinCalculationUtils.roundDown(
            if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY)
                subtotal + fee + tax
            else
                subtotal - fee - tax,
            currencyDecimal
        )
    }

    fun calculateExchangeRate(exchangeRate: Double, price: Double): Double {
        return CoinCalculationUtils.roundDown((exchangeRate * price), currencyDecimal)
    }

    fun calculatePriceErrorLimit(errorPercentage: Double, price: Double): Double {
        return CoinCalculationUtils.roundDown(
            (errorPercentage / 100) * price,
            priceDecimal
        )
    }

    /**
     * Price 1000 with 10 percent gives 1100; the stop-loss version below with 5 percent gives 950.
     */
    fun calculateTakeProfitPriceByPercentage(tpPercentage: Double, price: Double): Double {
        return CoinCalculationUtils.roundDown(
            price + ((tpPercentage / 100) * price),
            priceDecimal
        )
    }

    fun calculateStopLossPriceByPercentage(slPercentage: Double, price: Double): Double {
        return CoinCalculationUtils.roundDown(
            (1 - (slPercentage / 100)) * price,
            priceDecimal
        )
    }

    /**
     * Rounded at 2 decimals: a tpPrice of 1100 over price 1000 gives 10, and a stop-loss price of
     * 950 gives 5.
     */
    fun calculateTakeProfitPercentageByPrice(tpPrice: Double, price: Double): Double {
        return CoinCalculationUtils.roundDown(((tpPrice - price) / price) * 100, 2)
    }

    fun calculateStopLossPercentageByPrice(slPrice: Double, price: Double): Double {
        return CoinCalculationUtils.roundDown(((1 - (slPrice / price)) * 100), 2)
    }

    fun getTakeProfitStopLossAmountEstimation(tpslPercentage: Double, subtotal: Double): Double {
        return CoinCalculationUtils.roundDown(
            ((tpslPercentage / 100) * subtotal),
            currencyDecimal
        )
    }

    /**
     * A buy shifts the activation price up by trailingDelta percent and a sell shifts it down:
     * 1000 with delta 2 gives 1020 or 980.
     */
    private fun calculateFinalActivationPriceTrailingStop(
        activationPrice: Double,
        trailingDelta: Double,
        transactionType: BaseLayoutCoinUtils.CoinTransactionType
    ): Double {
        return if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            CoinCalculationUtils.roundDown(
                activationPrice * ((trailingDelta + 100) / 100),
                priceDecimal
            )
        } else {
            CoinCalculationUtils.roundDown(
                activationPrice * ((100 - trailingDelta) / 100),
                priceDecimal
            )
        }
    }
}
