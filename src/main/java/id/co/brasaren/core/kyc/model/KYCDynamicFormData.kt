/*
 * Holds one page of a dynamic form, parsed from JSON by Gson, with its title, subtitle and
 * components.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KYCDynamicFormData(
    @SerializedName("page_id")
    val pageId: String = "",
    @SerializedName("title")
    val pageTitle: String = "",
    @SerializedName("subtitle")
    val pageDescription: String = "",
    @SerializedName("components")
    var dynamicForms: ArrayList<KYCDynamicForm> = ArrayList()
) : Serializable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var isInitialized: Boolean = false
}
