/*
 * Holds one challenge as parsed by Gson: bronze, silver and gold tier flags, each paired with an
 * opened flag, plus progress measured against maximumProgress.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can change a parsed challenge in place; only image has a
 * default, null, which applies to direct constructor calls.
 */
data class Challenge(
    @SerializedName("is_bronze")
    var bronze: Boolean,
    @SerializedName("is_gold")
    var gold: Boolean,
    @SerializedName("is_silver")
    var silver: Boolean,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("suffix")
    var suffix: String?,
    @SerializedName("type")
    var type: String,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("maximum_progress")
    var maximumProgress: Double,
    @SerializedName("progress")
    var progress: Double,
    @SerializedName("has_bronze_opened")
    var hasBronzeOpened: Boolean,
    @SerializedName("has_silver_opened")
    var hasSilverOpened: Boolean,
    @SerializedName("has_gold_opened")
    var hasGoldOpened: Boolean,
    @SerializedName("is_completed")
    var completed: Boolean
)
