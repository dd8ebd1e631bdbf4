/*
 * Validates inputs on MajestyEditText and QuestionnaireView widgets by setting an error message on
 * the widget, and supplies the options for a three-way choice list. Each check reads the widget's
 * current content and makes one setError call, passing either a string resolved through ctx or an
 * empty string. No state is kept between calls, so the checks can run in any order and be
 * repeated. ctx is used only to resolve strings.
 */
package id.co.brasaren.feature.kyc.utils

import android.content.Context
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.platform.custom_view.dynamic_form.QuestionnaireView
import id.co.brasaren.core.kyc.model.KYCDynamicFormChoice
import id.co.brasaren.core.kyc.utils.KYCConstant
import id.co.brasaren.feature.kyc.R
import org.joda.time.DateTime

class MTSlikHelper(private val ctx: Context){

    /**
     * Labels are resolved once, when the helper is built; ids run 0 to 2, unlike KeyMaritalStatus,
     * whose ids start at 1.
     */
    val choices: ArrayList<KYCDynamicFormChoice> = arrayListOf(
        KYCDynamicFormChoice(0, ctx.getString(R.string.KYC_MT_SLIK_CHOICE_NOT_MARRIED)),
        KYCDynamicFormChoice(1, ctx.getString(R.string.KYC_MT_SLIK_CHOICE_MARRIED)),
        KYCDynamicFormChoice(2, ctx.getString(R.string.KYC_MT_SLIK_CHOICE_DEVORCE))
    )

    fun checkNameForm(text: MajestyEditText) {
        if (text.editText?.text.isNullOrEmpty()) {
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_NAME_SPOUSE_EMPTY_ERROR))
        } else {
            text.setError("")
        }
    }
    fun checkDependentsForm(text: MajestyEditText) {
        if (text.editText?.text.isNullOrEmpty()) {
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_NUMBER_DEPENDENTS_EMPTY_ERROR))
        } else {
            text.setError("")
        }
    }

    /**
     * Emptiness is judged on the raw edit text, but the age check reads getValue(); a value that
     * does not parse as dd/MM/yyyy gets the under-age error.
     */
    fun checkDatePickerForm(text: MajestyEditText) {
        if (text.editText?.text.isNullOrEmpty()) {
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_ERROR_DATE_OF_BIRTH_EMPTY))
        } else if(!validateMatureAge(text.getValue())){
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_ERROR_DATE_OF_BIRTH_LESS_THAN_17))
        } else {
            text.setError("")
        }
    }
    /**
     * Checks stop at the first failure. A 15-digit value starting with 0 gets the size error. A
     * value of 1234567890120000 passes the size and leading-zero checks, then gets the
     * trailing-zero error. A value longer than NIK_LENGTH passes the size check.
     */
    fun checkNikForm(text: MajestyEditText) {
        if (text.editText?.text.isNullOrEmpty()) {
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_NIK_SPOUSE_EMPTY_ERROR))
        } else if(text.editText?.text?.length.orZero() < NIK_LENGTH){
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_NIK_SPOUSE_NIK_SIZE_NOT_RIGHT))
        } else if(text.editText?.text?.startsWith('0') == true){
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_NIK_SPOUSE_NIK_START_ZERO))
        } else if(
            text.editText?.text?.length.orZero() >= NIK_LENGTH &&
            text.editText?.text?.takeLast(4)?.toString() == "0000"
        ){
            text.setError(ctx.getString(R.string.KYC_MT_SLIK_NIK_SPOUSE_NIK_END_ZERO))
        } else {
            text.setError("")
        }
    }
    fun checkQuestionForm(question: QuestionnaireView) {
        if(question.getSelectedOption() == null){
            question.setError(ctx.getString(R.string.KYC_MT_SLIK_DIVORCE_WEALTH_AGREEMENT_EMPTY_ERROR))
        } else {
            question.setError("")
        }
    }
    /**
     * The full birth date is compared: the check passes only once the 17th birthday has been
     * reached. A date that cannot be parsed fails.
     */
    private fun validateMatureAge(date: String?): Boolean {
        val now = DateTime.now() // <--- Current date
        val past = date.parseDate("dd/MM/yyyy") ?: return false
        // The check passes when the birth date plus MT_MIN_AGE years is not after now, so reaching
        // that date exactly counts as old enough.
        return !past.plusYears(KYCConstant.MT_MIN_AGE).isAfter(now)
    }

    companion object {
        private const val NIK_LENGTH = 16
    }
}
