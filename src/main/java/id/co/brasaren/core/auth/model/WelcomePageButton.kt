/*
 * Gson model of welcome-page button fields: four nullable strings and a nested InputEmail, each
 * read from its own JSON key.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

data class WelcomePageButton(
    @SerializedName("google")
    val google: String?,
    @SerializedName("brasaren")
    val brasaren: String?,
    @SerializedName("google_exist")
    val googleExist: String?,
    @SerializedName("brasaren_exist")
    val brasarenExist: String?,
    @SerializedName("input_email")
    val inputEmail: InputEmail?
)
