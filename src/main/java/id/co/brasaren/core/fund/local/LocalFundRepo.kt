/*
 * Declares the on-device cache for fund browsing: filter and sort options, theme fund categories
 * and types, fund lists kept per category id, type id, manager name or group key plus fixed lists,
 * recent searches, guidance flags and the user's theme investments. Data goes in through save
 * calls and comes back through the matching get calls under the same key. Most calls return lazy
 * RxJava Single or Completable values, while the group-key and group-category pairs are suspend
 * functions for coroutine callers.
 */
package id.co.brasaren.core.fund.local

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory

import io.reactivex.Completable
import io.reactivex.Single

interface LocalFundRepo {

    /**
     * Returns no Completable, so callers cannot subscribe to or wait on its completion as they can
     * with the other writers.
     */
    fun saveFundFilterSortData(mData: FundFilterSortResponse)

    fun getFundFilterSortData(): Single<FundFilterSortResponse>

    fun saveThemeFundCategories(cats: List<ThemeFundCategory>): Completable

    fun saveThemeFundTypes(cats: List<ThemeFundCategory>): Completable

    fun saveThemeFundListByCategory(id: Int, themeFund: List<ThemeFund>): Completable

    fun saveThemeFundListTopPerformers(themeFund: List<ThemeFund>): Completable

    fun saveThemeFundListSameDayRedemption(themeFund: List<ThemeFund>): Completable

    fun saveThemeFundListByType(id: Int, themeFund: List<ThemeFund>): Completable

    fun saveThemeFundListByManager(name: String, themeFund: List<ThemeFund>): Completable

    fun getThemeFundCategories(): Single<List<ThemeFundCategory>>

    fun getThemeFundTypes(): Single<List<ThemeFundCategory>>

    fun getThemeFundListByCategory(id: Int, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundListTopPerformers(pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundListSameDayRedemption(pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundListByType(id: Int, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>>

    fun getThemeFundListByManager(name: String, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>>

    /**
     * Reports success as a Boolean instead of completing or failing; what false means is left to
     * the implementation.
     */
    suspend fun saveThemeFundListByGroupKey(groupKey: String, themeFund: List<ThemeFund>): Boolean

    suspend fun getThemeFundListByGroupKey(groupKey: String, pageSize: Int?): BaseResponsePaginate<ThemeFund>

    fun getRecentThemeFundSearch(): Single<List<ThemeFund>>

    /**
     * The default of 3 is fixed by this interface; Kotlin does not let overriding implementations
     * declare their own default, so callers omitting max get 3.
     */
    fun saveRecentThemeFundSearch(themeFund: ThemeFund, max: Int = 3): Completable

    fun removeRecentThemeFundSearch(fundID: Int): Completable

    fun saveAutoBuyFirstTimeGuidanceState(isShown: Boolean): Completable

    fun getAutoBuyFirstTimeGuidanceState(): Single<Boolean>

    fun saveAutoBuyBottomNoteState(isClose: Boolean): Completable

    fun getAutoBuyBottomNoteState(): Single<Boolean>

    fun saveUserThemeInvestment(data: List<UserThemeInvest>): Completable

    fun getUserThemeInvestment(): Single<List<UserThemeInvest>>

    suspend fun saveGroupCategories(group: String, list: List<TopSectionCategory>): Boolean

    suspend fun getGroupCategories(group: String): List<TopSectionCategory>
}
