/*
 * Converts between take-profit and stop-loss prices and percentages, estimates staking income, and
 * rounds results to a given number of decimals. The price helpers scale by percent over 100, then
 * pass the result to roundDown or roundUp. Those two convert through the Double's decimal string,
 * so BigDecimal sees the shortest printed value rather than the exact binary fraction.
 */
package id.co.brasaren.core.coin.utils

import java.math.BigDecimal
import java.math.RoundingMode

object CoinCalculationUtils {
    fun calculateStopLossPriceByPercentage(
        stopLossPercentage: Double,
        price: Double,
        priceDecimalPoint: Int
    ): Double {
        // For example, 10 percent at price 2500 gives 1 - 0.1 = 0.9, and 0.9 × 2500 = 2250.
        val stopLossDecimal = 1 - stopLossPercentage.div(100)
        val subTotal = roundDown(stopLossDecimal * price, priceDecimalPoint)
        return subTotal
    }

    /**
     * Same formula as calculateTakeProfitPriceByPercentage, but rounding up. For example, price
     * 101 at 50 percent gives 151.5, which becomes 152 here and 151 there with 0 decimals.
     */
    fun calculateRoundUpTakeProfitPriceByPercentage(
        price: Double,
        takeProfitPercentage: Double,
        priceDecimalPoint: Int
    ): Double {
        val takeProfit = takeProfitPercentage.div(100)
        return roundUp(
            price + (takeProfit * price),
            priceDecimalPoint
        )
    }

    fun calculateTakeProfitPriceByPercentage(
        price: Double,
        takeProfitPercentage: Double,
        priceDecimalPoint: Int
    ): Double {
        val takeProfit = takeProfitPercentage.div(100)
        return roundDown(
            price + (takeProfit * price),
            priceDecimalPoint
        )
    }

    /**
     * Inverse of the stop-loss price formula: stop-loss 75 at price 100 gives (1 − 0.75) × 100 =
     * 25.0. A price of 0 produces a non-finite value, which roundDown passes through unchanged.
     */
    fun calculateStopLossPercentageByPrice(
        stopLossPrice: Double,
        price: Double
    ): Double {
        return roundDown(
            ((1 - (stopLossPrice / price)) * 100),
            2
        )
    }

    /**
     * Example: take-profit 150 at price 100 gives (150 − 100) / 100 × 100 = 50.0, floored to 2
     * decimals.
     */
    fun calculateTakeProfitPercentageByPrice(
        takeProfitPrice: Double,
        price: Double
    ): Double {
        return roundDown(
            ((takeProfitPrice - price) / price) * 100,
            2
        )
    }

    fun getTPSLAmountEstimation(tpslPercentage: Double, subTotal: Double, quoteCurrencyDecimalPoint: Int): Double {
        return roundDown(
            (tpslPercentage / 100) * subTotal,
            quoteCurrencyDecimalPoint
        )
    }

    fun calculateStakeEstimationIncome(
        initialQuantity: Double,
        interest: Double
    ): Double {
        // Spreads the yearly interest over 365 days. For example, quantity 730 at 10 percent gives
        // about 73 / 365 = 0.2 per day.
        val estimationIncome = ((initialQuantity * (interest/100)) / 365)
        return estimationIncome
    }

    fun calculateStakeEquivalentEstimationIncome(
        estimationIncome: Double,
        price: Double
    ): Double {
        val stakeEquivalentEstimationIncome = (estimationIncome * price)
        return stakeEquivalentEstimationIncome
    }

    fun calculateStakeEquivalentQty(
        initialQuantity: Double,
        price: Double
    ): Double {
        val equivalentQty = (initialQuantity * price)
        return equivalentQty
    }

    fun calculateStakeSimulation(
        quantity: Double,
        interest: Double
    ): Double {
        // Example: quantity 200 at 50 percent gives 200 + 100 = 300.
        return quantity + ((interest/100) * quantity)
    }

    fun calculateStakeSimulationEquivalentQty(
        projection: Double,
        price: Double
    ): Double {
        return (projection * price)
    }

    fun roundDown(number: Double, decimalDigit: Int): Double {
        // NaN and infinities are returned as they are, because BigDecimal cannot be built from
        // their string form.
        if (!number.isFinite()) return number
        // FLOOR rounds toward negative infinity, so −1.234 at 2 decimals becomes −1.24, not −1.23.
        return BigDecimal(number.toString()).setScale(decimalDigit, RoundingMode.FLOOR).toDouble()
    }

    fun roundUp(number: Double, decimalDigit: Int): Double {
        if (!number.isFinite()) return number
        // CEILING rounds toward positive infinity, so 151.5 at 0 decimals becomes 152.
        return BigDecimal(number.toString()).setScale(decimalDigit, RoundingMode.CEILING).toDouble()
    }
}
