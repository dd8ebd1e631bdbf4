/*
 * Keeps the playback position for one video at a time under a single preference key. onReady
 * decodes the stored JSON and copies its lastTime when its videoId matches idVideo. saveLastTime
 * replaces the stored record with the current video's id, second and duration.
 */
package sen.com.learn.pages.learnVideo

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.education.repository.model.videos.VideoProgress

import javax.inject.Inject

class LearnVideoPresenter @Inject constructor(private val preference: BrasarenPreference) :
    BasePresenter<LearnVideoView>() {

    var idVideo: String? = null
    /**
     * Seconds to resume from; stays 0 when no stored record matches.
     */
    var lastTime = 0f

    override fun onReady() {
        super.onReady()
        val progress = preference.getString("PROGRESS_LEARN_VIDEO")
        val progressModel = GsonUtils.fromJson(progress, VideoProgress::class.java)
        if (progressModel != null) {
            if (progressModel.videoId == idVideo) {
                // A matching record with no time resumes from 0.
                lastTime = progressModel.lastTime ?: 0f
            }
        }
    }

    fun saveLastTime(tracker: YouTubePlayerTracker) {
        // Only one record is kept. If video A was saved at 42 seconds and video B is opened, B
        // starts at 0, and stopping B overwrites A's record.
        val progressModel = VideoProgress(idVideo, tracker.currentSecond, tracker.videoDuration)
        preference.putData("PROGRESS_LEARN_VIDEO", GsonUtils.toJson(progressModel))
    }
}
