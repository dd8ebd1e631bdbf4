/*
 * Binds and validates one KYC page that collects monthly income, occupation, a KTA photo needed
 * only for the TNI/Polri occupation, home city, an optional phone number and an investment
 * objective. bind fills each field from the shared data object and writes user choices back into
 * it. Most edits are forwarded through saveDataToLocal to onKYCDataFilled. Photo and city picking
 * go out through the onCameraPick and onCityPicked callbacks, so their results appear only when
 * the page is bound again. validate runs from the action button and checks every field instead of
 * stopping at the first failure, so all errors show together.
 */
package id.co.brasaren.feature.kyc.view.kycViewHolder.general

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import id.co.brasaren.base.android.isValidBrasarenPhone
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.layout.snackbar.AlertSnackBar
import id.co.brasaren.base.layout.snackbar.AlertType
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.goneIf
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrGone
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.CityKYC
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KeyOccupation
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.Page
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.utils.KYCFormUtils
import id.co.brasaren.feature.kyc.utils.KeyInvestmentObjective
import id.co.brasaren.feature.kyc.utils.setupChoices
import id.co.brasaren.feature.kyc.utils.validateChoice
import id.co.brasaren.feature.kyc.utils.validateNotEmpty
import id.co.brasaren.feature.kyc.view.kycViewHolder.BaseKYCViewHolder

class KYCSecondaryIdentityViewHolder(v: View) : BaseKYCViewHolder(v) {

    companion object {
        /**
         * Inclusive bounds for phone length: 10 to 14 characters pass, while 9 or 15 characters
         * fail.
         */
        private const val MIN_PHONE_LENGTH = 10
        private const val MAX_PHONE_LENGTH = 14
    }

    override val page: Page
        get() = Page.SECONDARY_IDENTITY

    private val btnAction = v.findViewById<Button?>(R.id.btnAction)

    private val etCity = v.findViewById<MajestyEditText?>(R.id.etCity)

    private val tvKtaSection = v.findViewById<TextView?>(R.id.tvKtaSection)
    private val tvErrorKTA = v.findViewById<TextView?>(R.id.tvErrorKTA)
    private val vKtaContainer = v.findViewById<LinearLayout?>(R.id.vKtaContainer)
    private val btnChangeKTA = v.findViewById<Button?>(R.id.btnChangeKTA)
    private val ivImageKTA = v.findViewById<ImageView?>(R.id.ivImageKTA)
    private val vPickerKTA = v.findViewById<View?>(R.id.vPickerKTA)
    private val vDisplayKTA = v.findViewById<View?>(R.id.vDisplayKTA)

    private val etOccupation = v.findViewById<MajestyEditText?>(R.id.etOccupation)
    private val etIncome = v.findViewById<MajestyEditText?>(R.id.etIncome)
    private val etPhoneNumber = v.findViewById<MajestyEditText?>(R.id.etPhoneNumber)
    private val etObjective = v.findViewById<MajestyEditText?>(R.id.etObjective)

    private val snackbarContainer = v.findViewById<CoordinatorLayout?>(R.id.snackbarContainer)

    override fun bind(mode: ModeKYC, pos: Int) {
        // Focus is cleared before validating. The action callback gets pos and page only when
        // every check in validate passes.
        btnAction?.onClick {
            clearFocus()
            if (validate(mode)) onActionClick?.invoke(pos, page)
        }

        setupPositionField()
        // Stored monthIncome is one-based and the choice ids are zero-based. A stored 3 preselects
        // index 2, and a null value preselects nothing.
        etIncome?.let { view ->
            setupChoices(
                view,
                R.array.KYC_OPTIONS_MONTHLY_INCOME,
                data?.monthIncome?.let { it - 1 }
            ) {
                // This reverses the offset used for preselection: picking id 0 stores 1.
                data?.monthIncome = it.id + 1
                data?.selectedMonthIncome = it.title
                saveDataToLocal()
            }
            view.setText(data?.selectedMonthIncome)
            // The error is cleared only when an income is already stored, so a missing income
            // keeps any earlier error.
            if (data?.monthIncome != null) view.clearError()
        }

        btnChangeKTA?.onClick { onCameraPick?.invoke(pos, CameraKYC.KTA) }
        vPickerKTA?.onClick { onCameraPick?.invoke(pos, CameraKYC.KTA) }

        // There are three KTA states. TNI/Polri without a photo shows the picker, TNI/Polri with a
        // photo shows the preview, and any other occupation hides the whole section.
        if (data?.occupation == KeyOccupation.TNI_OR_POLRI.id && data?.fileKTA == null) {
            visible(vPickerKTA, vKtaContainer, tvKtaSection)
            gone(vDisplayKTA)
        } else if (data?.occupation == KeyOccupation.TNI_OR_POLRI.id && data?.fileKTA != null) {
            visible(vDisplayKTA, vKtaContainer, tvKtaSection)
            gone(vPickerKTA)
        } else {
            gone(vKtaContainer, tvKtaSection)
        }
        goneIf(data?.fileKTA != null, tvErrorKTA)
        data?.fileKTA?.let { file -> ivImageKTA?.load(file) }

        etCity?.apply {
            setText(data?.city)
            onClick { onCityPicked?.invoke(pos, CityKYC.HOME) }
            // Whether the city is filled is judged by cityId, not by the displayed city text.
            if (!data?.cityId.isNullOrEmpty()) clearError()
        }

        visibleOrGone(data?.showPhoneNumber == true, etPhoneNumber)

        // The message is shown once and then nulled, so binding again does not repeat it.
        data?.phoneNumberError?.let { error ->
            etPhoneNumber?.setError(error)
            data?.phoneNumberError = null
        }

        etPhoneNumber?.let {
            it.setText(data?.phoneNumber)
            // The first callback copies the text into data. The second callback revalidates and
            // then saves.
            it.observe({ phoneNumber -> data?.phoneNumber = phoneNumber }, {
                validatePhoneNumber()
                saveDataToLocal()
            })
        }

        etObjective?.let { editText ->
            setupChoices(
                editText,
                KeyInvestmentObjective.values().map {
                    PopUpMenu(
                        id = it.id,
                        title = getString(it.title)
                    )
                },
                data?.objective
            ) { choice ->
                data?.objective = choice.id
                data?.selectedObjective = choice.title
            }
            data?.objective = data?.objective ?: KeyInvestmentObjective.INVESTMENT.id
            data?.selectedObjective = data?.selectedObjective
                ?: getString(KeyInvestmentObjective.INVESTMENT.title)
            editText.setText(data?.selectedObjective)
        }

        // Runs on the main looper 200 ms after the setText calls above. Any exception is printed
        // and swallowed, so bind never fails here.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                clearFocus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)

        visibleOrGone(KYCConfig.config.isKYCCoin, etObjective)
    }

