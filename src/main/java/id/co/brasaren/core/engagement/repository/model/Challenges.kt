/*
 * Holds two challenge lists, one under "challenges" and one under "finished_challenges".
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

data class Challenges(
    @SerializedName("challenges") var challenge: List<Challenge>,
    @SerializedName("finished_challenges") var finishChallenge: List<Challenge>,
)
