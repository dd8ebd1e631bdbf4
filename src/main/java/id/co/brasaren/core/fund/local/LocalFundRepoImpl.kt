/*
 * Caches fund data on the device by storing Gson JSON strings, plus two booleans, in
 * BrasarenPreference, and returns it through RxJava Single/Completable or suspend functions. Each
 * list is kept under a key made of a fixed prefix, a dash and a suffix such as a category id, type
 * id, manager name or group key, so the per-category, per-type, per-manager, per-group and
 * featured variants all go through one pair of private read/write helpers. Most reads fail with
 * IOException("Empty") when nothing parses, while recent searches and filter/sort data fall back
 * to an empty or default value. Rx results are built with create, so storage is touched only on
 * subscription, and callers must order a save before a read of the same key.
 */
package id.co.brasaren.core.fund.local

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.ThemeFundCategory
import id.co.brasaren.core.fund.model.filtersort.FundFilterSortResponse
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Singleton so that every injection point shares the same preference-backed cache.
 */
@Singleton
class LocalFundRepoImpl @Inject constructor(private val brasarenPreference: BrasarenPreference) :LocalFundRepo{
    /**
     * Key prefixes; list and category caches append "-" and a suffix, e.g. theme list for category
     * 5 is stored under "THEME_LIST_MF-CATEGORY-5" and the category list itself under
     * "THEME_LIST_CATEGORY-CATEGORY".
     */
    private val KEY_RECENT_SEARCH = "RECENT_THEME_FUND_SEARCH_2"
    private val KEY_THEME_LIST = "THEME_LIST_MF"
    private val KEY_FUND_CATEGORY = "THEME_LIST_CATEGORY"
    private val KEY_TYPE = "TYPE"
    private val KEY_TOP_PERFORMERS = "TOP_PERFORMERS"
    private val KEY_SAME_DAY_REDEMPTION = "SAME_DAY_REDEMPTION"
    private val KEY_CATEGORY = "CATEGORY"
    private val KEY_MANAGER = "MANAGER_MF"
    private val KEY_GROUP = "GROUP_MF"
    private val KEY_GROUP_CATEGORIES = "GROUP_CATEGORIES_MF"
    private val AUTO_BUY_BOTTOM_NOTE_STATE = "AUTO_BUY_BOTTOM_NOTE_STATE"
    private val AUTO_BUY_FIRST_TIME_GUIDANCE_STATE = "AUTO_BUY_FIRST_TIME_GUIDANCE_STATE"
    private val KEY_USER_THEME_INVEST = "KEY_USER_THEME_INVEST"
    private val MF_FILTER_SORT = "MF_FILTER_SORT"

    /**
     * Never errors on bad data: a parse exception or a null parse result both become an empty
     * list, so the save and remove methods below can always build on it.
     */
    override fun getRecentThemeFundSearch(): Single<List<ThemeFund>> {
        return Single.create { emitter ->
            val data = brasarenPreference.getString(KEY_RECENT_SEARCH)
            val list: List<ThemeFund>? = try {
                GsonUtils.gson.fromJson(data, object : TypeToken<List<ThemeFund>>() {}.type)
            } catch (exception: Exception) {
                null
            }
            emitter.onSuccess(list ?: emptyList())
        }
    }

    /**
     * Keeps a most-recent-first list of at most max items with no equal duplicates; e.g. with max
     * 5 and five stored items, none equal to the new one, subList(4, 5) is cleared and the new
     * item is prepended, giving 5 again.
     */
    override fun saveRecentThemeFundSearch(themeFund: ThemeFund, max: Int): Completable {
        return getRecentThemeFundSearch().flatMapCompletable {
            val list = ArrayList(it)
            // indexOf relies on ThemeFund equality, so an equal entry moves to the front instead
            // of appearing twice.
            val index = list.indexOf(themeFund)
            if (index >= 0) {
                list.removeAt(index)
            }
            // Trims to max - 1 so that the prepend below lands exactly on max; max must be at
            // least 1, since subList(-1, ...) would throw.
            if (list.size >= max) {
                list.subList(max - 1, list.size).clear()
            }
            list.add(0, themeFund)
            // Overwrites the whole stored list; the write happens inside flatMapCompletable, so it
            // runs only after the read has succeeded.
            brasarenPreference.putData(KEY_RECENT_SEARCH, GsonUtils.toJson(list.toList()))
            Completable.complete()
        }
    }

