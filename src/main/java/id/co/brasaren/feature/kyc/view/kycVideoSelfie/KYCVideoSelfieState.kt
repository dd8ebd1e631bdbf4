/*
 * Closed set of states the video selfie flow can emit, so a when over them can be exhaustive.
 * String resource ids are passed as Int, and ResourceState wraps a generic Resource.
 */
package id.co.brasaren.feature.kyc.view.kycVideoSelfie

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.kyc.model.KYCVideoSelfieModel
import java.io.File

sealed class KYCVideoSelfieState {

    object Idle : KYCVideoSelfieState()

    object EmptyVideo: KYCVideoSelfieState()

    object OpenVideo: KYCVideoSelfieState()

    /**
     * Both videoFile and informationBoxStringRes are nullable, so a renderer must handle either
     * being absent.
     */
    data class ShowVideoResult(
        val videoFile: File?,
        val stringRes: Int,
        val informationBoxStringRes: Int?
    ): KYCVideoSelfieState()

    data class HideVideoResult(
        val isAutoDirect: Boolean,
        val stringRes: Int
    ): KYCVideoSelfieState()

    data class ToNextForm(
        val data: KYCVideoSelfieModel
    ) : KYCVideoSelfieState()

    data class ResourceState(val resource: Resource<Any>) : KYCVideoSelfieState()

    companion object {

        /**
         * Wraps Resource.loading() in ResourceState so callers need not build the wrapper
         * themselves.
         */
        fun loading(): KYCVideoSelfieState = ResourceState(Resource.loading())
    }

}
