/*
 * Caches news as one JSON string in a BrasarenPreference entry and reads it back as a paginated
 * response through RxJava. saveNews and getNews share KEY_LEARN_NEWS, so each save overwrites the
 * whole list. Among pages 0 and 1, the page saved last wins. getNews deserializes that list and
 * can trim it to a page size.
 */
package id.co.brasaren.core.education.repository.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.education.repository.model.news.News
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

class LocalNewsRepoImpl: LocalNewsRepo {
    lateinit var preference: BrasarenPreference

    companion object {
        fun getInstance(
            preference: BrasarenPreference
        ): LocalNewsRepoImpl {
            return LocalNewsRepoImpl().apply {
                this.preference = preference
            }
        }

        const val KEY_LEARN_NEWS ="KEY_LEARN_NEWS"
    }

    override fun saveNews(page: Int, data: List<News>): Completable {
        return Completable.create { emitter ->
            // Only the first pages are cached
            if (page >= 0 && page < 2) {
                // Replaces the stored list, so saving page 1 after page 0 leaves only page 1's
                // items.
                preference.putData(KEY_LEARN_NEWS, GsonUtils.toJson(data))
            }
            emitter.onComplete()
        }
    }

    override fun getNews(pageSize: Int?): Single<BaseResponsePaginate<News>> {
        return Single.create { emitter ->
            val json = preference.getString(KEY_LEARN_NEWS)
            val gson: Gson = GsonUtils.gson
            val news : MutableList<News>? = try {
                gson.fromJson(json, object : TypeToken<List<News>>(){}.type)
            } catch (e: Exception) {
                // A caught parse failure becomes null and then ends in the IOException below.
                null
            }
            if (news==null) {
                emitter.onError(IOException("Empty"))
            } else {
                // Example: with 15 cached items, pageSize 10 yields the first 10, pageSize 20
                // yields all 15, and a null pageSize yields all 15.
                val data = pageSize?.let {
                    news.take(it)
                } ?: news
                
                emitter.onSuccess(BaseResponsePaginate.create(data))
            }
        }
    }
}
