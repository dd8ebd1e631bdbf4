/*
 * Open serializable base class holding a submit type that defaults to a new KYCSubmitTypeModel.
 */
package id.co.brasaren.core.kyc.model

import java.io.Serializable

open class KYCAbstractSubmitModel(
    var submitTypeModel: KYCSubmitTypeModel = KYCSubmitTypeModel()
) : Serializable
