/*
 * Checks that a stock details tab told the user lacks KYC shows a popup with the KYC title and the
 * positive button text. PlainTab gives the base fragment a layout and empty injection, so it can
 * be added to a bare FragmentActivity without dependencies.
 */
package sen.com.stock.fragments.baseStockDetailsTab

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent

/** A details tab with the news tab's layout and nothing to inject. */
class PlainTab : BaseStockDetailsTabFragment() {
    override fun setContentView(): Int = R.layout.stock_news_fragment
    override fun initInjector() {}
    override fun injectComponent(component: StockSubComponent) {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseStockDetailsTabFragmentTest {

    @Test
    fun theNotKycPopupShowsItsTitleAndButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = PlainTab()
        // commitNow attaches the fragment and creates its view at once, so requireView works on
        // the following lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()

        tab.showNotKYC()
        val popup = tab.requireView().findViewById<FrameLayout>(R.id.vsPopup)
        // The ?. chain makes a missing view compare as null and fail the assertion rather than
        // throw.
        assertEquals(activity.getString(R.string.STOCK_POPUP_KYC_TITLE), popup.findViewById<TextView>(R.id.tvTitle)?.text?.toString())
        assertEquals(activity.getString(R.string.STOCK_POPUP_KYC_BUTTON_POSITIVE), popup.findViewById<TextView>(R.id.btnPositive)?.text?.toString())
    }
}
