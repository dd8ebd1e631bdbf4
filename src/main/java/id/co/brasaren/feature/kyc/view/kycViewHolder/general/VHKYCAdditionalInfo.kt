/*
 * Shows a KYC additional-information page as a dynamic form and blocks moving on until that form
 * validates. bind loads the page's form data and wires the submit callback, which validates,
 * writes answers back to the shared dynamicForms list, maps them into eddData, then fires the
 * tracker and action callbacks. For page "4a", the first bind shows an info sheet, and validation
 * also needs at least one "Y" answer.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.view.View
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.utils.getJsonFromAssets
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.DynamicFormView
import id.co.brasaren.core.kyc.model.KYCDynamicFormData
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KYCBottomSheet
import id.co.brasaren.feature.kyc.utils.toArrayListDynamicForm
import id.co.brasaren.feature.kyc.utils.toDynamicFormDataModel
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class VHKYCAdditionalInfo(
    private val v: View,
    page: String
) : BaseKYCViewHolder(v) {

    private val pageId: String = page
    private val dfAdditionalInfo = v.findViewById<DynamicFormView>(R.id.dfAdditionalInfo)
    /**
     * Found or created by generateDynamicForm. The same object is also held in dynamicForms, so
     * changes made here are what updateDynamicForm reports.
     */
    private var dynamicFormData: KYCDynamicFormData? = null

    override val page: Page
        get() = Page.ADDITIONAL_INFO

    override fun bind(mode: ModeKYC, pos: Int) {
        generateDynamicForm()
        dynamicFormData?.let {
            // The lambda runs when the form is submitted. Validation must pass before eddData is
            // mapped and the tracker event (step 2) and onActionClick fire.
            dfAdditionalInfo?.initializeForm(it.toDynamicFormDataModel()) {
                clearFocus()
                if (validate(mode)) {
                    mapEDDData()
                    onSendEventTracker?.invoke(page, 2, pageId)
                    onActionClick?.invoke(pos, page)
                }
            }
        }
        // isInitialized is stored on the shared form data, so the "4a" intro sheet shows once per
        // form-data object, not on every rebind.
        if (dynamicFormData?.isInitialized != true) {
            dynamicFormData?.isInitialized = true
            if (pageId == "4a") showAdditionalInfo()
        }
    }

    override fun validate(mode: ModeKYC): Boolean {
        // The "Y" check runs only when the form itself is valid, so the not-allowed sheet never
        // covers field errors. In every other case this flag is true, and the result rests on the
        // form check alone.
        val isCorrectInfo = if (dfAdditionalInfo?.validate() == true) {
            if (pageId == "4a") {
                !isAllAnswerNo()
            } else true
        } else true
        // Answers are copied back even when validation fails, so entered values survive a rebind.
        dfAdditionalInfo?.getAllItems()?.let {
            dynamicFormData?.dynamicForms = it.toArrayListDynamicForm()
            updateDynamicForm()
        }

        return dfAdditionalInfo?.validate() == true && isCorrectInfo
    }

    private fun updateDynamicForm() {
        // Writes the object back at its own index in dynamicForms, then passes the whole list to
        // the listener.
        dynamicFormData?.let { dynamicFormData ->
            dynamicForms[dynamicForms.indexOf(dynamicFormData)] = dynamicFormData
        }
        onDynamicFormsUpdated?.invoke(dynamicForms)
    }

    private fun generateDynamicForm() {
        // Matches on pageId ignoring case, so "4A" and "4a" find the same entry.
        dynamicFormData = dynamicForms.firstOrNull { dynamicForm ->
            dynamicForm.pageId.equals(pageId, true)
        }
        if (dynamicFormData == null) {
            // Fall back to the form bundled in assets; an unparsable asset yields an empty form
            val json = v.context.getJsonFromAssets(pageId)
            val parsed: KYCDynamicFormData? = try {
                GsonUtils.gson.fromJson<KYCDynamicFormData>(json, object : TypeToken<KYCDynamicFormData>() {}.type)
            } catch (e: Exception) {
                null
            }
            val formData = parsed ?: KYCDynamicFormData()
            dynamicFormData = formData
            dynamicForms.add(formData)
        }
    }

    /**
     * An item counts as a yes when its value equals "Y", ignoring case. With no items or no yes
     * (e.g. answers N, N), it shows the not-allowed sheet and returns true.
     */
    private fun isAllAnswerNo(): Boolean {
        var haveAnyYesAnswer = false
        dfAdditionalInfo?.getAllItems()?.forEach {
            if (it.value.equals("Y", true)) {
                haveAnyYesAnswer = true
            }
        }

        if (!haveAnyYesAnswer) {
            showNotAllowAdditionalInfo()
            return true
        }

        return false
    }

    private fun mapEDDData() {
        eddData?.let { eddData ->
            eddData.mapEDDData(pageId, data, dfAdditionalInfo?.getAllItems()?.toArrayListDynamicForm() ?: arrayListOf())
            onAdditionalInfoUpdated?.invoke(eddData)
        }
    }

    private fun showAdditionalInfo() {
        KYCBottomSheet.showAdditionalInfo(v.context) {
            // Tracker step 1 is sent from the sheet's callback with a null pageId.
            onSendEventTracker?.invoke(page, 1, null)
        }
    }

    private fun showNotAllowAdditionalInfo() {
        KYCBottomSheet.showNotAllowAdditionalInfo(v.context)
    }
}
