package id.co.brasaren.core.coin.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class CoinCalculationUtilsTest {

    @Test
    fun valuesWithNoMoreDigitsStayAndLongerOnesRoundDownOrUp() {
        // A typed amount has no more digits than asked, so rounding leaves it as typed.
        assertEquals(0.0012, CoinCalculationUtils.roundDown(0.0012, 8), 0.0)
        assertEquals(1.1, CoinCalculationUtils.roundUp(1.1, 2), 0.0)
        assertEquals(1.23, CoinCalculationUtils.roundDown(1.239, 2), 0.0)
        assertEquals(1.24, CoinCalculationUtils.roundUp(1.231, 2), 0.0)
    }
}
