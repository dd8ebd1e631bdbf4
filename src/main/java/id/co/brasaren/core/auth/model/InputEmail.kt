/*
 * Holds an optional description string read from the JSON field named description.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class InputEmail(
    @SerializedName("description")
    val description: String?
)
