/*
 * Gson model for a tracked event's name, time spent and last update, every field nullable and
 * defaulting to null.
 */
package brasaren.co.id.module.offline.models

import com.google.gson.annotations.SerializedName

data class TimeTracker(
    @SerializedName(value = "event_name")
    var eventName: String? = null,
    @SerializedName(value = "time_spent")
    var timeSpent: Long? = null,
    @SerializedName(value = "last_updated")
    var lastUpdated: Long? = null
)
