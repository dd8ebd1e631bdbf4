/*
 * Activity that shows a guru's profile, method text, how-to steps and an optional YouTube video,
 * with a start button that opens the calculator page. initView links the presenter, passes it the
 * intent flag and the guru ID, sets up the views, and then calls presenter.onReady to start
 * loading. The presenter answers through the VGuruInfo callbacks below. The start button is
 * disabled while loading and enabled again after success or failure. The player observes the
 * lifecycle only once a video is shown; it is released in onDestroy, and the back key leaves full
 * screen before it leaves the screen.
 */
package sen.com.fund.pages.guruInfo

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_guru_info.*
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class AGuruInfo: FundActivity(), VGuruInfo {

    @Inject
    lateinit var presenter: PGuruInfo

    private val howToAdapter = BulletStringAdapter()

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_guru_info

    override fun initView() {
        // Lifecycle and view are attached first, because the next calls already make the presenter
        // call back into this activity.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(R.string.GURU_INFO_TITLE)

        // The extra defaults to false, so the start button stays hidden unless the caller passes
        // true.
        presenter.enableStartButton(
            intent.getBooleanExtra("ENABLE_ACTION", false)
        )

        // Must be set before onReady: a segment of "12" gives 12, while a non-numeric or empty
        // segment gives null, and onReady then reports an invalid ID instead of loading.
        presenter.guruID = getFirstPathSegment().toIntOrNull()

        setupRecyclerView(rvHowTo, howToAdapter)

        sectionMethodDetails.toggledView = tvMethodDescription
        sectionMethodHowTo.toggledView = vContentMethodHowTo
        sectionMethodInfo.toggledView = tvMethodInfo

        btnStart.onClick {
            presenter.onStartClicked()
        }

        // Called last, so every view the callbacks touch is already set up.
        presenter.onReady()
    }

    override fun showLoadingInfo() {
        this.showFullLoading()
        // Blocks navigation while the details are still loading.
        disable(btnStart)
    }

    override fun successLoadInfo() {
        this.hideFullLoading()
        enable(btnStart)
    }

    override fun failedLoadInfo(message: String) {
        this.hideFullLoading()
        // The button is enabled again on failure so the screen stays usable if it is kept open.
        enable(btnStart)
        // The retry action runs onReady again and reloads with the same guruID.
        alertOrFinish(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showStartButton(show: Boolean) {
        ViewUtils.visibleOrGone(show, btnStart)
    }

    override fun showVideo(videoID: String?) {
        // A null or empty ID hides the video area and returns before any observer or listener is
        // added to the player.
        ViewUtils.visibleOrGone(!videoID.isNullOrEmpty(), vVideo)
        if (videoID.isNullOrEmpty()) return

        lifecycle.addObserver(youtubePlayer)
        youtubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // cueVideo loads the video from 0 seconds without playing it until the user starts
                // it.
                youTubePlayer.cueVideo(videoID, 0f)
                addFullScreenListenerToPlayer()
            }
        })

    }

    /**
     * Called only from the player's onReady, so the full-screen listener is added once the player
     * is ready; it passes the player's full-screen events to enterFullScreen and exitFullScreen.
     */
    internal fun addFullScreenListenerToPlayer(){

        youtubePlayer.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                youtubePlayer.enterFullScreen()
            }
            override fun onYouTubePlayerExitFullScreen() {
                youtubePlayer.exitFullScreen()
            }
        })
    }

    /**
     * The counterpart of showMethodDetails: it shows the plain name and hides the section and its
     * description, and the presenter picks one of the two.
     */
    override fun showMethodName(methodName: String?) {
        visible(vMethodDetails, tvMethodName)
        tvMethodName.text = methodName
        gone(sectionMethodDetails, tvMethodDescription)
    }

    override fun showMethodDetails(methodName: String?, methodDesc: String?) {
        visible(vMethodDetails, sectionMethodDetails)
        gone(tvMethodName)
        // A null name is passed as an empty string.
        sectionMethodDetails.setText(methodName ?: "")
        tvMethodDescription.text = methodDesc
    }

    override fun showMethodInfo(methodInfo: String?) {
        // The text is still assigned when the container is hidden.
        ViewUtils.visibleOrGone(!methodInfo.isNullOrEmpty(), vMethodInfo)
        tvMethodInfo.text = methodInfo
    }

    /**
     * Only one of tvMethodHowTo and rvHowTo is visible at a time; showMethodListHowTo shows the
     * other.
     */
    override fun showMethodHowTo(methodHowTo: String) {
        visible(vMethodHowTo, tvMethodHowTo)
        tvMethodHowTo.text = methodHowTo

        gone(rvHowTo)
    }

    override fun showMethodListHowTo(methodHowTo: List<String>) {
        // Cleared first, so a reload after a retry replaces the steps instead of appending them
        // again.
        howToAdapter.clear()
        visible(vMethodHowTo, rvHowTo)

        gone(tvMethodHowTo)

        howToAdapter.addItems(methodHowTo)
    }

    override fun showGuru(guruName: String, guruImage: String, guruInfo: String) {
        visible(vGuru)
        ivGuru.loadFull(guruImage)
        tvGuruInfo.text = guruInfo
        // A name that trims to empty, such as "  ", gets the default title; any other name is put
        // into the named title.
        tvTitle.text = if (guruName.trim().isEmpty()) {
            getString(R.string.GURU_INFO_SECTION_TITLE_DEFAULT)
        } else {
            getString(R.string.GURU_INFO_SECTION_TITLE_NAMED, guruName)
        }
    }

    /**
     * Builds the route from the ID, for example 7 gives "guru_calculator/7".
     */
    override fun toGuruCalculatorPage(guruID: Int) {
        openActivity(
            "guru_calculator/$guruID",
            startOptions = StartOptions(true)
        )
    }

    /**
     * The first back press only leaves full screen; the next one leaves the activity.
     */
    override fun onBackPressed() {
        if (youtubePlayer.isFullScreen()) {
            youtubePlayer.exitFullScreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the activity is destroyed.
        youtubePlayer.release()
    }

    override fun showToolbar(): Boolean = true

}
