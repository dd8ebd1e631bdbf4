/*
 * Mutable holder for margin trading activation state that carries the NIK validation request, a
 * video file, and the phone and spouse checks between steps.
 */
package id.co.brasaren.core.kyc.model

import id.co.brasaren.core.kyc.model.request.RequestValidateMTData

import java.io.File
import java.io.Serializable

class KYCMTActivation: Serializable {
    var dataValidateNik: RequestValidateMTData? = null
    var fileVideo: File? = null
    var isPossibleToContinue: Boolean = false
    var isValidKTP: Boolean = false
    var phoneNumberIsValid: Boolean? = null
    var phoneNumber: String = ""
    var networkProvider: String = ""
    var spouseError = mutableMapOf<String,String>()
}
