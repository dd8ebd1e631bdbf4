/*
 * Checks the return label that FundRecommendationAdapter writes when binding a ThemeFund, with a
 * fresh holder created for each of two historical returns.
 */
package sen.com.learn.fragments.fundRecommendation

import android.app.Application
import android.widget.FrameLayout
import id.co.brasaren.core.fund.model.ThemeFund
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundRecommendationAdapterTest {

    @Test
    fun aNegativeReturnShowsOneMinusAndAZeroReturnNone() {
        val adapter = FundRecommendationAdapter()
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val returns = listOf(-0.05, 0.0).map { r ->
            val holder = adapter.onCreateViewHolder(parent, 0) as FundRecommendationAdapter.VH
            adapter.onBindView(holder, ThemeFund().apply { historicalReturn = r }, 1)
            holder.tvReturn.text.toString()
        }
        // -0.05 reads "- 5.0 %": the sign is set apart by spaces and the fraction is scaled by 100
        // to one decimal. Zero takes the plus sign.
        assertEquals(listOf("Imbal hasil - 5.0 %", "Imbal hasil + 0.0 %"), returns)
    }
}
