package id.co.brasaren.coin.feature.catalogue.pages.portfolioContent

import io.reactivex.Single

/**
 * Passes the upstream error on to subscribers unchanged.
 */
internal fun <T> Single<T>.mapSingleNetworkErrors(): Single<T> = onErrorResumeNext { Single.error(it) }
