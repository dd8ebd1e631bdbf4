package id.co.brasaren.core.education.repository.model.videos

/**
 * Where the learning video with videoId was stopped, in seconds, saved so it can resume there.
 */
data class VideoProgress(
    val videoId: String?,
    val lastTime: Float?,
    val videoDuration: Float?
)
