/*
 * Decides where a user entering the coin flow is sent. It checks the stock and coin KYC statuses
 * from a summary, and if both pass and the feature flag is on, it asks KYCManager whether a first
 * coin transaction exists. Every outcome arrives as a Resource holding a NavigationPayload route,
 * so the returned Single does not emit an error signal. Failures from the summary or flag calls
 * become Resource.error with the coin deep-link route. Work is subscribed on the IO scheduler.
 */
package id.co.brasaren.core.kyc.domain

import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class GetCoinFirstTransactionUseCaseImpl @Inject constructor(
    private val kycManager: KYCManager
) : GetCoinFirstTransactionUseCase {

    override fun getCoinFirstTransactionEligibility(kycSummary: KYCSummary?): Single<Resource<NavigationPayload<Any>>> {
        // A given summary skips the KYCManager fetch; null loads the full summary with
        // KYCSummaryType.ALL.
        val observableKYCSummary = if (kycSummary == null) {
            kycManager.getKYCSummary(kycSummaryType = KYCSummaryType.ALL)
        } else {
            Single.just(kycSummary)
        }

        return observableKYCSummary
            .flatMap {
                val stockKYCStatusErrorResource =
                    validateStockKYCStatusType(it.stockKYCStatusType)

                val coinKYCStatusErrorResource =
                    validateCoinKYCStatusType(it.coinKYCStatusType)

                // Both checks run first, then order decides: a stock failure wins over a coin one.
                // So unverified stock KYC plus inactive coin KYC routes to the coin deep link, not
                // the cross-sell submit page.
                when {
                    stockKYCStatusErrorResource != null -> Single.just(
                        Resource.success(
                            stockKYCStatusErrorResource
                        )
                    )
                    coinKYCStatusErrorResource != null -> Single.just(
                        Resource.success(
                            coinKYCStatusErrorResource
                        )
                    )
                    // With the flag off, users who pass both checks skip the first-transaction
                    // lookup and go straight to the coin deep link.
                    !KYCConfig.coinFirstTransactionFlag -> Single.just(
                        Resource.success(
                            NavigationPayload(
                                route = "COIN_APP_DEEP_LINK"
                            )
                        )
                    )
                    else -> {
                        // An existing first transaction leads to the coin deep link; none leads to
                        // the buy page. A failure here is turned into the default error resource
                        // locally.
                        kycManager.getCoinFirstTransactionFlag()
                            .flatMap {
                                Single.just(
                                    Resource.success(
                                        if (it.isFirstTransactionExist) {
                                            NavigationPayload<Any>(
                                                route = "COIN_APP_DEEP_LINK"
                                            )
                                        } else {
                                            NavigationPayload<Any>(
                                                route = "COIN_BUY_PAGE"
                                            )
                                        }
                                    )
                                )
                            }
                            .onErrorResumeNext {
                                Single.just(
                                    getDefaultErrorResource(it)
                                )
                            }
                            .subscribeOn(Schedulers.io())
                    }
                }

            }
            .onErrorResumeNext {
                // Catches failures from the summary fetch or the branch logic and maps them to the
                // deep-link error resource.
                Single
                    .just(
                        getDefaultErrorResource(it)
                    )
            }.subscribeOn(Schedulers.io())
    }

    /**
     * Error results still carry a route, so a caller can navigate to the coin deep link while also
     * seeing the throwable.
     */
    private fun getDefaultErrorResource(throwable: Throwable): Resource<NavigationPayload<Any>> {
        return Resource.error(
            NavigationPayload<Any>(
                route = "COIN_APP_DEEP_LINK",
            ),
            throwable
        )
    }

    private fun validateStockKYCStatusType(stockKYCStatus: KYCStatusType?): NavigationPayload<Any>? {
        // Only VERIFIED and VERIFYING pass. Null or any other status returns the deep-link
        // payload, which stops the rest of the flow.
        return if (stockKYCStatus == KYCStatusType.VERIFIED || stockKYCStatus == KYCStatusType.VERIFYING) {
            null
        } else {
            NavigationPayload(route = "COIN_APP_DEEP_LINK")
        }
    }

    private fun validateCoinKYCStatusType(coinKYCStatus: KYCStatusType?): NavigationPayload<Any>? {
        // Only IN_ACTIVE sends the user to cross-sell KYC submission; null and every other status
        // pass.
        return if (coinKYCStatus == KYCStatusType.IN_ACTIVE) {
            NavigationPayload(route = "SUBMIT_COIN_CROSS_SELL_KYC")
        } else {
            null
        }
    }
}
