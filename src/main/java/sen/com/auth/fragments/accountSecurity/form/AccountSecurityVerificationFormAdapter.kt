/*
 * Shows trusted-device verification questions as rows and stores each row's answer and error state
 * on its item. Each bound row has two callbacks: city-field taps pass the row's position up to the
 * host, and data changes make the adapter recheck whether every answer is filled, reporting the
 * result through onDataChanged. validate sets per-row error messages, getValue turns the filled
 * answers into request objects, and setWrongDataFields flags every row.
 */
package sen.com.auth.fragments.accountSecurity.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.isStartWithZero
import id.co.brasaren.base.android.isValidLength
import id.co.brasaren.base.android.isValidNIK
import id.co.brasaren.core.auth.model.RequestTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions
import id.co.brasaren.core.auth.utils.AuthVerificationFormType
import sen.com.auth.R

class AccountSecurityVerificationFormAdapter(
    private var onDataChanged: (Boolean) -> Unit,
    private var onCityFieldClick: (Int) -> Unit
) : BaseAdapter3<ResponseTrustedDeviceQuestions, BaseViewHolder<ResponseTrustedDeviceQuestions>>(
    R.layout.cell_security_account_verification_form
) {

    override fun createView(
        view: View,
        viewType: Int
    ): BaseViewHolder<ResponseTrustedDeviceQuestions> {
        return AccountSecurityVerificationFormViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (holder is AccountSecurityVerificationFormViewHolder) {
            // The callbacks are reassigned on every bind, so each captures the position of the row
            // it is currently bound to.
            holder.onCityFieldClick = {
                if (items[position] != null) {
                    onCityFieldClick(position)
                }
            }

            holder.onDataChanged = { validateButton() }
        }
    }

    private fun isInvalidNik(nik: String?): Boolean {
        return (
            nik.isNullOrEmpty() ||
                nik.isStartWithZero() ||
                !nik.isValidLength(16) ||
                !nik.isValidNIK()
            )
    }
    private fun validateButton() {
        // The result is true only if every item is non-null with a non-empty value; a null item or
        // a null value gives false, and an empty list gives true.
        this.onDataChanged(items.all { it?.value?.isNullOrEmpty() == false })
    }

    fun getValue(): List<RequestTrustedDeviceQuestions> {
        // A null item maps to id -1 with an empty answer, so the filter drops it. For example,
        // items (3,"abc"), (4,"") and null yield only (3,"abc").
        return getAllItems().map {
            RequestTrustedDeviceQuestions(
                id = it?.id ?: -1,
                answer = it?.value ?: ""
            )
        }.filter { it.id != -1 && !it.answer.isNullOrEmpty() }
    }

    fun setWrongDataFields() {
        // Null items are skipped, and every row is redrawn afterwards; validate clears this flag
        // again.
        items.forEach {
            if (it == null) return@forEach
            it.isWrongData = true
        }
        notifyItemRangeChanged(0, itemCount)
    }

    fun updateData(
        position: Int,
        data: String
    ) {
        // The value is stored on the item before the row redraws, so the button state is
        // recomputed from the new answer.
        items[position]?.value = data
        notifyItemChanged(position)
        validateButton()
    }

    fun validate(): Boolean {
        var isEmpty = false

        this.getAllItems().forEach {
            // Any earlier wrong-data mark is cleared before fresh error messages are set.
            it?.isWrongData = false

            // A NIK answer gets an error if it is empty, starts with zero, fails the 16-character
            // length check, or fails isValidNIK.
            if (it?.getType() == AuthVerificationFormType.NIK && it != null) {
                it.errorMessage = if (isInvalidNik(it.value)) {
                    R.string.KYC_DUCK_IDENTITY_ERROR_NIK_INVALID
                } else {
                    null
                }
            } else {
                // Other question types only need a non-empty answer.
                isEmpty = it?.value.isNullOrEmpty()

                if (it != null) {
                    it.errorMessage = if (isEmpty) {
                        R.string.KYC_GENERAL_ERROR_EMPTY
                    } else {
                        null
                    }
                }
            }
        }

        this.notifyItemRangeChanged(0, itemCount)

        // Returns true only when no item has an error message left (null or zero).
        return this.getAllItems().any {
            !it?.errorMessage.isNullOrZero()
        }.not()
    }
}
