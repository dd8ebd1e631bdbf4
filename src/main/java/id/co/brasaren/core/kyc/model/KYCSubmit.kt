/*
 * Holds the body of a KYC submission as a flat object that Gson turns into JSON, with each
 * property's wire key set by its SerializedName. A caller creates an instance, fills it from a
 * KYCData through inject, and only then serializes it, because the property defaults are
 * placeholders that inject overwrites. inject changes the form of some values on the way: a
 * Boolean becomes 0 or 1, string ids become Ints, files become Base64 text, and many nullable
 * texts become empty strings. Most questionnaire answers travel twice, as a numeric code plus a
 * matching "selected_" text field.
 */
package id.co.brasaren.core.kyc.model

import android.util.Base64
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.encodeBase64

/**
 * Mutable holder with no constructor parameters, so Gson can build it and inject can fill it field
 * by field; Expose on each property keeps every field in the JSON even when Gson excludes fields
 * that lack that annotation.
 */
class KYCSubmit {

    /**
     * Sent as an Int rather than a Boolean; inject writes 1 or 0, so the default 0 matches the
     * result for a missing flag.
     */
    @SerializedName("is_dukcapil")
    @Expose(serialize = true, deserialize = true)
    var isDukcapil: Int = 0

    @SerializedName("coin_opening")
    @Expose(serialize = true, deserialize = true)
    var coinOpening: Boolean? = null

    @SerializedName("rdn_type")
    @Expose(serialize = true, deserialize = true)
    var rdnType: String? = null

    /**
     * The default 3 only lasts until inject, which always replaces it with kyc.section.
     */
    @SerializedName("section")
    @Expose(serialize = true, deserialize = true)
    var section: Int? = 3

    @SerializedName("id_number")
    @Expose(serialize = true, deserialize = true)
    var idNumber: String = ""

    @SerializedName("first_name")
    @Expose(serialize = true, deserialize = true)
    var firstName: String = ""

    /**
     * Numeric code, filled by parsing a string id; the text form of the same place goes in
     * placeBirth.
     */
    @SerializedName("place_birth_code")
    @Expose(serialize = true, deserialize = true)
    var placeBirthCode: Int? = null

    @SerializedName("place_birth")
    @Expose(serialize = true, deserialize = true)
    var placeBirth: String? = null

    /**
     * Starts as an empty string rather than null, and inject keeps it a string by falling back to
     * "".
     */
    @SerializedName("dob")
    @Expose(serialize = true, deserialize = true)
    var dob: String? = ""

    @SerializedName("ktp_address")
    @Expose(serialize = true, deserialize = true)
    var ktpAddress: String = ""

    @SerializedName("ktp_city_code")
    @Expose(serialize = true, deserialize = true)
    var ktpCityCode: Int? = null

    @SerializedName("ktp_city_name")
    @Expose(serialize = true, deserialize = true)
    var ktpCityName: String? = ""

    /**
     * inject never assigns kecamatan, kelurahan or houseNumber, so after inject they still hold
     * whatever the caller set, or "" if nothing was set.
     */
    @SerializedName("kecamatan")
    @Expose(serialize = true, deserialize = true)
    var kecamatan: String = ""

    @SerializedName("kelurahan")
    @Expose(serialize = true, deserialize = true)
    var kelurahan: String = ""

    @SerializedName("zip")
    @Expose(serialize = true, deserialize = true)
    var zip: String? = null

    @SerializedName("house_number")
    @Expose(serialize = true, deserialize = true)
    var houseNumber: String = ""

    /**
     * Holds the KTP file as Base64 text produced by inject, not a file path; it is "" when no file
     * was given.
     */
    @SerializedName("ktp_photo")
    @Expose(serialize = true, deserialize = true)
    var ktpPhoto: String = ""

    @SerializedName("phone_number")
    @Expose(serialize = true, deserialize = true)
    var phoneNumber: String? = null

    @SerializedName("occupation")
    @Expose(serialize = true, deserialize = true)
    var occupation: Int? = null

    @SerializedName("selected_occupation")
    @Expose(serialize = true, deserialize = true)
    var selectedOccupation: String? = null

    @SerializedName("position")
    @Expose(serialize = true, deserialize = true)
    var position: Int? = null

    @SerializedName("selected_position")
    @Expose(serialize = true, deserialize = true)
    var selectedPosition: String? = null

    @SerializedName("annual_income")
    @Expose(serialize = true, deserialize = true)
    var annualIncome: Int? = null

    @SerializedName("selected_year_income")
    @Expose(serialize = true, deserialize = true)
    var selectedYearIncome: String? = null

    @SerializedName("monthly_income")
    @Expose(serialize = true, deserialize = true)
    var monthlyIncome: Int? = null

    @SerializedName("selected_month_income")
    @Expose(serialize = true, deserialize = true)
    var selectedMonthIncome: String? = null

