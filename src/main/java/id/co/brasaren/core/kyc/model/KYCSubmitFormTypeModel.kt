/*
 * Wraps one KYCSubmitFormType value in an immutable data holder.
 */
package id.co.brasaren.core.kyc.model

import id.co.brasaren.core.kyc.utils.KYCSubmitFormType

data class KYCSubmitFormTypeModel(
    val name: KYCSubmitFormType
)
