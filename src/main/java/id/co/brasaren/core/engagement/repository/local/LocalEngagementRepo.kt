/*
 * Declares the local store for engagement data, with reads returned as Single and writes as
 * Completable, so nothing runs until a caller subscribes. The bonus portfolio and the bonus user
 * each have a matching save and get pair.
 */
package id.co.brasaren.core.engagement.repository.local

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.engagement.repository.model.BonusStockPortfolio
import id.co.brasaren.core.engagement.repository.model.BonusUser
import io.reactivex.Completable
import io.reactivex.Single

interface LocalEngagementRepo {
    fun getMissionGuides() : Single<List<CharSequence>>
    fun getUserReferralCode() : Single<String>

    fun getBonusStockPortfolio(pageSize: Int): Single<BaseResponsePaginate<BonusStockPortfolio>>

    fun saveBonusStockPortfolio(data: ArrayList<BonusStockPortfolio>): Completable

    fun getBonusUser(): Single<BonusUser>

    fun saveBonusUser(data: BonusUser): Completable
}
