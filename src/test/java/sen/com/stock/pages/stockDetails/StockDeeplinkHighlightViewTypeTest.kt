/*
 * Checks StockDeeplinkHighlightViewType.Companion.valueOf, which maps an intent's highlight extra
 * to a tab. "news" gives HIGHLIGHT_NEWS_TAB, and a missing extra arrives as null and gives null
 * rather than an exception.
 */
package sen.com.stock.pages.stockDetails

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockDeeplinkHighlightViewTypeTest {

    @Test
    fun aStockDetailsIntentMapsItsHighlightAndOneWithoutAHighlightHasNone() {
        val news = Intent().putExtra("highlight", "news")
        assertEquals(StockDeeplinkHighlightViewType.HIGHLIGHT_NEWS_TAB, StockDeeplinkHighlightViewType.Companion.valueOf(news.getStringExtra("highlight")))
        assertNull(StockDeeplinkHighlightViewType.Companion.valueOf(Intent().getStringExtra("highlight")))
    }
}
