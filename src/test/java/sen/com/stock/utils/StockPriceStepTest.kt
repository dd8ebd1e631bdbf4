package sen.com.stock.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class StockPriceStepTest {

    @Test
    fun priceStepsFollowTheExchangeTiersAndPricesSnapUpToTheNextStep() {
        // Each tier starts at its threshold, and the Double and Int overloads must agree there.
        listOf(199 to 1, 200 to 2, 499 to 2, 500 to 5, 1995 to 5, 2000 to 10, 4990 to 10, 5000 to 25).forEach { (price, step) ->
            assertEquals("step at $price", step, StockUtils.getValueStep(price.toDouble()))
            assertEquals("step at $price", step, StockUtils.getValueStep(price))
        }
        assertEquals(1, StockUtils.getValueStep(199.99))
        // A price off the step goes up to the next step; one on it stays.
        assertEquals(1015.0, StockUtils.calculateValueToNearestTick(1013, 5), 0.0)
        assertEquals(1015.0, StockUtils.calculateValueToNearestTick(1015, 5), 0.0)
        assertEquals(5025.0, StockUtils.calculateValueToNearestTick(5001, 25), 0.0)
    }
}
