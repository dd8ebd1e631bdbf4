/*
 * Holds a Gson-parsed OCR response and decides from its flag, status and result whether OCR mode
 * is usable.
 */
package id.co.brasaren.core.kyc.model.response

import com.google.gson.annotations.SerializedName
import id.co.brasaren.core.kyc.model.KYCOcrResult
import java.io.Serializable

data class ResponseOCRResult(
    @SerializedName("is_ocr_active") val isOcrActive: Boolean? = false,
    @SerializedName("ocr_status") val ocrStatus: String? = "",
    @SerializedName("data") val ocrResult: KYCOcrResult? = null
) : Serializable {

    fun isOCRStatusVerified() = ocrStatus.orEmpty() == "VERIFIED"

    private fun isOcrMode() = isOcrActive == true && isOCRStatusVerified()

    /**
     * All three must hold: isOcrActive true, status VERIFIED and ocrResult.isValid() true; a null
     * in any of them fails.
     */
    fun isOcrModeValid() = isOcrMode() && ocrResult?.isValid() == true
}
