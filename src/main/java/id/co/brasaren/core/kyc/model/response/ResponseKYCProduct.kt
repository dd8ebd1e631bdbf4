/*
 * Holds one KYC product entry read by Gson, mapping snake_case keys such as can_kyc and
 * ordering_field onto properties.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable with a null default, so a missing key stays null.
 */
data class ResponseKYCProduct(
        @field:SerializedName("id")
        val id: Int? = null,
        @field:SerializedName("name")
        val name: String? = null,
        @field:SerializedName("can_kyc")
        val canKYC: Boolean? = null,
        @field:SerializedName("title")
        val title: String? = null,
        @field:SerializedName("icon")
        val icon: String? = null,
        @field:SerializedName("description")
        val description: String? = null,
        @field:SerializedName("ordering_field")
        val orderingField: Int? = null
) : Serializable
