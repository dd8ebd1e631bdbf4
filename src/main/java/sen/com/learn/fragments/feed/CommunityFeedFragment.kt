/*
 * Hosts the community feed list with pull-to-refresh, a create-post button and a bouncing "new
 * post" pill. Arguments set by newInstance reach the list view in onPreLoad. On each resume the
 * list's first item is checked, and a difference reveals the pill. The pill's looping animator
 * lives in one field. showNewPostPill, hideNewPostPill and onDestroyView replace or clear it.
 * Refreshing from the swipe, from the pill or after a post is created returns through the same
 * onRefresh call on the list view.
 */
package sen.com.learn.fragments.feed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.floatingactionbutton.FloatingActionButton
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.CustomSwipeRefreshLayout
import id.co.brasaren.base.layout.customView.community_feed.CommunityFeedDataModel
import id.co.brasaren.base.style.utils.AnimUtils
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment
import sen.com.learn.fragments.feed.adapter.PostCardFeedModel

class CommunityFeedFragment : LearnFragment() {

    companion object {
        /**
         * Arguments are set only when code is non-null, so a null code also drops
         * pathToDetailsPage and leaves the fragment with no arguments.
         */
        fun newInstance(code: String?, pathToDetailsPage: String?): CommunityFeedFragment {
            return CommunityFeedFragment().also { fragment ->
                code?.let {
                    fragment.arguments = bundleOf(
                        "CODE" to code,
                        "path_to_detail_page" to pathToDetailsPage
                    )
                }
            }
        }
    }

    /**
     * Holds the pill's running bounce animator, or null when no pill animation is active.
     */
    private var newPostPillAnimator: ObjectAnimator? = null

    override fun injectComponent(component: EducationComponent) {
        // Not Needed
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel, so the end callback cannot restart the animation on
        // a view that is being destroyed.
        newPostPillAnimator?.let {
            it.removeAllListeners()
            it.cancel()
            it.target = null
            newPostPillAnimator = null
        }
        super.onDestroyView()
    }

    override fun contentView(): Int {
        return R.layout.community_feed_fragment
    }

