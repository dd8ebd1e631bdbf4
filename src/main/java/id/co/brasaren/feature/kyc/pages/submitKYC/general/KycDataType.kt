/*
 * Type token that lets Gson deserialize KYCData through its runtime Type.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import com.google.gson.reflect.TypeToken

import id.co.brasaren.core.kyc.model.KYCData

class KycDataType : TypeToken<KYCData>()
