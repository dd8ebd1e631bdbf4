/*
 * Parses a TopSectionCategory from JSON and checks that queryParam splits customQueryParam on &
 * into key=value pairs, skipping the empty piece after a trailing & and a bare word with no =.
 */
package id.co.brasaren.core.fund.model.topSection

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TopSectionCategoryTest {

    @Test
    fun customQueryWithTrailingAmpersandOrBarePairGivesTheOtherPairs() {
        val category = Gson().fromJson(
            """{"id": 7, "name": "Syariah", "customQueryParam": "type=sharia&sort=DESC&"}""",
            TopSectionCategory::class.java
        )
        assertEquals(mapOf("type" to "sharia", "sort" to "DESC"), category.queryParam)
        assertEquals(mapOf("sort" to "ASC"), category.copy(customQueryParam = "featured&sort=ASC").queryParam)
    }
}
