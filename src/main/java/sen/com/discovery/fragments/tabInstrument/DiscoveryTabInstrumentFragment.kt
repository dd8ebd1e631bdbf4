/*
 * Shows a scrolling list of three instrument sections: global index, forex and commodity, each
 * driven by its own injected presenter. initView attaches the fragment as the view of the tab
 * presenter and the three section presenters, then calls onReady, which calls back into setupViews
 * to configure the list and fill the adapter. Pulling to refresh asks every section presenter to
 * reload. The navigation callbacks from the section views open other screens through openActivity.
 */
package sen.com.discovery.fragments.tabInstrument

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.extentions.NestedRecyclerView
import id.co.brasaren.base.navigation.constants.onelink.BrasarenCoin
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.tabInstrument.adapter.DiscoveryInstrumentAdapter
import sen.com.discovery.fragments.tabInstrument.adapter.SectionModel
import sen.com.discovery.pages.commoditySection.CommodityPresenter
import sen.com.discovery.pages.commoditySection.CommodityView
import sen.com.discovery.pages.cryptoSection.CryptoView
import sen.com.discovery.pages.forexSection.ForexPresenter
import sen.com.discovery.pages.forexSection.ForexView
import sen.com.discovery.pages.globalIndexSection.GlobalIndexPresenter
import sen.com.discovery.pages.globalIndexSection.GlobalIndexView

class DiscoveryTabInstrumentFragment :
    InjectionDiscoveryFragment(),
    DiscoveryTabInstrumentView,
    GlobalIndexView,
    CryptoView,
    ForexView,
    CommodityView {

    @Inject
    lateinit var presenter: DiscoveryTabInstrumentPresenter

    @Inject
    lateinit var forexPresenter: ForexPresenter

    @Inject
    lateinit var globalIndexPresenter: GlobalIndexPresenter

    @Inject
    lateinit var commodityPresenter: CommodityPresenter
    /**
     * Lazy, so first use of the adapter also creates viewPool; setupViews sets that same pool on
     * the list, so the adapter and the list share one pool.
     */
    private val adapter: DiscoveryInstrumentAdapter by lazy {
        DiscoveryInstrumentAdapter(viewPool)
    }
    private val viewPool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool()
    }
    /**
     * The section models read the injected presenters, so they must not be touched before
     * injectComponent has run; sectionList is only read from setupViews, which comes after
     * injection.
     */
    private val sectionGlobal: SectionModel by lazy {
        SectionModel(
            200,
            globalIndexPresenter
        )
    }
    private val sectionForex: SectionModel by lazy {
        SectionModel(
            201,
            forexPresenter
        )
    }
    private val sectionCommodity: SectionModel by lazy {
        SectionModel(
            203,
            commodityPresenter
        )
    }

    override fun contentView(): Int = R.layout.discovery_tab_instrument_fragment

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    /**
     * Every presenter must be attached before onReady, because onReady calls v.setupViews on the
     * attached view. Of the presenters here, only globalIndexPresenter is also given a lifecycle
     * owner.
     */
    override fun initView() {
        presenter.apply {
            attachView(this@DiscoveryTabInstrumentFragment)
            setLifecycle(this@DiscoveryTabInstrumentFragment.lifecycle)
        }

        globalIndexPresenter.apply {
            attachView(this@DiscoveryTabInstrumentFragment)
            setLifecycle(this@DiscoveryTabInstrumentFragment.lifecycle)
            setLifecycleOwner(this@DiscoveryTabInstrumentFragment)
        }

        forexPresenter.apply {
            attachView(this@DiscoveryTabInstrumentFragment)
            setLifecycle(this@DiscoveryTabInstrumentFragment.lifecycle)
        }

        commodityPresenter.apply {
            attachView(this@DiscoveryTabInstrumentFragment)
            setLifecycle(this@DiscoveryTabInstrumentFragment.lifecycle)
        }

        presenter.onReady()
    }

    /**
     * The analytics event goes out through the tab presenter before the base class resumes.
     */
    override fun onResume() {
        presenter.onResume()
        super.onResume()
    }

    override fun setupViews() {
        // view!! throws if this runs before the view exists or after it is destroyed; the call
        // path through initView and onReady reaches it with the view in place.
        view!!.findViewById<NestedRecyclerView>(R.id.instrumentSectionList).let {
            ViewUtils.setupRecyclerView(
                it,
                adapter,
                false,
                false,
                3
            )

            it.setRecycledViewPool(viewPool)
        }
        // The spinner is hidden at once instead of waiting for the data; each section presenter
        // reloads on its own.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl)?.setOnRefreshListener {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            refreshAllSection()
        }

        // Clearing first keeps a repeated setupViews from adding the three sections twice.
        adapter.clear()
        adapter.addItems(sectionList)
    }

    /**
     * Each read builds a new list, but it holds the same lazy section instances every time. The
     * order of the adds fixes the order of the sections on screen.
     */
    private val sectionList: List<SectionModel>
        get() {
            val mSectionList: ArrayList<SectionModel> = ArrayList()

            mSectionList.add(sectionGlobal)
            mSectionList.add(sectionForex)
            mSectionList.add(sectionCommodity)

            return mSectionList
        }

    private fun refreshAllSection() {
        globalIndexPresenter.refresh()
        forexPresenter.refresh()
        commodityPresenter.refresh()
    }

    override fun toOpenDiscoveryOnBrasarenCoin() {
        openActivity(
            "https://coinapp.example/ob6y"
        )
    }

    override fun toOpenCryptoDetailOnBrasarenCoin(assetId: String, currency: String) {
        openActivity(
            BrasarenCoin.buildCoinDetailUrl(
                assetId,
                currency
            )
        )
    }

    /**
     * Opens another screen by a route name instead of a link.
     */
    override fun goToListAllForex() {
        openActivity("currency_commodity")
    }
}
