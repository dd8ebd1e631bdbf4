/*
 * Shows the crypto tab as a list with one section driven by an injected CryptoPresenter. A second
 * presenter handles tab setup and analytics. initView attaches both presenters, and the tab
 * presenter's onReady calls back into setupViews. setupViews wires the RecyclerView, the shared
 * view pool and pull-to-refresh, then fills the adapter. Navigation callbacks open deep links.
 */
package sen.com.discovery.fragments.tabCrypto

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.extentions.NestedRecyclerView
import id.co.brasaren.base.navigation.constants.onelink.BrasarenCoin
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.tabInstrument.adapter.SectionModel
import sen.com.discovery.pages.cryptoSection.CryptoPresenter
import sen.com.discovery.pages.cryptoSection.CryptoView

class DiscoveryTabCryptoFragment : InjectionDiscoveryFragment(), DiscoveryTabCryptoView, CryptoView {

    @Inject
    lateinit var cryptoPresenter: CryptoPresenter

    @Inject
    lateinit var presenter: DiscoveryTabCryptoPresenter

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    private val viewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }

    /**
     * The same pool is set on the outer RecyclerView and passed through the adapter to each crypto
     * section, so their item views can be recycled together.
     */
    private val adapter: DiscoveryCryptoAdapter by lazy {
        DiscoveryCryptoAdapter(viewPool)
    }

    // 202 is the crypto section view type
    private val listOfSection: List<SectionModel> by lazy {
        listOf(
            SectionModel(202, cryptoPresenter)
        )
    }

    override fun contentView(): Int {
        return R.layout.discovery_tab_crypto_fragment
    }

    override fun initView() {
        // The view must be attached before onReady, because onReady immediately calls setupViews
        // on it.
        presenter.attachView(this)
        presenter.lifecycle = lifecycle
        presenter.onReady()

        cryptoPresenter.attachView(this)
        cryptoPresenter.lifecycle = lifecycle
        cryptoPresenter.setLifecycleOwner(this)
    }

    override fun onResume() {
        presenter.onResume()
        super.onResume()
    }

    override fun setupViews() {
        val rv: NestedRecyclerView = view!!.findViewById(R.id.rvCrypto)
        ViewUtils.setupRecyclerView(rv, adapter, false, false, 3)
        rv.setRecycledViewPool(viewPool)

        val srl : SwipeRefreshLayout? = view!!.findViewById(R.id.srl)

        // The spinner is cleared at once, and only the crypto section reloads.
        srl?.setOnRefreshListener {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            refreshSection()
        }
        // Clearing first stops the single section from being added twice if setupViews runs again.
        adapter.clear()
        adapter.addItems(listOfSection)
    }

    private fun refreshSection() {
        cryptoPresenter.refresh()
    }

    override fun toOpenDiscoveryOnBrasarenCoin() {
        openActivity("https://app-link.example/ob6y")
    }

    override fun toOpenCryptoDetailOnBrasarenCoin(assetId: String, currency: String) {
        openActivity(BrasarenCoin.buildCoinDetailUrl(assetId, currency))
    }
}
