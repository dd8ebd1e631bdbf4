/*
 * Gson model of a notification category: a numeric id plus an optional code and name,
 * Serializable.
 */
package id.co.brasaren.core.user.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryNotificationResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("category_code")
    var categoryCode: String? = null,
    @SerializedName("category_name")
    var categoryName: String? = null
) : Serializable