    override fun onPreLoad() {
        super.onPreLoad()
        requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView).apply {
            finishSettingUp {
                // The third value is true exactly when no CODE argument exists, for example a
                // fragment built with newInstance(null, "x").
                val data = CommunityFeedDataModel(
                    arguments?.getString("CODE"),
                    arguments?.getString("path_to_detail_page"),
                    arguments?.getString("CODE") == null
                )
                setData(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen can reveal the pill.
        compareFeedFirstItem()
    }

    override fun initView() {
        setupOnClick()
        setupRefreshLayout()
        // Deep-link handling: paths ["feed", "123"] open "feed_post_detail/123" and forward the
        // "medium" argument. A single "feed" entry opens nothing.
        arguments?.getStringArray("paths")?.let { paths ->
            if (paths.isNotEmpty() && paths[0].equals("feed", true) && paths.size > 1) {
                openActivity(
                    "feed_post_detail/${paths[1]}",
                    Bundle().apply { putString("medium", arguments?.getString("medium")) }
                )
            }
        }
        // Only RESULT_OK with a PostCardFeedModel under CREATE_POST_DATA_KEY triggers a refresh
        // and the success snackbar. Other results are ignored.
        setOnResultLauncher { response, data ->
            if (response == Activity.RESULT_OK) {
                val model = data?.let {
                    // From API 33 the typed overload is used. Older versions cast with as?, which
                    // yields null on a type mismatch.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializableExtra("CREATE_POST_DATA_KEY", PostCardFeedModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("CREATE_POST_DATA_KEY") as? PostCardFeedModel
                    }
                }
                model?.let {
                    requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView)?.let { v ->
                        v.onRefresh()
                    }
                    onShowSuccessSnackBar(R.string.CREATE_POST_SUCCESS_MESSAGE)
                }
            }
        }
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<CustomSwipeRefreshLayout>(R.id.srl)?.apply {
            setOnRefreshListener {
                // The spinner is cleared at once, and the list view's own refresh runs without it.
                requireView().findViewById<CustomSwipeRefreshLayout>(R.id.srl).isRefreshing = false
                requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView)?.let {
                    it.onRefresh()
                }
                hideNewPostPill()
            }
        }
        requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView)?.let {
            // Swipe-to-refresh is enabled only while the first item is fully visible. Scrolling
            // away also stops any spinner still showing.
            it.firstItemVisibleCompletely { isCompletelyVisible ->
                requireView().findViewById<CustomSwipeRefreshLayout>(R.id.srl).isEnabled =
                    isCompletelyVisible
                if (!isCompletelyVisible) requireView().findViewById<CustomSwipeRefreshLayout>(R.id.srl).isRefreshing =
                    false
            }
        }
    }

    private fun showNewPostPill() {
        // Listeners are removed before cancel so the old animator's end callback does not restart
        // it.
        newPostPillAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }

        newPostPillAnimator = ObjectAnimator().apply {
            target = requireView().findViewById<CardView>(R.id.cvNewPost)
            propertyName = View.TRANSLATION_Y.name
            // Moves the pill down 25 and back to 0 on translationY over 1000 ms, after a 3000 ms
            // delay.
            setFloatValues(0f, 25f, 0f)
            duration = 1000
            startDelay = 3000
            interpolator = BounceInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Restarting on end loops the bounce, and the start delay applies again on
                    // each start. One cycle takes about 4 s until the animator is cancelled.
                    start()
                }
            })
        }
        newPostPillAnimator?.start()
        // The fade-in runs alongside the animator, so the pill appears before the first bounce.
        AnimUtils.fadeSlideUpVisible(
            requireContext(),
            requireView().findViewById<CardView>(R.id.cvNewPost)
        )
    }

    private fun hideNewPostPill() {
        newPostPillAnimator?.let {
            it.cancel()
            it.removeAllListeners()
            it.target = null
            newPostPillAnimator = null
        }

        // Fades out only a visible pill, so repeated refreshes do not replay the hide animation.
        if (requireView().findViewById<CardView>(R.id.cvNewPost).isVisible)
            AnimUtils.fadeSlideUpGone(
                requireContext(),
                requireView().findViewById<CardView>(R.id.cvNewPost)
            )
    }

    private fun compareFeedFirstItem() {
        // Asks the list view to load its first item, then registers a callback that shows the pill
        // when the view reports a different first item.
        requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView)?.let {
            it.onLoadFirstItem()
        }
        requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView)?.let {
            it.firstItemDifferent { isDifferent ->
                if (isDifferent) showNewPostPill()
            }
        }
    }

    private fun setupOnClick() {
        requireView().findViewById<FloatingActionButton>(R.id.fabCreate).setOnClickListener {
            // resultLauncher is read when the button is tapped, after initView has registered it
            // through setOnResultLauncher.
            openActivityWithLauncher(resultLauncher, "community_create_post")
        }
        // Tapping the pill has the same effect as pulling to refresh, but leaves the spinner
        // untouched.
        requireView().findViewById<CardView>(R.id.cvNewPost).setOnClickListener {
            requireView().findViewById<CommunityFeedView>(R.id.communityFeedListView)?.let {
                it.onRefresh()
            }
            hideNewPostPill()
        }
    }

    private fun onShowSuccessSnackBar(message: Int) {
        // Shows nothing once the fragment is detached from its context. The success alert lasts
        // 3000 ms.
        context?.let { ctx ->
            requireView().findViewById<View>(R.id.snackbarContainer)?.apply {
                Alert(this)
                    .withMessage(ctx.getString(message))
                    .withDuration(3000)
                    .withType(AlertSnackbarType.SUCCESS)
                    .show()
            }
        }
    }
}
