package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

/**
 * The cities of the city picker, popular ones first.
 */
class Cities {
    @SerializedName("data")
    var listCity: List<City>? = null
}
