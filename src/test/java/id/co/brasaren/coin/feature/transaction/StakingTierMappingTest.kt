/*
 * Checks toEarnTierModelList, which maps staking tier info, parsed by Gson from the server's
 * snake_case JSON, into the calculator's tier models, with defaults for missing fields and an
 * empty list for null.
 */
package id.co.brasaren.coin.feature.transaction

import com.google.gson.Gson
import id.co.brasaren.coin.feature.transaction.utils.toEarnTierModelList
import id.co.brasaren.core.coin.model.stake.CoinStakeDataTierInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StakingTierMappingTest {

    @Test
    fun stakingTiersFromTheServerBecomeTheCalculatorsTiers() {
        val tiers = Gson().fromJson(
            """[{"tier":1,"tier_label":"1","minimum_staked_quantity":0.5,"maximum_staked_quantity":2,"interest":4.5,"interest_label":"4,5"},
               {"tier":2,"tier_label":"2","interest_label":"0"}]""",
            Array<CoinStakeDataTierInfo>::class.java
        ).toList()

        // Destructuring takes the first two models; the second tier in the JSON has no minimum,
        // maximum or interest.
        val (first, second) = tiers.toEarnTierModelList()
        // The label is built from tier_label.
        assertEquals("Tier 1 APY :", first.nameLabel)
        assertEquals(0.5, first.minIndicator, 0.0)
        assertEquals(4.5, first.value, 0.0)
        // The rate label is interest_label with " %" appended, not the number reformatted.
        assertEquals("4,5 %", first.valueLabel)
        // A tier without minimum or rate counts from zero at zero, and keeps an open maximum.
        assertEquals(0.0, second.minIndicator, 0.0)
        assertEquals(0.0, second.value, 0.0)
        assertNull(second.maxIndicator)
        // A null list maps to an empty one.
        assertTrue(null.toEarnTierModelList().isEmpty())
    }
}