    /**
     * Drops every entry whose id matches and rewrites the list even when nothing matched.
     */
    override fun removeRecentThemeFundSearch(fundID: Int): Completable {
        return getRecentThemeFundSearch().flatMapCompletable { data ->
            val list = data.filter { it.id != fundID }
            brasarenPreference.putData(KEY_RECENT_SEARCH, GsonUtils.toJson(list))
            Completable.complete()
        }
    }

    /**
     * Shared reader for all theme fund list caches; a missing or unparsable value becomes
     * IOException("Empty"), which lets callers tell "no cache" from an empty cached list.
     */
    private fun getThemeFundList(type: String, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>> {
        return Single.create { emitter ->
            val tmp = brasarenPreference.getString("${KEY_THEME_LIST}-$type")
            val list: List<ThemeFund>? = try {
                GsonUtils.gson.fromJson(tmp, object : TypeToken<List<ThemeFund>>() {}.type)
            } catch (exception: Exception) {
                null
            }
            if (list == null) {
                emitter.onError(IOException("Empty"))
            } else {
                // pageSize keeps only the first entries, e.g. 30 cached funds with pageSize 10
                // yields the first 10; null returns all of them.
                emitter.onSuccess(BaseResponsePaginate.create(list.let {
                    if (pageSize!=null) {
                        it.take(pageSize)
                    } else {
                        it
                    }
                }))
            }
        }
    }

    /**
     * Replaces the whole list stored under the key; nothing is merged with the earlier value.
     */
    private fun saveThemeFundList(themeFund: List<ThemeFund>, type: String): Completable {
        return Completable.create { emitter ->
            brasarenPreference.putData("$KEY_THEME_LIST-$type", GsonUtils.toJson(themeFund))
            emitter.onComplete()
        }
    }

    /**
     * Suspend twin of getThemeFundList; suspendCoroutine runs the block at once on the caller's
     * thread, and the outer catch turns any other exception from storage or response building into
     * a thrown exception for the caller.
     */
    private suspend fun getThemeFundListCoroutine(type: String, pageSize: Int?): BaseResponsePaginate<ThemeFund> = suspendCoroutine { continuation ->
        try {
            val tmp = brasarenPreference.getString("${KEY_THEME_LIST}-$type")
            val list: List<ThemeFund>? = try {
                GsonUtils.gson.fromJson(tmp, object : TypeToken<List<ThemeFund>>() {}.type)
            } catch (exception: Exception) {
                null
            }

            // The list is null here both when parsing threw and when the stored value parsed to
            // null.
            if (list == null) {
                continuation.resumeWithException(IOException("Empty"))
            } else {
                continuation.resume(
                    BaseResponsePaginate.create(
                        list.let {
                            if (pageSize != null) {
                                it.take(pageSize)
                            } else {
                                it
                            }
                        }
                    )
                )
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Resolves to true once putData returns; any exception from storage or serialization is
     * rethrown to the suspended caller instead.
     */
    private suspend fun saveThemeFundListCoroutine(themeFund: List<ThemeFund>, type: String): Boolean = suspendCoroutine { continuation ->
        try {
            brasarenPreference.putData("$KEY_THEME_LIST-$type", GsonUtils.toJson(themeFund))
            continuation.resume(true)
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * The category id is part of the key, so each category keeps its own cached list.
     */
    override fun getThemeFundListByCategory(categoryId: Int, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>> {
        return getThemeFundList("$KEY_CATEGORY-$categoryId", pageSize)
    }

    override fun getThemeFundListByType(typeId: Int, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>> {
        return getThemeFundList("$KEY_TYPE-$typeId", pageSize)
    }

    override fun getThemeFundListByManager(name: String, pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>> {
        return getThemeFundList("$KEY_MANAGER-$name", pageSize)
    }

    /**
     * Only the group variant uses the coroutine helpers, so a missing cache surfaces here as a
     * thrown IOException rather than a Single error.
     */
    override suspend fun getThemeFundListByGroupKey(groupKey: String, pageSize: Int?): BaseResponsePaginate<ThemeFund> {
        return getThemeFundListCoroutine("$KEY_GROUP-$groupKey", pageSize)
    }

    override fun saveThemeFundListByCategory(categoryId: Int, themeFund: List<ThemeFund>): Completable {
        return saveThemeFundList(themeFund, "$KEY_CATEGORY-$categoryId")
    }

    override fun saveThemeFundListByType(typeId: Int, themeFund: List<ThemeFund>): Completable {
        return saveThemeFundList(themeFund, "$KEY_TYPE-$typeId")
    }

    override fun saveThemeFundListByManager(name: String, themeFund: List<ThemeFund>): Completable {
        return saveThemeFundList(themeFund, "$KEY_MANAGER-$name")
    }

    override suspend fun saveThemeFundListByGroupKey(groupKey: String, themeFund: List<ThemeFund>): Boolean {
        return saveThemeFundListCoroutine(themeFund, "$KEY_GROUP-$groupKey")
    }

    /**
     * Same error contract as getThemeFundList, but with no paging.
     */
    private fun getThemeFundCategories(type: String): Single<List<ThemeFundCategory>> {
        return Single.create { emitter ->
            val tmp = brasarenPreference.getString("${KEY_FUND_CATEGORY}-$type")
            val list: List<ThemeFundCategory>? = try {
                GsonUtils.gson.fromJson(tmp, object : TypeToken<List<ThemeFundCategory>>() {}.type)
            } catch (exception: Exception) {
                null
            }

            if (list == null) {
                emitter.onError(IOException("Empty"))
            } else {
                emitter.onSuccess(list)
            }
        }
    }

    private fun saveThemeFundCategories(cats: List<ThemeFundCategory>, type: String): Completable {
        return Completable.create { emitter ->
            brasarenPreference.putData("${KEY_FUND_CATEGORY}-$type", GsonUtils.toJson(cats))
            emitter.onComplete()
        }
    }

    /**
     * Categories and types share the category helpers but differ by suffix, so they never
     * overwrite each other.
     */
    override fun getThemeFundCategories(): Single<List<ThemeFundCategory>> {
        return getThemeFundCategories(KEY_CATEGORY)
    }

    override fun saveThemeFundCategories(cats: List<ThemeFundCategory>): Completable {
        return saveThemeFundCategories(cats, KEY_CATEGORY)
    }

    override fun getThemeFundTypes(): Single<List<ThemeFundCategory>> {
        return getThemeFundCategories(KEY_TYPE)
    }

    override fun saveThemeFundTypes(cats: List<ThemeFundCategory>): Completable {
        return saveThemeFundCategories(cats, KEY_TYPE)
    }

    /**
     * Featured lists take no id, so the key is just the prefix plus the constant, e.g.
     * "THEME_LIST_MF-TOP_PERFORMERS".
     */
    override  fun getThemeFundListTopPerformers(pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>> {
        return getThemeFundList(KEY_TOP_PERFORMERS, pageSize)
    }

    override  fun saveThemeFundListTopPerformers(themeFund: List<ThemeFund>): Completable {
        return saveThemeFundList(themeFund, KEY_TOP_PERFORMERS)
    }

    override  fun getThemeFundListSameDayRedemption(pageSize: Int?): Single<BaseResponsePaginate<ThemeFund>> {
        return getThemeFundList(KEY_SAME_DAY_REDEMPTION, pageSize)
    }

    override  fun saveThemeFundListSameDayRedemption(themeFund: List<ThemeFund>): Completable {
        return saveThemeFundList(themeFund, KEY_SAME_DAY_REDEMPTION)
    }

    /**
     * A single key holds the whole list, so each save replaces the earlier one.
     */
    override fun saveUserThemeInvestment(data: List<UserThemeInvest>): Completable {
        return Completable.create { emitter ->
            brasarenPreference.putData(KEY_USER_THEME_INVEST, GsonUtils.toJson(data))
            emitter.onComplete()
        }
    }

    /**
     * Fails with IOException("Empty") when nothing parses, just like the theme list reads.
     */
    override fun getUserThemeInvestment(): Single<List<UserThemeInvest>> {
        return Single.create { emitter ->
            val tmp = brasarenPreference.getString(KEY_USER_THEME_INVEST)
            val list: List<UserThemeInvest>? = try {
                GsonUtils.gson.fromJson(tmp, object : TypeToken<List<UserThemeInvest>>() {}.type)
            } catch (exception: Exception) {
                null
            }

            if (list == null) {
                emitter.onError(IOException("Empty"))
            } else {
                emitter.onSuccess(list)
            }
        }
    }

    /**
     * Stores the flag as a preference boolean rather than JSON.
     */
    override fun saveAutoBuyBottomNoteState(isClose: Boolean): Completable {
        return Completable.create { emitter ->
            brasarenPreference.putData(AUTO_BUY_BOTTOM_NOTE_STATE, isClose)
            emitter.onComplete()
        }
    }

    /**
     * Returns whatever getBoolean yields for this key, including before any save.
     */
    override fun getAutoBuyBottomNoteState(): Single<Boolean> {
        return Single.create { emitter ->
            emitter.onSuccess(brasarenPreference.getBoolean(AUTO_BUY_BOTTOM_NOTE_STATE))
        }
    }

    /**
     * Stored the same way as the bottom note flag, under its own key.
     */
    override fun saveAutoBuyFirstTimeGuidanceState(isShown: Boolean): Completable {
        return Completable.create { emitter ->
            brasarenPreference.putData(AUTO_BUY_FIRST_TIME_GUIDANCE_STATE, isShown)
            emitter.onComplete()
        }
    }

    override fun getAutoBuyFirstTimeGuidanceState(): Single<Boolean> {
        return Single.create { emitter ->
            emitter.onSuccess(brasarenPreference.getBoolean(AUTO_BUY_FIRST_TIME_GUIDANCE_STATE))
        }
    }

    /**
     * Each group's categories are stored under "GROUP_CATEGORIES_MF-" plus the group name, and the
     * value is written before resuming with true.
     */
    override suspend fun saveGroupCategories(group: String, list: List<TopSectionCategory>): Boolean = suspendCoroutine { continuation ->
        try {
            brasarenPreference.putData("$KEY_GROUP_CATEGORIES-$group", GsonUtils.toJson(list))
            continuation.resume(true)
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Missing or unparsable data resumes with IOException("Empty"); the outer catch forwards any
     * other exception from the read.
     */
    override suspend fun getGroupCategories(group: String): List<TopSectionCategory> = suspendCoroutine { continuation ->
        try {
            val tmp = brasarenPreference.getString("${KEY_GROUP_CATEGORIES}-$group")
            val list: List<TopSectionCategory>? = try {
                GsonUtils.gson.fromJson(tmp, object : TypeToken<List<TopSectionCategory>>() {}.type)
            } catch (exception: Exception) {
                null
            }

            if (list == null) {
                continuation.resumeWithException(IOException("Empty"))
            } else {
                continuation.resume(list)
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }

    /**
     * Unlike the other saves, this writes at once on the calling thread with no Rx wrapper, so any
     * storage exception reaches the caller directly.
     */
    override  fun saveFundFilterSortData(mData: FundFilterSortResponse){
        brasarenPreference.putData(MF_FILTER_SORT, GsonUtils.toJson(mData))
    }

    /**
     * Never fails on bad data: a missing or unparsable value yields a freshly constructed
     * FundFilterSortResponse.
     */
    override  fun getFundFilterSortData(): Single<FundFilterSortResponse> {
        return Single.create { emitter ->
             val tmp = brasarenPreference.getString(MF_FILTER_SORT)
             val response: FundFilterSortResponse? = try {
                 GsonUtils.gson.fromJson(tmp, object : TypeToken<FundFilterSortResponse>() {}.type)
             } catch (exception: Exception) {
                 null
             }
            emitter.onSuccess(response ?: FundFilterSortResponse())
        }
    }

}
