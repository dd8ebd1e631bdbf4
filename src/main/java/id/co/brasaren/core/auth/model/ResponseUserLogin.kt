/*
 * Gson model mapping the JSON "id" field to a nullable userId.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class ResponseUserLogin(
    @SerializedName("id")
    val userId: Int?
)
