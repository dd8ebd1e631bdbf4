/*
 * Holds the KYC answers and check results as mutable properties, nearly all nullable, so the pages
 * can fill them one at a time. A choice is stored twice, as its Int id and as its shown title.
 * Getters read the nullable Boolean flags as plain ones, treating null as false. merge folds one
 * instance into another by reflection over the backing fields. removeCredentialData and
 * resetBankVerificationState each clear a fixed group of fields.
 */
package id.co.brasaren.core.kyc.model

import android.net.Uri
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.model.response.ResponseOCRResult
import id.co.brasaren.core.kyc.model.response.ResponseOccupation
import id.co.brasaren.core.kyc.model.response.ResponseRelationship
import id.co.brasaren.core.kyc.utils.DukcapilStatusKYC
import id.co.brasaren.core.kyc.utils.KeyOccupation
import java.io.File
import java.io.Serializable
import java.lang.reflect.Modifier

/**
 * Everything the KYC pages collect, plus the state of their checks. It is kept as a JSON draft
 * between sessions (without the credential data) and handed to KYCSubmit.inject when submitted.
 */
class KYCData : Serializable {
    var kycFormType: ResponseKYCFormType? = null
    var section: Int? = null
    var rdnType: String? = null
    var coinOpening: Boolean? = null
    var isDukcapil: Boolean? = null

    // Identity
    var ktpNumber: String? = null
    var name: String? = null
    var placeOfBirthId: String? = null
    var placeOfBirth: String? = null
    var dateOfBirth: String? = null
    var address: String? = null
    var cityId: String? = null
    var city: String? = null
    var zipCode: String? = null
    var phoneNumber: String? = null
    var phoneNumberError: String? = null
    var showPhoneNumber: Boolean? = null
    var motherName: String? = null
    var fileKTP: File? = null
    var fileKTA: File? = null
    var fileVideo: File? = null
    var isVideoFinished: Boolean? = null
    var showVideoResult: Boolean? = null
    var signature: String? = null
    /**
     * The field is transient, so both Java serialization and Gson's default output skip this Uri.
     * After a round trip through either, it reads null while signature keeps its value.
     */
    @Transient
    var uriSignature: Uri? = null

    // Choices: each id with the title shown for it
    var occupationData: List<ResponseOccupation>? = null
    var occupation: Int? = null
    var selectedOccupation: String? = null
    var jobPosition: Int? = null
    var selectedJobPosition: String? = null
    var monthIncome: Int? = null
    var selectedMonthIncome: String? = null
    var selectedYearIncome: String? = null
    var sourceIncome: Int? = null
    var selectedSourceIncome: String? = null
    var education: Int? = null
    var selectedEducation: String? = null
    var religion: Int? = null
    var selectedReligion: String? = null
    var maritalStatus: Int? = null
    var selectedMaritalStatus: String? = null
    var investStyle: Int? = null
    var selectedInvestStyle: String? = null
    var objective: Int? = null
    var selectedObjective: String? = null
    var experience: Int? = null
    var selectedExperience: String? = null
    var investPeriod: Int? = null
    var selectedInvestPeriod: String? = null

    // Working detail
    var nonWorker: Boolean? = null
    var officeName: String? = null
    var officeField: Int? = null
    var officeFieldId: Int? = null
    var selectedOfficeField: String? = null
    var officeFieldOther: String? = null
    var officeAddress: String? = null
    var officeRT: Int? = null
    var officeRW: Int? = null
    var officeZip: String? = null
    var officePhone: String? = null

    // Bank account
    var bankId: Int? = null
    var bankCode: String? = null
    var bankName: String? = null
    var accountNumber: String? = null
    var accountHolder: String? = null
    var bankAccountConfirmed: Boolean? = null
    var showBottomSheetConfirmation: Boolean? = null
    /**
     * This is a non-null Boolean, so the JVM stores it as a primitive. Unlike the Boolean? flags,
     * it is therefore always copied by merge, even when it is false.
     */
    var isValidateBankAPIDown: Boolean = false
    var validateBankErrorMessage: String? = null
    var kycBankValidationErrorCode: String? = null

