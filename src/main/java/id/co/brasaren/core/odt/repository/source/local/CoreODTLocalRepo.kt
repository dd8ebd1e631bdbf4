/*
 * Contract for a local cache of ODT values, where each kind of value has a matching save and get.
 * Portfolio details, account status and sort key are saved through methods that return
 * Completable, while the multiplier list, default multiplier and first-trade eligibility saves
 * return nothing. Every read returns a Single. Portfolio details are keyed by a code, so a read
 * only finds what a save stored under that same code.
 */
package id.co.brasaren.core.odt.repository.source.local

import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountStatus
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTMultiplierResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse
import io.reactivex.Completable
import io.reactivex.Single

interface CoreODTLocalRepo {

    fun saveMultiplierList(multiplierList: CoreODTMultiplierResponse)

    fun getMultiplierList(): Single<CoreODTMultiplierResponse>

    fun savePortfolioDetails(code: String, data: CoreODTPortfolioResponse): Completable

    fun getPortfolioDetails(code: String): Single<CoreODTPortfolioResponse>

    fun saveAccountStatus(status: CoreODTAccountStatus): Completable

    fun getAccountStatus(): Single<CoreODTAccountStatus>

    fun saveDefaultDTMultiplier(multiplier: CoreODTSystemParamResponse)

    fun getDefaultDTMultiplier(): Single<CoreODTSystemParamResponse>

    fun savePortfolioSortKey(key: String): Completable

    fun getPortfolioSortKey(): Single<String>

    fun saveODTPromoFirstTradeEligibility(mData: CoreODTFirstTradeEligibilityResponse)

    fun getODTPromoFirstTradeEligibility(): Single<CoreODTFirstTradeEligibilityResponse>
}