    @SerializedName("source_income")
    @Expose(serialize = true, deserialize = true)
    var sourceIncome: Int? = null

    @SerializedName("selected_source_income")
    @Expose(serialize = true, deserialize = true)
    var selectedSourceIncome: String? = null

    @SerializedName("mother_maiden_name")
    @Expose(serialize = true, deserialize = true)
    var motherName: String? = null

    /**
     * Base64 text of the video file, or null when KYCData has none.
     */
    @SerializedName("video")
    @Expose(serialize = true, deserialize = true)
    var video: String? = null

    @SerializedName("education_level")
    @Expose(serialize = true, deserialize = true)
    var educationLevel: Int? = null

    @SerializedName("selected_education")
    @Expose(serialize = true, deserialize = true)
    var selectedEducation: String? = null

    @SerializedName("religion")
    @Expose(serialize = true, deserialize = true)
    var religion: Int? = null

    @SerializedName("selected_religion")
    @Expose(serialize = true, deserialize = true)
    var selectedReligion: String? = null

    @SerializedName("marital_status")
    @Expose(serialize = true, deserialize = true)
    var maritalStatus: Int? = null

    @SerializedName("selected_marital_status")
    @Expose(serialize = true, deserialize = true)
    var selectedMaritalStatus: String? = null

    @SerializedName("risk_tolerance")
    @Expose(serialize = true, deserialize = true)
    var riskTolerance: Int? = null

    @SerializedName("selected_invest_style")
    @Expose(serialize = true, deserialize = true)
    var selectedInvestStyle: String? = null

    @SerializedName("investment_objective")
    @Expose(serialize = true, deserialize = true)
    var investmentObjective: Int? = null

    @SerializedName("selected_objective")
    @Expose(serialize = true, deserialize = true)
    var selectedObjective: String? = null

    @SerializedName("investing_knowledge")
    @Expose(serialize = true, deserialize = true)
    var investingKnowledge: Int? = null

    @SerializedName("selected_experience")
    @Expose(serialize = true, deserialize = true)
    var selectedExperience: String? = null

    @SerializedName("investing_period")
    @Expose(serialize = true, deserialize = true)
    var investingPeriod: Int? = null

    @SerializedName("selected_invest_period")
    @Expose(serialize = true, deserialize = true)
    var selectedInvestPeriod: String? = null

    /**
     * The office fields from here through officePhone stay nullable, and inject copies them
     * without a fallback. By default Gson drops null fields from the output unless it is built
     * with serializeNulls.
     */
    @SerializedName("company_name")
    @Expose(serialize = true, deserialize = true)
    var officeName: String? = null

    @SerializedName("economy_sector")
    @Expose(serialize = true, deserialize = true)
    var officeField: Int? = null

    @SerializedName("selected_economy_sector")
    @Expose(serialize = true, deserialize = true)
    var selectedOfficeField: String? = null

    @SerializedName("economy_sector_other")
    @Expose(serialize = true, deserialize = true)
    var officeFieldOther: String? = null

    @SerializedName("office_address")
    @Expose(serialize = true, deserialize = true)
    var officeAddress: String? = null

    @SerializedName("office_rt")
    @Expose(serialize = true, deserialize = true)
    var officeRT: Int? = null

    @SerializedName("office_rw")
    @Expose(serialize = true, deserialize = true)
    var officeRW: Int? = null

    @SerializedName("office_zipcode")
    @Expose(serialize = true, deserialize = true)
    var officeZip: String? = null

    @SerializedName("office_telp")
    @Expose(serialize = true, deserialize = true)
    var officePhone: String? = null

    @SerializedName("bank_swift_code")
    @Expose(serialize = true, deserialize = true)
    var bankSwiftCode: String? = null

    @SerializedName("bank_name")
    @Expose(serialize = true, deserialize = true)
    var bankName: String? = ""

    @SerializedName("account_number")
    @Expose(serialize = true, deserialize = true)
    var accountNumber: String = ""

    @SerializedName("account_owner_name")
    @Expose(serialize = true, deserialize = true)
    var accountOwnerName: String = ""

    /**
     * Copied as is from KYCData, with no encoding step here, unlike ktpPhoto and video.
     */
    @SerializedName("my_signature")
    @Expose(serialize = true, deserialize = true)
    var signature: String? = null

    /**
     * Device details (os, model, uniqueId, networkProvider) are taken from KYCData. inject sends
     * "" for any that are missing, so these keys are always present in the JSON.
     */
    @SerializedName("os")
    @Expose(serialize = true, deserialize = true)
    var os: String? = null

    @SerializedName("model")
    @Expose(serialize = true, deserialize = true)
    var model: String? = null

    @SerializedName("unique_id")
    @Expose(serialize = true, deserialize = true)
    var uniqueId: String? = null

    @SerializedName("network_provider")
    @Expose(serialize = true, deserialize = true)
    var networkProvider: String? = null

