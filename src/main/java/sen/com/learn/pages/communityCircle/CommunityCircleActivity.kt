/*
 * Shows one user's community circle as two swipeable tabs, followers and following, under a
 * toolbar titled with the user's name. initView registers the view model as a lifecycle observer
 * and pipes every action from the channel into its processEvent. It then starts the state observer
 * and builds the tabs. Any non-Idle state makes the activity send an Idle action back through that
 * same channel. Each tab fragment receives the user id as a payload when one is available.
 */
package sen.com.learn.pages.communityCircle

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import kotlin.math.max
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnActivity
import sen.com.learn.fragments.communityFollower.CommunityFollowerFragment
import sen.com.learn.fragments.communityFollowing.CommunityFollowingFragment

class CommunityCircleActivity : InjectionLearnActivity() {

    private val communityCircleViewModel: CommunityCircleViewModel by viewModels()
    /**
     * Created with the default capacity, so it has no buffer. trySend delivers only while the
     * collector started in initView is waiting; otherwise the action is dropped instead of queued.
     */
    internal val actionCommunityCircle = Channel<CommunityCircleAction>()

    /**
     * May be null, and then neither tab gets a user_id payload.
     */
    private val userId by lazy { getFirstPathSegment() }
    private val userName by lazy { intent.getStringExtra("NAME") }
    /**
     * Defaults to false, so the Following tab opens unless the caller passes true.
     */
    private val isFollower by lazy { intent.getBooleanExtra("is_follower",false) }

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(communityCircleViewModel)
    }

    override fun contentView(): Int {
        return R.layout.activity_community_circle
    }

    override fun toolbarColor(): Int {
        return R.color.v3_background_primary
    }

    override fun tintColor(): Int {
        return R.color.v3_text_primary
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        lifecycle.addObserver(communityCircleViewModel)
        // A flow from consumeAsFlow can be collected only once. Its collection is bound to
        // lifecycleScope, so initView must run a single time.
        actionCommunityCircle.consumeAsFlow()
            .onEach {
                communityCircleViewModel.processEvent(it)
            }
            .launchIn(lifecycleScope)
        // A missing NAME extra gives an empty title instead of a null one.
        title = userName.orEmpty()
        setupObserver()
        setupTab()
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            communityCircleViewModel.state.onEach { state ->
                if (state !is CommunityCircleState.Idle) {
                    actionCommunityCircle.trySend(CommunityCircleAction.Idle)
                }
            }.collect()
        }
    }

    @Suppress("MagicNumber")
    private fun setupTab() {
        // Each call builds a fresh lazy, and .value evaluates it at once. List order fixes
        // positions: follower is 0 and following is 1.
        val tabList = mutableListOf<MyTabItem2>().apply {
            add(followerTab().value)
            add(followingTab().value)
        }
        val adapter = TabAdapter2(this, tabList)
        val viewPager: ViewPager2 = findViewById(R.id.vpList)
        viewPager.adapter = adapter
        // With two tabs this is max(1, 1) = 1, which keeps the other page alive. The max stops a
        // one-tab list from producing 0, a value ViewPager2 rejects.
        viewPager.offscreenPageLimit = max(1, tabList.size - 1)

        val tabLayout: TabLayout = findViewById(R.id.tabsCircle)

        // Attaching requires the adapter set above. Each tab's title comes from the item at the
        // same position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabList[position].name
        }.apply {
            attach()
        }

        viewPager.isUserInputEnabled = true
        viewPager.clipToPadding = false
        // Depends on the list order built at the top of setupTab.
        viewPager.currentItem = if (isFollower)  0 else 1
    }

    private fun followerTab() = lazy {
        val tab = MyTabItem2(
            name = getString(CircleTypeTab.FOLLOWER.resource),
            clazz = CommunityFollowerFragment::class.java
        )
        // Without a user id the payload stays unset.
        userId?.let {
            tab.payload = bundleOf("user_id" to it)
        }
        tab
    }

    private fun followingTab() = lazy {
        val tab = MyTabItem2(
            name = getString(CircleTypeTab.FOLLOWING.resource),
            clazz = CommunityFollowingFragment::class.java
        )
        userId?.let {
            tab.payload = bundleOf("user_id" to it)
        }
        tab
    }

    /**
     * Each entry holds the string resource used for its tab's title.
     */
    enum class CircleTypeTab(val resource: Int) {
        FOLLOWER(R.string.COMMUNITY_FOLLOWER_TITLE),
        FOLLOWING(R.string.COMMUNITY_FOLLOWING_TITLE)
    }
}
