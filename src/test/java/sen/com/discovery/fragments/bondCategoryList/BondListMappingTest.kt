/*
 * Parses two bonds from JSON with Gson, maps them through toBondListModel and checks the row
 * fields. The first bond fills every field. The second has only a title, a lowercase rating type
 * and an empty tenor, so it exercises each fallback.
 */
package sen.com.discovery.fragments.bondCategoryList

import com.google.gson.Gson
import id.co.brasaren.core.bonds.model.bondDiscovery.ResponseBond
import org.junit.Assert.assertEquals
import org.junit.Test
import sen.com.discovery.utils.BondLabel
import sen.com.discovery.utils.BondType

class BondListMappingTest {

    @Test
    fun bondsFromTheServerBecomeListRowsWithKnownBadgesAndFallbacks() {
        // Destructuring takes the first two rows in order, so the mapping must keep the input
        // order.
        val (corporate, bare) = Gson().fromJson(
            """[{"isin_code": "IDA000012345", "title": "ABCD01", "rating": {"type": "CORPORATE", "value": "idAAA"},
                 "labels": [{"type": "ISLAMIC"}, {"type": "COUPON_RATE", "value": "6,5%"}, {"type": "NEW_LABEL", "value": "x"},
                            {"type": "COUPON_FREQUENCY", "value": "3 Bulan"}, {"type": "HIGHEST_YIELD"}],
                 "minimum_buy_total": {"currency": "IDR", "value": 1000000},
                 "tenor": [{"time_unit": "YEAR", "value": 5}, {"time_unit": "MONTH", "value": 6}]},
                {"title": "FR0100", "rating": {"type": "corporate"}, "tenor": []}]""",
            Array<ResponseBond>::class.java
        ).toList().toBondListModel()

        assertEquals(BondType.CORPORATE, corporate.ratingType)
        assertEquals("idAAA", corporate.ratingValue)
        // Labels the app does not know are left out; the others keep their order and wording.
        assertEquals(
            listOf(
                BondLabel.ISLAMIC to "Syariah",
                BondLabel.COUPON_RATE to "Kupon 6,5%",
                BondLabel.COUPON_FREQUENCY to "Penerimaan per 3 Bulan",
                BondLabel.HIGHEST_YIELD to "Yield Tertinggi"
            ),
            corporate.badges
        )
        // Tenor parts are joined in order with their units: 5 YEAR and 6 MONTH give "5 Thn 6 Bln".
        assertEquals("5 Thn 6 Bln", corporate.tenor)

        // An unknown rating type (the match is exact) counts as government; missing values get
        // their placeholders.
        assertEquals(BondType.GOVERNMENT, bare.ratingType)
        assertEquals("-", bare.ratingValue)
        // No labels at all gives an empty badge list.
        assertEquals(emptyList<Pair<BondLabel, String>>(), bare.badges)
        // A missing minimum_buy_total shows as "N/A".
        assertEquals("N/A", bare.minInvestment)
        // An empty tenor list gives "<1 Bulan" rather than an empty string.
        assertEquals("<1 Bulan", bare.tenor)
        // A missing isin_code becomes an empty string, not null.
        assertEquals("", bare.isinCode)
    }
}
