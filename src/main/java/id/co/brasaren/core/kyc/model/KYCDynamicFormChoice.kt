/*
 * One Gson-mapped option of a dynamic form field; its components list holds nested KYCDynamicForm
 * fields and its id defaults to -1.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KYCDynamicFormChoice(
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("components")
    val dynamicForms: ArrayList<KYCDynamicForm> = arrayListOf()
) : Serializable
