/*
 * Describes one form field: its key, texts, raw type strings, current value, length limits,
 * choices and validation data. The type strings are parsed into enums on demand, falling back to
 * EMPTY or TEXT when blank or unrecognized.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model

import id.co.brasaren.base.layout.utils.DynamicFormInputType
import id.co.brasaren.base.layout.utils.DynamicFormType
import java.io.Serializable

data class DynamicFormModel(
    val key: String = "",
    val title: String = "",
    val hint: String = "",
    val footer: String = "",
    val dynamicFormType: String = "",
    val dynamicFormInputType: String = "",
    var value: String = "",
    val minChar: Int? = null,
    val maxChar: Int? = null,
    var required: Boolean = true,
    val choices: List<DynamicFormChoiceModel> = emptyList(),
    val validationRules: ArrayList<String> = arrayListOf(),
    val errorMessages: ArrayList<String> = arrayListOf()
) : Serializable {
    /**
     * Declared in the body, so these fields are excluded from equals, hashCode and copy.
     */
    private var formType: DynamicFormType = DynamicFormType.EMPTY
    private var formInputType: DynamicFormInputType = DynamicFormInputType.TEXT
    var errorMessage: String = ""
    var selectedChoiceId = -1

    fun getFormType(): DynamicFormType {
        val innerFormType = try {
            // valueOf matches the exact constant name, case included; an unmatched string throws
            // and is caught below.
            if (dynamicFormType.isEmpty()) null else DynamicFormType.valueOf(dynamicFormType)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (innerFormType != null ) {
            formType = innerFormType
            return innerFormType
        }
        // Blank or unknown strings yield EMPTY without updating the cached formType.
        return DynamicFormType.EMPTY
    }

    fun getFormInputType(): DynamicFormInputType {
        val inputType = try {
            if (dynamicFormInputType.isEmpty()) null else DynamicFormInputType.valueOf(dynamicFormInputType)
        } catch (e: IllegalArgumentException) {
            null
        }
        if (inputType != null) {
            formInputType = inputType
            return inputType
        }
        // Falls back to TEXT, leaving formInputType unchanged.
        return DynamicFormInputType.TEXT
    }
}
