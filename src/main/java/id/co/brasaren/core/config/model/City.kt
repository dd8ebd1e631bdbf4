package id.co.brasaren.core.config.model

import com.google.gson.annotations.SerializedName

/**
 * A city of the city picker; type "Section" marks a title row that the picker adds.
 */
class City {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null
}