    // Beneficial owner
    var relationshipData: List<ResponseRelationship>? = null
    var beneficialStatus: Int? = null
    var selectedBeneficialStatus: String? = null
    var beneficialKTPNumber: String? = null
    var beneficialName: String? = null
    var beneficialOccupation: Int? = null
    var selectedBeneficialOccupation: String? = null
    var beneficialIncome: Int? = null
    var selectedBeneficialIncome: String? = null
    var selfBeneficialDukcapil: Boolean? = null
    var beneficialDukcapilStatus: DukcapilStatusKYC? = null
    var isBeneficialDukcapilChecked: Boolean = false
    var isBeneficialVerified: Boolean = false

    // Checks
    var dukcapilStatus: DukcapilStatusKYC? = null
    var dukcapilChecked: Boolean = false
    var kycOcrResult: ResponseOCRResult? = null
    /**
     * Being transient, the Throwable is lost on a round trip through Java serialization or Gson.
     * Only kycOcrErrorCode remains to say what failed.
     */
    @Transient
    var kycOcrError: Throwable? = null
    var kycOcrErrorCode: String? = null
    var kycOcrInvalid: Boolean = false
    var kycShouldRetryOcr: Boolean = false
    var kycShowRetryOcrDialog: Boolean = false
    var isSuccessLoadTNC: Boolean = false
    var isFailLoadTNC: Boolean = false

    // Device
    var os: String? = null
    var model: String? = null
    var uniqueId: String? = null
    var networkProvider: String? = null

    /**
     * Null and false both read as false here, so a draft that never set the flag counts as
     * unconfirmed.
     */
    val isBankAccountConfirmed: Boolean get() = bankAccountConfirmed == true
    val isShowVideoResult: Boolean get() = showVideoResult == true
    val isSelfBeneficialDukcapil: Boolean get() = selfBeneficialDukcapil == true
    /**
     * This property has no backing field: reads and writes go through showBottomSheetConfirmation.
     * Setting it to false stores false, not null. Gson ignores it, and merge never sees it.
     */
    var isShowBottomSheetConfirmation: Boolean
        get() = showBottomSheetConfirmation == true
        set(value) { showBottomSheetConfirmation = value }

    /** A changed bank needs a new validation: drops the confirmation and the last validation error. */
    fun resetBankVerificationState() {
        // After this runs, isBankAccountConfirmed reads false. The bank id, code, name, number and
        // holder are left as they were, so only the verdict and its error state are cleared.
        bankAccountConfirmed = null
        isValidateBankAPIDown = false
        validateBankErrorMessage = null
        kycBankValidationErrorCode = null
    }

    /** Students and housewives have no working detail to fill. */
    val isHideWorkingDetail: Boolean
        get() = occupation == KeyOccupation.STUDENT.id || occupation == KeyOccupation.HOUSEWIFE.id

    /** Takes every value that [other] holds; its nulls leave the values here as they are. */
    fun merge(other: KYCData) {
        // declaredFields lists only fields declared in KYCData itself, including the transient
        // ones, so uriSignature and kycOcrError are copied too. Static fields are filtered out.
        // Getter-only properties such as isHideWorkingDetail have no field and are skipped.
        // Backing fields are private, hence the isAccessible call.
        javaClass.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.forEach { field ->
            field.isAccessible = true
            // For a primitive field, field.get returns a boxed value that is never null, so false
            // in other overwrites true here. Example: this.dukcapilChecked true and
            // other.dukcapilChecked false gives false, while a null other.coinOpening keeps
            // this.coinOpening. Lists and files are assigned by reference, so both objects then
            // share them.
            field.get(other)?.let { field.set(this, it) }
        }
    }

    /** Drops the documents and the signature, which a saved draft must not keep. */
    fun removeCredentialData() {
        // Because these become null, a later merge from this object into another leaves the other
        // object's documents and signature untouched.
        fileKTP = null
        fileKTA = null
        fileVideo = null
        signature = null
        uriSignature = null
    }
}
