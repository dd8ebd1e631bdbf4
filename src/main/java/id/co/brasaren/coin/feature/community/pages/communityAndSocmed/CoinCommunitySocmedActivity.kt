/*
 * Screen that shows community entries and social media entries in two lists, each backed by its
 * own instance of the same adapter type. The view model is injected, then given the lifecycle,
 * this view and the optional entry source before onReady. Through the view interface, the screen
 * receives the loaded lists and the links to open.
 */
package id.co.brasaren.coin.feature.community.pages.communityAndSocmed

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.community.R
import id.co.brasaren.coin.feature.community.di.BaseCoinCommunityActivity
import id.co.brasaren.coin.feature.community.di.CoinCommunityComponent
import id.co.brasaren.core.coin.model.communityAndSocmed.CoinCommunityAndSocmedListConfig

class CoinCommunitySocmedActivity : BaseCoinCommunityActivity(), CoinCommunitySocmedView {

    private val vm: CoinCommunitySocmedViewModel by viewModels()

    private val communityAdapter: CoinCommunitySocmedAdapter by lazy { CoinCommunitySocmedAdapter() }
    private val socmedAdapter: CoinCommunitySocmedAdapter by lazy { CoinCommunitySocmedAdapter() }

    /**
     * Only the view model is injected. The activity itself takes nothing from the component.
     */
    override fun injectComponent(component: CoinCommunityComponent) {
        component.inject(vm)
    }

    override fun contentView() = R.layout.coin_community_and_socmed_activity

    override fun tintColor() = R.color.text

    override fun toolbarColor() = R.color.transparent

    override fun showToolbar(): Boolean = true

    override fun initView() {
        title = this@CoinCommunitySocmedActivity.getString(R.string.COIN_COMMUNITY_AND_SOCIAL_MEDIA_PAGE_TITLE)
        vm.setLifecycle(this)
        vm.attachView(this)
        // The SOURCE extra is optional. When it is absent, setEntryPoint is not called at all.
        intent.getStringExtra("SOURCE")?.let { vm.setEntryPoint(it) }

        // setup rv communities
        val rvCommunity = findViewById<RecyclerView>(R.id.rvCommunity)
        ViewUtils.setupRecyclerView(rvCommunity, communityAdapter)
        // setup rv social media
        val rvSocmed = findViewById<RecyclerView>(R.id.rvSocmed)
        ViewUtils.setupRecyclerView(rvSocmed, socmedAdapter)
        // Both lists forward clicks to the same view model handler, and the position argument is
        // ignored.
        communityAdapter.setOnItemClick { item, _ -> vm.onHandleItemClick(item) }
        socmedAdapter.setOnItemClick { item, _ -> vm.onHandleItemClick(item) }
        // on ready
        vm.onReady()
    }

    /**
     * The insert notice starts at position 0, so this expects each adapter to be empty before the
     * call. A null list leaves that section untouched.
     */
    override fun prepareMenuList(menusData: CoinCommunityAndSocmedListConfig) {
        menusData.communityList?.let {
            communityAdapter.addItems(it)
            communityAdapter.notifyItemRangeInserted(0, it.size)
        }
        menusData.socialMediaList?.let {
            socmedAdapter.addItems(it)
            socmedAdapter.notifyItemRangeInserted(0, it.size)
        }
    }

    override fun openAppOrLink(url: String) {
        IntentUtils.link(this, url)
    }
}
