/*
 * Shows the confirmation screen after an e-IPO order form is submitted, choosing its title, notice
 * label and list of message lines from the order phase and RDN flag in the launching Intent.
 * initView passes the phase and flag to the presenter, which calls back at most one of the two
 * mode methods on this view. That method clears the adapter and fills it with the matching
 * strings. The finish button records an analytics action, opens the ticker's detail page and
 * closes this screen, while back records a different action.
 */
package sen.com.stock.pages.stockEIPOSuccess

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockEIPOFormSuccessActivity : StockActivity(), StockEIPOFormSuccessView {
    companion object {
        /**
         * Intent extra keys a caller must set; the phase value has to equal one of the presenter's
         * phase constants for any message to be shown.
         */
        const val INTENT_PHASE_CODE = "phase_code"
        const val INTENT_TICKER_CODE = "ticker_code"
        const val INTENT_RDN_ENABLED = "is_rdn_enabled"
    }

    @Inject
    lateinit var presenter: StockEIPOFormSuccessPresenter
    private val adapter: StockEIPOFormSuccessAdapter by lazy { StockEIPOFormSuccessAdapter() }

    /**
     * Read lazily so the Intent is accessed only once the activity exists; a missing extra becomes
     * an empty string, which matches no phase, so the screen keeps its default title and an empty
     * list.
     */
    private val phaseCode by lazy {
        intent.getStringExtra(INTENT_PHASE_CODE) ?: ""
    }

    private val tickerCode by lazy {
        intent.getStringExtra(INTENT_TICKER_CODE) ?: ""
    }

    /**
     * A missing extra defaults to false, which selects the non-RDN texts.
     */
    private val rdnEnabled by lazy {
        intent.getBooleanExtra(INTENT_RDN_ENABLED, false)
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_e_ipo_form_success_activity
    }

    override fun toolbarElevation(): Int? {
        return 4
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_light
    }

    override fun initView() {
        title = getString(R.string.stock_e_ipo_order_success)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Fills the adapter through the mode methods before the RecyclerView below is attached to
        // it.
        presenter.loadData(phaseCode, rdnEnabled)

        setupRecyclerView(findViewById<RecyclerView>(R.id.rvItem), adapter)
        findViewById<MaterialButton>(R.id.btnFinish).onClick {
            // The event name is fixed; key and value are null, which the presenter turns into
            // empty strings.
            presenter.recordAction("click_check_order", null, null)
            openDetailPage(tickerCode)
            // Finishing after the detail activity is started keeps this screen out of the back
            // stack.
            finish()
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Both branches set the same notice label and three message lines; only the RDN variant hides
     * tvNote. Clearing first stops a repeated call from appending a second set.
     */
    override fun setBookBuildingMode(isRDNEnabled: Boolean) {
        adapter.clear()
        val items = arrayListOf<String>()
        if (isRDNEnabled) {
            title = getString(R.string.stock_e_ipo_book_building_rdn_success_header)
            findViewById<TextView>(R.id.tvNotice).text = getString(R.string.stock_e_ipo_book_building_label)
            ViewUtils.gone(findViewById<TextView>(R.id.tvNote))
            items.addAll(
                arrayOf(
                    getString(R.string.stock_e_ipo_book_building_rdn_message_1),
                    getString(R.string.stock_e_ipo_book_building_rdn_message_2),
                    getString(R.string.stock_e_ipo_book_building_rdn_message_3)
                )
            )
        } else {
            title = getString(R.string.stock_e_ipo_book_building_success_header)
            findViewById<TextView>(R.id.tvNotice).text = getString(R.string.stock_e_ipo_book_building_label)
            items.addAll(
                arrayOf(
                    getString(R.string.stock_e_ipo_book_building_message_1),
                    getString(R.string.stock_e_ipo_book_building_message_2),
                    getString(R.string.stock_e_ipo_book_building_message_3)
                )
            )
        }

        adapter.addItems(items)
    }

    /**
     * The RDN variant shows three message lines and the non-RDN variant two; tvNote stays visible
     * in both, unlike the RDN book-building case.
     */
    override fun setOfferingMode(isRDNEnabled: Boolean) {
        adapter.clear()
        val items = arrayListOf<String>()
        if (isRDNEnabled) {
            title = getString(R.string.stock_e_ipo_offering_rdn_success_header)
            findViewById<TextView>(R.id.tvNotice).text = getString(R.string.stock_e_ipo_offering_label)
            adapter.clear()
            items.addAll(
                arrayOf(
                    getString(R.string.stock_e_ipo_offering_rdn_message_1),
                    getString(R.string.stock_e_ipo_offering_rdn_message_2),
                    getString(R.string.stock_e_ipo_offering_rdn_message_3)
                )
            )
        } else {
            title = getString(R.string.stock_e_ipo_offering_success_header)
            findViewById<TextView>(R.id.tvNotice).text = getString(R.string.stock_e_ipo_offering_label)
            adapter.clear()
            items.addAll(
                arrayOf(
                    getString(R.string.stock_e_ipo_offering_message_1),
                    getString(R.string.stock_e_ipo_offering_message_2)
                )
            )
        }

        adapter.addItems(items)
    }

    /**
     * The action is recorded after the default back handling, which normally finishes the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.recordAction("click_back_home", null, null)
    }

    /**
     * The detail route is built from the ticker code; FLAG_ACTIVITY_CLEAR_TOP clears any
     * activities above an existing instance of the target in the task.
     */
    override fun openDetailPage(tickerCode: String) {
        val path = "e_ipo_details/$tickerCode"
        openActivity(path, startOptions = StartOptions(flags = Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