    /**
     * Each check is written as check() && valid, so it still runs and shows its error after an
     * earlier failure. On failure, a danger snackbar stays for 10 seconds.
     */
    override fun validate(mode: ModeKYC): Boolean {
        var valid = etIncome.validateChoice(
            control = data?.monthIncome,
            error = R.string.KYC_DUCK_EXP_ERROR_MONTH_INCOME_EMPTY
        )

        if (data?.occupation == KeyOccupation.TNI_OR_POLRI.id) {
            if (data?.fileKTA == null) {
                visible(tvErrorKTA)
                tvErrorKTA?.setText(R.string.KYC_DUCK_DOC_ERROR_NO_PHOTO_KTA)
                valid = false
            } else gone(tvErrorKTA)
        } else gone(tvErrorKTA)

        // The phone number is checked only while its field is visible, that is, when
        // showPhoneNumber was true at bind.
        etPhoneNumber?.takeIf { it.isVisible }?.let {
            valid = validatePhoneNumber() && valid
        }

        valid = (etCity.validateNotEmpty(data?.cityId, R.string.KYC_DUCK_IDENTITY_ERROR_CITY_EMPTY) && valid)
        if (!valid) {
            snackbarContainer?.let {
                AlertSnackBar(it)
                    .withMessage(getString(R.string.KYC_DUCK_IDENTITY_ERROR_ON_NEXT_BUTTON_CLICK))
                    .withDuration(10 * 1000)
                    .withType(AlertType.DANGER)
                    .show()
            }
        }

        return valid
    }

    /**
     * Records at most one error, taken from the first rule that matches, and a null number counts
     * as empty. For example, a 7-character number gets MIN_CHAR, a 16-character one gets MAX_CHAR,
     * and a 12-character one moves on to the format check. The list, empty when the number is
     * valid, is passed to the field.
     */
    private fun validatePhoneNumber(): Boolean {
        val errors = mutableListOf<Int>()
        data?.phoneNumber?.let { phone ->
            when {
                phone.isEmpty() -> errors.add(R.string.KYC_DUCK_ERROR_PHONE_EMPTY)
                phone.length < MIN_PHONE_LENGTH -> errors.add(R.string.KYC_DUCK_ERROR_PHONE_MIN_CHAR)
                phone.length > MAX_PHONE_LENGTH -> errors.add(R.string.KYC_DUCK_ERROR_PHONE_MAX_CHAR)
                !phone.isValidBrasarenPhone(MIN_PHONE_LENGTH, MAX_PHONE_LENGTH) -> errors.add(
                    R.string.KYC_DUCK_ERROR_PHONE_INVALID_FORMAT
                )
                else -> false
            }
        } ?: errors.add(R.string.KYC_DUCK_ERROR_PHONE_EMPTY)

        etPhoneNumber?.setErrors(errors)

        return errors.isEmpty()
    }

    /**
     * A null occupation list is treated as empty. With no stored occupation, the first option is
     * written into data but not saved until the user picks one.
     */
    private fun setupPositionField() {
        etOccupation?.let { editText ->
            val occupations = KYCFormUtils.getOccupationList(data) ?: emptyList()
            var selected = occupations.getOrNull(0)

            if (data?.occupation == null) {
                data?.occupation = selected?.id
                data?.selectedOccupation = selected?.title
            } else if (data?.selectedOccupation == null) {
                // falls back to the first option when the stored occupation is not in the list
                selected = occupations.firstOrNull { it.id == data?.occupation } ?: selected
                data?.selectedOccupation = selected?.title
            }

            editText.setText(data?.selectedOccupation)
            setupChoices(editText, occupations, data?.occupation) {
                data?.occupation = it.id
                data?.selectedOccupation = it.title

                // After a pick, the KTA views are hidden and then shown only for TNI/Polri. The
                // picker and preview views are not switched here.
                gone(tvKtaSection, vKtaContainer, tvErrorKTA)
                if (data?.occupation == KeyOccupation.TNI_OR_POLRI.id) {
                    visible(tvKtaSection, vKtaContainer)
                } else {
                    gone(tvKtaSection, vKtaContainer, tvErrorKTA)
                }
                saveDataToLocal()
            }
        }
    }

    /**
     * Does nothing when data is null.
     */
    private fun saveDataToLocal() {
        data?.let {
            onKYCDataFilled?.invoke(it)
        }
    }
}
