package id.co.brasaren.base.layout.adapters.community.model

import java.io.Serializable
import org.joda.time.DateTime

/**
 * [id] = Community User ID
 * [username]: @username
 * [userPhoto]: user profile photo
 * [name]: used name
 * [badges]: user badges
 * [isFollowing]: determine is current user following the user or not
 * [isMe]: determine is the user same as current user or not
 * [onBoardStage]: user onboard status
 * [dateJoin]: date the user joined
 */
data class ComUserModel(
    var badges: List<BadgeModel>? = null,

    val followerCount: Long,

    val followingCount: Long,

    val dateJoin: String,

    val id: Int,

    val isFollowing: Boolean,

    val isMe: Boolean,

    val userPhoto: String?,

    val username: String?,

    val name: String?,

    val onBoardStage: String?,

    val usernameNextUpdate: String?
) : Serializable {

    var following = false

    /**
     * A null, empty or unknown stage maps to NOT_ON_BOARDED. valueOf needs an exact,
     * case-sensitive enum name.
     */
    fun onBoardStage(): OnBoardStageModel {
        return if (onBoardStage.isNullOrEmpty()) {
            OnBoardStageModel.NOT_ON_BOARDED
        } else {
            try {
                OnBoardStageModel.valueOf(onBoardStage)
            } catch (_: IllegalArgumentException) {
                OnBoardStageModel.NOT_ON_BOARDED
            }
        }
    }

    fun onBoarded(): Boolean = onBoardStage() == OnBoardStageModel.ON_BOARDED

    /**
     * Users are matched by username only, so two null usernames count as the same user.
     */
    fun areSameUser(user: ComUserModel): Boolean {
        return username == user.username
    }

    /**
     * When no date is given, the start of today is used. It is already past, so canChangeUsername
     * returns true.
     */
    private fun usernameNextUpdate(): DateTime {
        return usernameNextUpdate?.let {
            DateTime(it)
        } ?: run { DateTime.now().withTimeAtStartOfDay() }
    }

    fun canChangeUsername(): Boolean {
        val date = usernameNextUpdate()
        return date.isBeforeNow
    }
}
