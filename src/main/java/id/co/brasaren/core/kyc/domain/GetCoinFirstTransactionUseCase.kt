/*
 * Contract for choosing the route a coin entry leads to, optionally reusing an already loaded KYC
 * summary so it is not fetched again.
 */
package id.co.brasaren.core.kyc.domain

import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.kyc.model.KYCSummary

import io.reactivex.Single

interface GetCoinFirstTransactionUseCase {

    fun getCoinFirstTransactionEligibility(kycSummary: KYCSummary? = null): Single<Resource<NavigationPayload<Any>>>
}
