/*
 * View contract for the general KYC submission screens, which PGeneralKYC drives. It covers page
 * setup and navigation, loading state and failure messages. It also reports the outcomes of
 * Dukcapil and OCR verification, PEP and risk rating, beneficial owner checks, EDD and KYC
 * submission, and the PIN steps.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.kyc.model.KYCData
import id.co.brasaren.core.kyc.utils.ModeKYC
import id.co.brasaren.core.kyc.utils.PageGroup

interface VGeneralKYC : BaseView {
    fun setupMode(mode: ModeKYC)

    fun setupPage(kyc: KYCData, group: PageGroup, isBankAccountPageEnable: Boolean)

    fun notifyDataUpdate()

    fun updatePage(page: Int, notifyUpdate: Boolean)

    fun showProgressPage(value: Int)

    fun hideLoading()

    fun showLoading()

    fun failedCallAPI(message: String)

    fun failedLoadOccupationData(message: String)

    fun failedLoadRelationshipData(message: String)

    fun updateFormList(isHideWorkingDetail: Boolean)

    fun closePage(kyc: KYCData)

    fun confirmPIN()

    fun successSubmitEDD()

    fun confirmClosePage(kyc: KYCData, closeModule: Boolean)

    fun toGeneralPage(kyc: KYCData)

    fun toBankSpecificPage(pageGroup: PageGroup, kyc: KYCData)

    fun failedVerifyDukcapil()

    fun onValidateBankAPIDown()

    /**
     * CheckDukcapilResultAction calls this after setting the status to VALID, just before the
     * presenter moves to the next page.
     */
    fun onVerifyDukcapilSuccess()

    fun onVerifyDukcapilNotFound(isRecordEvent: Boolean)

    /**
     * CheckDukcapilResultAction and ValidateOcrResultAction both call this with the mismatch text
     * generated from their response and with isRecordEvent set to true. The OCR path passes an
     * empty mismatch when the OCR result is missing.
     */
    fun onVerifyDukcapilDataInvalid(
        mismatch: String,
        isRecordEvent: Boolean
    )

    fun onVerifyDukcapilLimit(isRecordEvent: Boolean)

    fun successVerifyPepAndRiskRating(needEdd: Boolean, kyc: KYCData)

    fun successVerifyBeneficialOwner(required: Boolean, kyc: KYCData)

    fun onVerifyBODukcapilDataInvalid()

    fun successSubmitKYC()

    fun toCreatePIN()

    fun showVerifyBCABankAccountLimit()
}
