/*
 * Adds a recorded video file to the submit model and exposes it as unwrapped Base64 text.
 */
package id.co.brasaren.core.kyc.model

import android.util.Base64

import id.co.brasaren.base.android.encodeBase64

import java.io.File

class KYCVideoSelfieModel(submitTypeModel: KYCSubmitTypeModel) : KYCAbstractSubmitModel(submitTypeModel) {
    var videoFile: File? = null
    var isVideoTaken: Boolean = false

    fun isVideoEmpty(): Boolean = videoFile == null

    /**
     * Empty string when no file is set.
     */
    fun getEncodedVideo(): String = videoFile?.encodeBase64(Base64.NO_WRAP) ?: ""
}
