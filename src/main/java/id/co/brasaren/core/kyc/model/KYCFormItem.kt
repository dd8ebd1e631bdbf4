/*
 * Models one form field parsed from JSON, plus the state a user edits on it: the pending newValue,
 * a list of error messages and an attached file URI. The form_type and input_type strings are
 * turned into enums on first access and cached. The companion functions check newValue for
 * required emptiness, for character class on TEXT fields, and for length bounds. Java
 * serialization is customised so the transient URI still travels as a string.
 */
package id.co.brasaren.core.kyc.model

import android.net.Uri
import android.util.Log

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import id.co.brasaren.base.android.isAlphaNumeric
import id.co.brasaren.base.android.isNumeric
import id.co.brasaren.core.kyc.utils.FormInputType
import id.co.brasaren.core.kyc.utils.FormType
import id.co.brasaren.core.kyc.utils.FormValidStatus

import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class KYCFormItem(
    @SerializedName("form_type")
    val formType: String = "",
    @SerializedName("key")
    val key: String = "",
    @SerializedName("input_type")
    var formInputType: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hint")
    val hint: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("min_char")
    var minChar: Int? = null,
    @SerializedName("max_char")
    var maxChar: Int? = null,
    @SerializedName("required")
    var required: Boolean? = true,
    @SerializedName("choices")
    var choices: List<KYCFormChoice>? = null,

    @Expose(serialize = false, deserialize = false)
    var newValue: String? = null,
    @Expose(serialize = false, deserialize = false)
    private var errorMessages: ArrayList<String>? = ArrayList(),

    @Expose(serialize = false, deserialize = false)
    var notIncludeSubmit: Boolean = false
) : Serializable {

    /**
     * Cache for getType; it stays null while formType is empty or unknown, so those cases are
     * parsed again on every call.
     */
    private var type: FormType? = null
    @Expose(serialize = false, deserialize = false)
    private var textInputType: FormInputType? = null

    /**
     * Left out of default serialization and written by hand in writeObject and readObject.
     */
    @Transient
    var uriFile: Uri? = null

    fun hasFile() = uriFile != null

    /**
     * Writes the URI string after the default fields; readObject must read it back in the same
     * order.
     */
    private fun writeObject(out: ObjectOutputStream) {
        out.defaultWriteObject()
        out.writeObject(uriFile?.toString())
    }

    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // A null string restores a null URI, so hasFile stays false.
        uriFile = (input.readObject() as String?)?.let { Uri.parse(it) }
    }

    fun clearError() {
        errorMessages?.clear()
    }

    fun hasError() = !(errorMessages.isNullOrEmpty())

    fun addError(errs: List<String>) {
        Log.d("ADD RESUBMIT OBJ", "$errorMessages")
        // errorMessages can be null, so the list is recreated first to keep addAll from being
        // skipped.
        if (errorMessages.isNullOrEmpty()) {
            errorMessages = arrayListOf()
        }
        errorMessages?.addAll(errs.asSequence().filterNotNull().toList())
    }

    /**
     * A null err adds nothing and the call returns null; otherwise it returns the result of add.
     */
    fun addError(err: String?) = err?.let { if(errorMessages.isNullOrEmpty()) errorMessages = arrayListOf(); errorMessages?.add(err) }

    /**
     * Returns an empty string when there are no errors; for instance, ["a", "b"] becomes "a\nb".
     */
    fun getError(): String? {
        Log.d("RESUBMIT OBJ", "$errorMessages")
        if (errorMessages.isNullOrEmpty()) {
            errorMessages = arrayListOf()
        }
        return errorMessages?.joinToString("\n")
    }

    fun getType(): FormType? {
        if (type == null) {
            type = if (formType.isEmpty()) {
                null
            } else {
                try {
                    FormType.valueOf(formType)
                } catch (ex: IllegalArgumentException) {
                    null
                }
            }
        }

        return type
    }

    /**
     * Parsed and cached in the same way as getType, with the same retry on an empty or unknown
     * name.
     */
    fun getTextInputType(): FormInputType? {
        if (textInputType == null) {
            textInputType = if (formInputType.isNullOrEmpty()) {
                null
            } else {
                try {
                    FormInputType.valueOf(formInputType!!)
                } catch (ex: IllegalArgumentException) {
                    null
                }
            }
        }

        return textInputType
    }

    companion object {
        fun isEmptyAndRequired(item: KYCFormItem): Boolean {
            // A null required flag counts as required; only an explicit false makes an empty value
            // acceptable.
            return item.newValue.isNullOrEmpty() && item.required != false
        }

        fun validateFormInputType(item: KYCFormItem): FormValidStatus {
            val type = item.getType()
            val formInputType = item.getTextInputType()
            val value = item.newValue

            // Character class is checked only for TEXT fields whose input type parses; any other
            // combination passes.
            if (type == FormType.TEXT && formInputType != null) {
                if (formInputType == FormInputType.ALPHANUMERIC && !isAlphaNumeric(value, true)) {
                    return FormValidStatus.NOT_ALPHANUMERIC
                } else if (formInputType == FormInputType.NUMERIC && !isNumeric(value)) {
                    return FormValidStatus.NOT_NUMERIC
                }
            }

            return FormValidStatus.VALID
        }

        fun validateLength(item: KYCFormItem): FormValidStatus {
            val minChar = item.minChar
            val maxChar = item.maxChar

            // Fields that are not TEXT, and fields with no bounds at all, skip length checks.
            if (item.getType() != FormType.TEXT) return FormValidStatus.VALID
            if (minChar == null && maxChar == null) return FormValidStatus.VALID

            // A null value is measured as length 0.
            val value = item.newValue.orEmpty()
            val length = value.length

            if (minChar != null && maxChar != null) {
                // An inverted range cannot be satisfied, so it is not enforced
                if (minChar > maxChar) return FormValidStatus.VALID
                else if (minChar == maxChar) {
                    // With min 5 and max 5, a length of 4 gives MUST_EXACT.
                    return if (length == maxChar) FormValidStatus.VALID
                    else FormValidStatus.MUST_EXACT
                } else {
                    // With min 3 and max 10, lengths 3 through 10 pass and 11 gives MUST_RANGE.
                    return if (minChar <= length && length <= maxChar) FormValidStatus.VALID
                    else FormValidStatus.MUST_RANGE
                }
            } else if (minChar != null) {
                // With only one bound set, the field can fail only on that side: TOO_SHORT or
                // TOO_LONG.
                if (length < minChar) return FormValidStatus.TOO_SHORT
            } else if (maxChar != null) {
                if (length > maxChar) return FormValidStatus.TOO_LONG
            }

            return FormValidStatus.VALID
        }
    }
}
