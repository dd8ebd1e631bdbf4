/*
 * Checks the stop-loss, take-profit, rounding and staking-income arithmetic of
 * CoinCalculationUtils on worked numbers.
 */
package id.co.brasaren.core.coin

import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import org.junit.Assert.assertEquals
import org.junit.Test

class CoinCalculationTest {

    @Test
    fun stopLossAndTakeProfitPricesFollowThePercentageAndThePriceStep() {
        // 10 percent below 1000, at 0 decimals, is 900.
        assertEquals(900.0, CoinCalculationUtils.calculateStopLossPriceByPercentage(10.0, 1000.0, 0), 0.0)
        // 12.345 percent above 100 is 112.345, rounded up at one decimal to 112.4; the plain
        // version gives 112.3.
        assertEquals(112.4, CoinCalculationUtils.calculateRoundUpTakeProfitPriceByPercentage(100.0, 12.345, 1), 1e-9)
        assertEquals(112.3, CoinCalculationUtils.calculateTakeProfitPriceByPercentage(100.0, 12.345, 1), 1e-9)
        // (1250 − 1000) / 1000 × 100 = 25 percent.
        assertEquals(25.0, CoinCalculationUtils.calculateTakeProfitPercentageByPrice(1250.0, 1000.0), 0.0)
        // 5 percent of 200000 is 10000.
        assertEquals(10000.0, CoinCalculationUtils.getTPSLAmountEstimation(5.0, 200000.0, 0), 0.0)
        // Rounding down goes toward negative infinity, so −1.231 becomes −1.24.
        assertEquals(-1.24, CoinCalculationUtils.roundDown(-1.231, 2), 1e-9)
    }

    @Test
    fun stakingEstimatesAreDailyFromTheYearlyRate() {
        // 1000 at 7.3 percent a year, spread over 365 days, is 73 / 365 = 0.2 a day.
        val daily = CoinCalculationUtils.calculateStakeEstimationIncome(1000.0, 7.3)
        assertEquals(0.2, daily, 1e-9)
        assertEquals(200.0, CoinCalculationUtils.calculateStakeEquivalentEstimationIncome(daily, 1000.0), 1e-6)
        // 100 plus 5 percent is 105.
        assertEquals(105.0, CoinCalculationUtils.calculateStakeSimulation(100.0, 5.0), 1e-9)
    }
}
