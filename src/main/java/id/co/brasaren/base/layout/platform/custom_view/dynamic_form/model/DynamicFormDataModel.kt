/*
 * Holds one form page: identifiers, text and its list of fields.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model

import java.io.Serializable

data class DynamicFormDataModel(
    val pageId: String = "",
    val pageTitle: String = "",
    val pageDescription: String = "",
    var dynamicForms: List<DynamicFormModel> = emptyList(),
) : Serializable {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var isInitialized = false
}
