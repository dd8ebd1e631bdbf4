/*
 * Gson-mapped community user profile; raw onboarding and username-update strings from the API are
 * turned on demand into an OnBoardStage and a Joda DateTime that onBoarded() and
 * canChangeUsername() test.
 */
package id.co.brasaren.core.chat.repository.model

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.chat.repository.model.communityOnBoard.OnBoardStage
import java.io.Serializable
import org.joda.time.DateTime

data class ComUser(
    @SerializedName("badges")
    var badges: MutableList<Badge>? = null,
    @SerializedName("follower_count")
    val followerCount: Long,
    @SerializedName("following_count")
    val followingCount: Long,
    @SerializedName("created_at")
    val dateJoin: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_following")
    val isFollowing: Boolean,
    @SerializedName("is_me")
    val isMe: Boolean,
    @SerializedName("user_photo")
    val userPhoto: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("onboarding_stage")
    val onBoardStage: String?,
    /**
     * Date where user can change its username.
     * obtained from API from "username_next_update_at" that returns in ISO String format.
     */
    @SerializedName("username_next_update_at")
    val usernameNextUpdate: String?
) : Serializable {

    /**
     * Matches the raw string case-sensitively against enum names; a null, empty or unknown value
     * falls back to NOT_ON_BOARDED.
     */
    fun onBoardStage(): OnBoardStage {
        var stage = OnBoardStage.NOT_ON_BOARDED
        if (!onBoardStage.isNullOrEmpty()) {
            try {
                stage = OnBoardStage.valueOf(onBoardStage)
            } catch (e: IllegalArgumentException) {
                // skip error
            }
        }
        return stage
    }

    fun onBoarded(): Boolean {
        return onBoardStage() == OnBoardStage.ON_BOARDED
    }

    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString.
     */
    var following = false

    /**
     * Compares usernames only, so two users whose usernames are both null count as the same.
     */
    fun areSameUser(user: ComUser): Boolean{
        return username == user.username
    }

    /**
     * With no date from the API, midnight today is used, which has usually already passed, so the
     * username counts as changeable.
     */
    private fun usernameNextUpdate(): DateTime {
        return if (usernameNextUpdate != null) DateTime(usernameNextUpdate) else DateTime.now().withTimeAtStartOfDay()
    }

    fun canChangeUsername(): Boolean {
        return usernameNextUpdate().isBeforeNow
    }
}
