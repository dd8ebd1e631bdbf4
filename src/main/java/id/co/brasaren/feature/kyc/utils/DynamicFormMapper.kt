/*
 * Converts KYC dynamic-form data to the form view models and back. Page data and choices map to
 * view models, and a form maps its choices recursively. Each choice holds its own list of forms,
 * so nesting depth is kept in both directions, and an empty list ends the descent. The view-to-KYC
 * direction wraps each list in an ArrayList, the type the KYC models use.
 */
package id.co.brasaren.feature.kyc.utils

import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormChoiceModel
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormDataModel
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.model.DynamicFormModel
import id.co.brasaren.core.kyc.model.KYCDynamicForm
import id.co.brasaren.core.kyc.model.KYCDynamicFormChoice
import id.co.brasaren.core.kyc.model.KYCDynamicFormData

/**
 * Copies the page fields unchanged and converts only the form list.
 */
fun KYCDynamicFormData.toDynamicFormDataModel(): DynamicFormDataModel {
    return DynamicFormDataModel(
        pageId = pageId,
        pageTitle = pageTitle,
        pageDescription = pageDescription,
        dynamicForms = dynamicForms.toDynamicFormModels()
    )
}

fun KYCDynamicFormChoice.toDynamicFormChoiceModel(): DynamicFormChoiceModel {
    return DynamicFormChoiceModel(
        id = id,
        text = text,
        value = value,
        dynamicForms = dynamicForms.toDynamicFormModels()
    )
}


/**
 * The result is a read-only List, and an empty input gives an empty list.
 */
private fun ArrayList<KYCDynamicForm>.toDynamicFormModels(): List<DynamicFormModel> {
    return this.map { it.toDynamicFormModel() }
}

private fun DynamicFormModel.toDynamicForm(): KYCDynamicForm {
    return KYCDynamicForm(
        key = key,
        title = title,
        hint = hint,
        footer = footer,
        dynamicFormType = dynamicFormType,
        dynamicFormInputType = dynamicFormInputType,
        value = value,
        minChar = minChar,
        maxChar = maxChar,
        required = required,
        choices = choices.toDynamicFormChoices(),
        validationRules = validationRules,
        errorMessages = errorMessages
    ).also {
        // errorMessage and selectedChoiceId are set on the new object after construction, so a
        // form's current error and picked choice carry over.
        it.errorMessage = errorMessage
        it.selectedChoiceId = selectedChoiceId
    }
}

private fun DynamicFormChoiceModel.toDynamicFormChoice(): KYCDynamicFormChoice {
    return KYCDynamicFormChoice(
        id = id,
        text = text,
        value = value,
        dynamicForms = dynamicForms.toArrayListDynamicForm()
    )
}

/**
 * Wraps the mapped result in a new ArrayList because the KYC models hold ArrayList fields.
 */
fun List<DynamicFormModel>.toArrayListDynamicForm(): ArrayList<KYCDynamicForm> {
    return ArrayList(this.map { it.toDynamicForm() })
}

fun List<DynamicFormChoiceModel>.toDynamicFormChoices(): ArrayList<KYCDynamicFormChoice> {
    return ArrayList(this.map { it.toDynamicFormChoice() })
}


/**
 * Mirrors toDynamicForm. It maps the same fields, converts choices and their nested forms
 * recursively, and copies the error and selected choice after construction.
 */
fun KYCDynamicForm.toDynamicFormModel(): DynamicFormModel {
    return DynamicFormModel(
        key = key,
        title = title,
        hint = hint,
        footer = footer,
        dynamicFormType = dynamicFormType,
        dynamicFormInputType = dynamicFormInputType,
        value = value,
        minChar = minChar,
        maxChar = maxChar,
        required = required,
        choices = choices.toDynamicFormChoiceModels(),
        validationRules = validationRules,
        errorMessages = errorMessages
    ).also {
        it.errorMessage = errorMessage
        it.selectedChoiceId = selectedChoiceId
    }
}

private fun ArrayList<KYCDynamicFormChoice>.toDynamicFormChoiceModels(): List<DynamicFormChoiceModel> {
    return this.map { it.toDynamicFormChoiceModel() }
}
