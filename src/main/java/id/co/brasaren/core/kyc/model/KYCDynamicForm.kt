/*
 * Describes one dynamic form field, which Gson fills from snake_case JSON keys: its text, form and
 * input types, value, optional character limits, required flag, choices, validation rules and
 * error messages. Each choice can hold its own field list, so forms can nest to any depth.
 */
package id.co.brasaren.core.kyc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KYCDynamicForm(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("hint")
    val hint: String = "",
    @SerializedName("footer")
    val footer: String = "",

    @SerializedName("form_type")
    val dynamicFormType: String = "",
    @SerializedName("input_type")
    val dynamicFormInputType: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("min_char")
    val minChar: Int? = null,
    @SerializedName("max_char")
    val maxChar: Int? = null,
    @SerializedName("required")
    var required: Boolean = true,

    @SerializedName("choices")
    val choices: ArrayList<KYCDynamicFormChoice> = arrayListOf(),
    @SerializedName("validation_rule")
    val validationRules: ArrayList<String> = arrayListOf(),
    @SerializedName("error_messages")
    val errorMessages: ArrayList<String> = arrayListOf()
) : Serializable {
    /**
     * Declared in the class body, so it is left out of the data class equals, hashCode, copy and
     * toString.
     */
    var errorMessage: String = ""
    /**
     * Starts at -1, the same value KYCDynamicFormChoice uses as its default id.
     */
    var selectedChoiceId = -1
}
