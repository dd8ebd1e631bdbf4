/*
 * Shows a list of promotions. The injected presenter fetches them and reports back through
 * VInboxPromotions, and this fragment turns each callback into adapter or visibility changes.
 * initView must call attachView before onReady, because onReady starts a load that calls
 * showLoadingPromotionList at once. Results are appended to the adapter, so a reload clears it
 * first.
 */
package sen.com.user.fragments.inboxPromotions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.user.model.promo.PromoSlider
import javax.inject.Inject
import sen.com.user.R
import sen.com.user.di.UserComponent
import sen.com.user.di.UserFragment

@Deprecated("no usage")
class FInboxPromotions : UserFragment(), VInboxPromotions {

    @Inject
    lateinit var presenter: PInboxPromotions

    private var adapter = AdaInboxPromotions()

    override fun injectComponent(component: UserComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_inbox_promotions
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // The swipe spinner is stopped at once because the adapter's loader cells show progress.
        // The clear matters because successLoadPromotionList appends: reloading three items
        // without it would show six.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.loadData()
        }

        ViewUtils.setupRecyclerView(requireView().findViewById(R.id.rvList), adapter, true, false)
        adapter.onItemClick = { item, i -> presenter.onPromotionClicked(item, i) }

        presenter.onReady()
    }

    override fun showLoadingPromotionList() {
        adapter.showLoader()
    }

    override fun successLoadPromotionList(results: List<PromoSlider>) {
        adapter.hideLoader()

        adapter.addItems(results)
    }

    override fun failedLoadPromotionList(message: String) {
        adapter.hideLoader()

        // The retry action runs loadData again without clearing the adapter.
        showError(message) {
            presenter.loadData()
        }
    }

    override fun showNoData(show: Boolean) {
        adapter.hideLoader()

        ViewUtils.visibleOrGone(show, requireView().findViewById(R.id.vNoData))

        ViewUtils.visibleOrGone(!show, requireView().findViewById(R.id.rvList))
    }

    override fun openUrl(url: String) {
        IntentUtils.link(this, url)
    }
}
