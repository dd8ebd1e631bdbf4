/*
 * Serializable holder for a KYCSubmitType, which is UNKNOWN when none is given.
 */
package id.co.brasaren.core.kyc.model

import id.co.brasaren.core.kyc.utils.KYCSubmitType

import java.io.Serializable

data class KYCSubmitTypeModel(
    val name: KYCSubmitType = KYCSubmitType.UNKNOWN
) : Serializable
