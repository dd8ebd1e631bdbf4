/*
 * Plays one YouTube video by id and resumes it where the last viewing stopped. The activity puts
 * the id from its launch extra on the presenter, whose onReady reads the saved position. Once the
 * player is ready, it loads the video at that position and a tracker follows playback. onStop
 * hands the tracker back to the presenter to save. Full-screen mode forces landscape, and the back
 * key leaves full screen before it leaves the screen.
 */
package sen.com.learn.pages.learnVideo

import android.content.pm.ActivityInfo
import android.content.res.Configuration

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

import id.co.brasaren.base.layout.utils.FullScreenHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_learn_video.*

import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity

class LearnVideoActivity : LearnActivity(), LearnVideoView {

    @Inject
    lateinit var presenter: LearnVideoPresenter

    companion object {
        const val ID_VIDEO = "ID_VIDEO"
    }

    override fun contentView(): Int = R.layout.activity_learn_video

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    /**
     * Called on every full-screen enter and exit, together with the orientation change.
     */
    private var fullScreenHelper = FullScreenHelper(this)
    /**
     * Follows the player's current second and duration; saveLastTime reads it in onStop.
     */
    private var tracker = YouTubePlayerTracker()

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(this.lifecycle)
        // idVideo must be set before onReady, because onReady only restores the saved time when
        // the stored id equals it.
        presenter.idVideo = intent.getStringExtra(ID_VIDEO)
        presenter.onReady()

        // Registers the player view as an observer, so it follows the activity's lifecycle.
        lifecycle.addObserver(youtubePlayerView)

        youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // With no id in the extra, nothing loads and the full-screen listener is never
                // added.
                presenter.idVideo?.let {
                    youTubePlayer.addListener(tracker)
                    // Starts at presenter.lastTime seconds, so 42f resumes 42 seconds in. The
                    // lifecycle lets the library choose between playing and only cueing.
                    youTubePlayer.loadOrCueVideo(
                        lifecycle,
                        it,
                        presenter.lastTime
                    )
                    addFullScreenListenerToPlayer()
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // The first back press only leaves full screen; a later press closes the activity.
        if (youtubePlayerView.isFullScreen())
            youtubePlayerView.exitFullScreen()
        else
            super.onBackPressed()
    }

    override fun onStop() {
        // Saved before super.onStop, so the tracker's latest second is stored each time the screen
        // stops.
        presenter.saveLastTime(tracker)
        super.onStop()
    }

    private fun addFullScreenListenerToPlayer() {
        youtubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                // Landscape is forced while in full screen; UNSPECIFIED on exit lets the system
                // choose again.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                fullScreenHelper.enterFullScreen()
            }

            override fun onYouTubePlayerExitFullScreen() {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                fullScreenHelper.exitFullScreen()
            }
        })
    }
}
