/*
 * One operating window of a service: a day of the week, plus start and end hours kept as raw
 * strings with their time zone.
 */
package id.co.brasaren.core.payment.model.bankAccount

import com.google.gson.annotations.SerializedName

class ServiceOperation {

    @SerializedName("day_of_week")
    var dayOfWeek: Int? = null

    @SerializedName("start_hour")
    var startHour: String? = null

    @SerializedName("end_hour")
    var endHour: String? = null

    @SerializedName("timezone")
    var timeZone: String? = null
}