    /**
     * Overwrites this instance's fields in place from kyc and returns the same object, so a call
     * such as KYCSubmit().inject(data) can be serialized right away. Calling it a second time
     * replaces every field it assigns, and the ones it skips keep their values.
     */
    fun inject(kyc: KYCData): KYCSubmit {
        // Only an explicit true gives 1; false and null both give 0, so the server cannot tell an
        // unknown value from a false one.
        this.isDukcapil = if (kyc.isDukcapil == true) 1 else 0
        this.coinOpening = kyc.coinOpening
        // rdnType goes through emptyToNull, while most other texts here use ?: "" and so move the
        // other way, from null to empty.
        this.rdnType = kyc.rdnType?.emptyToNull()
        this.section = kyc.section
        // idNumber and firstName are non-null Strings, so a missing value is sent as "" rather
        // than left out.
        this.idNumber = kyc.ktpNumber ?: ""
        this.firstName = kyc.name ?: ""
        // toIntOrNull turns "12" into 12, and "" or "12a" into null, so a bad id is dropped
        // quietly instead of throwing.
        this.placeBirthCode = kyc.placeOfBirthId?.toIntOrNull()
        this.placeBirth = kyc.placeOfBirth ?: ""
        this.dob = kyc.dateOfBirth ?: ""
        this.ktpAddress = kyc.address ?: ""
        // Parsed the same way as placeBirthCode; a non-numeric cityId leaves ktpCityCode null
        // while ktpCityName still carries the text.
        this.ktpCityCode = kyc.cityId?.toIntOrNull()
        this.ktpCityName = kyc.city ?: ""
        this.zip = kyc.zipCode ?: ""
        // If fileKTP is null the safe call skips encoding, and the elvis stores "" instead of
        // null.
        this.ktpPhoto = kyc.fileKTP?.encodeBase64() ?: ""
        this.phoneNumber = kyc.phoneNumber ?: ""
        this.occupation = kyc.occupation
        this.selectedOccupation = kyc.selectedOccupation ?: ""
        this.position = kyc.jobPosition
        this.selectedPosition = kyc.selectedJobPosition ?: ""
        this.annualIncome = kyc.monthIncome
        this.selectedYearIncome = kyc.selectedYearIncome ?: ""
        this.monthlyIncome = kyc.monthIncome
        this.selectedMonthIncome = kyc.selectedMonthIncome ?: ""
        this.sourceIncome = kyc.sourceIncome
        this.selectedSourceIncome = kyc.selectedSourceIncome ?: ""
        this.motherName = kyc.motherName
        // The video is encoded with Base64.NO_WRAP passed in, so the Android encoder adds no line
        // breaks inside the JSON string. Without the elvis used for ktpPhoto, a missing file stays
        // null.
        this.video = kyc.fileVideo?.encodeBase64(Base64.NO_WRAP)
        this.educationLevel = kyc.education
        this.selectedEducation = kyc.selectedEducation ?: ""
        this.religion = kyc.religion
        this.selectedReligion = kyc.selectedReligion ?: ""
        this.maritalStatus = kyc.maritalStatus
        this.selectedMaritalStatus = kyc.selectedMaritalStatus ?: ""
        // Several KYCData names differ from the wire names: investStyle fills riskTolerance,
        // objective fills investmentObjective and experience fills investingKnowledge.
        this.riskTolerance = kyc.investStyle
        this.selectedInvestStyle = kyc.selectedInvestStyle ?: ""
        this.investmentObjective = kyc.objective
        this.selectedObjective = kyc.selectedObjective ?: ""
        this.investingKnowledge = kyc.experience
        this.selectedExperience = kyc.selectedExperience ?: ""
        this.investingPeriod = kyc.investPeriod
        this.selectedInvestPeriod = kyc.selectedInvestPeriod
        this.officeName = kyc.officeName
        this.officeField = kyc.officeField
        this.selectedOfficeField = kyc.selectedOfficeField
        this.officeFieldOther = kyc.officeFieldOther
        this.officeAddress = kyc.officeAddress
        this.officeRT = kyc.officeRT
        this.officeRW = kyc.officeRW
        this.officeZip = kyc.officeZip
        this.officePhone = kyc.officePhone
        // bankCode from KYCData is sent under the bank_swift_code key.
        this.bankSwiftCode = kyc.bankCode
        this.bankName = kyc.bankName ?: ""
        this.accountNumber = kyc.accountNumber ?: ""
        this.accountOwnerName = kyc.accountHolder ?: ""
        this.signature = kyc.signature
        this.os = kyc.os ?: ""
        this.model = kyc.model ?: ""
        this.uniqueId = kyc.uniqueId ?: ""
        this.networkProvider = kyc.networkProvider ?: ""

        // Returns the receiver so the call can be chained; no copy is made, so the caller keeps
        // working with the same object.
        return this;
    }
}
