/*
 * Bundles the nullable KYC home and status responses in one mutable Serializable data class so
 * both can be passed together.
 */
package id.co.brasaren.core.kyc.model

import id.co.brasaren.core.kyc.model.response.ResponseKYCHome
import id.co.brasaren.core.kyc.model.response.ResponseKYCStatus

import java.io.Serializable

data class KYCStatus(
        var responseKYCHome: ResponseKYCHome? = null,
        var responseKYCStatus: ResponseKYCStatus? = null
) : Serializable
