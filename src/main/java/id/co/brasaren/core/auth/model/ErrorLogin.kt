/*
 * Maps the login error body to per-field message lists, each defaulting to empty.
 */
package id.co.brasaren.core.auth.model

import com.google.gson.annotations.SerializedName

class ErrorLogin {
    @SerializedName("email")
    val email: ArrayList<String> = arrayListOf()

    @SerializedName("phone")
    val phone: ArrayList<String> = arrayListOf()

    @SerializedName("password")
    val password: ArrayList<String> = arrayListOf()

    /**
     * Unlike the other lists, this one can be reassigned after creation.
     */
    @SerializedName("non_field_errors")
    var nonField: ArrayList<String> = arrayListOf()
}
