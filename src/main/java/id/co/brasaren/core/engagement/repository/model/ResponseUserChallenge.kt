/*
 * Challenge response with two completion flags and the active and finished lists; the no-argument
 * constructor lets Gson keep the false and empty defaults for absent keys.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

class ResponseUserChallenge {
    @SerializedName("is_all_completed")
    var allComplete: Boolean = false

    @SerializedName("has_all_completed_opened")
    var hasAllCompleteOpened: Boolean = false

    @SerializedName("challenges")
    var challenge: List<Challenge> = listOf()

    @SerializedName("finished_challenges")
    var finishChallenge: List<Challenge> = listOf()
}
