/*
 * Declares the calls a KYC selection screen must handle: showing and hiding loading, receiving the
 * loaded KYC products or a failure message, and opening the regular, onboarding or coin KYC page.
 * It also covers the OCR guideline and camera launch for a CameraKYC kind, toggling the submit
 * button, and showing the inactive, email-not-verified, in-progress, rejected or resubmit states.
 */
package id.co.brasaren.feature.kyc.pages.switchKYC

import android.os.Bundle
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.kyc.model.response.ResponseKYCFormType
import id.co.brasaren.core.kyc.model.response.ResponseKYCProduct
import id.co.brasaren.core.kyc.utils.CameraKYC
import id.co.brasaren.core.kyc.utils.PageGroup

interface VSwitchKYC : BaseView {

    fun showLoading()

    fun showLoadingKYCProduct()

    fun failedGetKYCFormType(message: String, kycProductCode: String, isNewSession: Boolean)

    fun successLoadKYCProduct(data: List<ResponseKYCProduct>?)

    fun toKYCPage(kycFormType: ResponseKYCFormType, pageGroup: PageGroup)

    fun toOnBoardingKYCPage(kycFormType: ResponseKYCFormType)

    fun toCoinKYCPage(bundle: Bundle, isKycFaceRecognition: Boolean)

    fun hideLoading()

    fun showInvalidKYCForm()

    fun showOCRGuideline(kind: CameraKYC)

    fun launchPickCamera(kind: CameraKYC)

    fun showPageNotFirstTimeUser(isNewSession: Boolean)

    fun updateSubmitButton(enable: Boolean)

    fun showKYCInActive(responseKYCFormType: ResponseKYCFormType)

    fun failedLoadKYCProduct(message: String)

    fun failedLoadData(message: String)

    fun showKYCEmailNotVerified()

    fun showKYCInProgress(productCode: String)

    fun showKYCRejected()

    fun showKYCResubmit()
}
