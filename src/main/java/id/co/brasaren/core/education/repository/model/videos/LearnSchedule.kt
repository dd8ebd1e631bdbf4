/*
 * Gson fills this event from JSON. Fields with a SerializedName map snake_case keys such as
 * event_name. The others, like venue and image, match their field names unchanged. Every field
 * starts as null, so a missing key leaves it null.
 */
package id.co.brasaren.core.education.repository.model.videos

import com.google.gson.annotations.SerializedName

/**
 * A scheduled learning event. Start and end times are ISO dates.
 */
class LearnSchedule {
    var id: Int? = null

    @SerializedName("event_name")
    var eventName: String? = null

    @SerializedName("speaker_name")
    var speakerName: String? = null

    @SerializedName("start_time")
    var startTime: String? = null

    @SerializedName("end_time")
    var endTime: String? = null

    var venue: String? = null
    var description: String? = null
    var image: String? = null

    @SerializedName("event_link")
    var eventLink: String? = null
}
