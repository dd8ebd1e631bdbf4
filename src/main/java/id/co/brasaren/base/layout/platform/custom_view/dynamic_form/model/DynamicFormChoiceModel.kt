/*
 * One selectable option of a form field, with nested fields under it.
 */
package id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model

data class DynamicFormChoiceModel(
    val id: Int = -1,
    val text: String = "",
    val value: String = "",
    val dynamicForms: List<DynamicFormModel> = emptyList()
)
