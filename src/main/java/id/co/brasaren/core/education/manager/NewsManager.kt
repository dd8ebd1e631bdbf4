/*
 * Loads paginated news from RemoteNewsRepo. getNews wraps the remote Single with a save step into
 * LocalNewsRepo and a fallback that reads local news, while getNewsNoCache returns the remote call
 * alone. Both repos are lateinit and are set by getInstance, not by the injected constructor, so
 * an injected instance throws on first use until repo and local are assigned.
 */
package id.co.brasaren.core.education.manager

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.core.education.repository.local.LocalNewsRepo
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.education.repository.model.news.NewsCategory
import id.co.brasaren.core.education.repository.remote.RemoteNewsRepo
import io.reactivex.Single
import javax.inject.Inject

class NewsManager @Inject constructor() {

    lateinit var repo: RemoteNewsRepo
    lateinit var local: LocalNewsRepo

    fun getNews(
        page: Int? = 1,
        pageSize: Int? = 10,
        query: String? = null,
        type: String? = null,
        category: String? = null,
        priority: String? = null
    ): Single<BaseResponsePaginate<News>> {

        return repo
            .getNews(page, pageSize, query, type, category, priority)
            .thenSave {
                // page is nullable, so a null page is saved as page 1.
                local.saveNews(page?:1, it.results)
            }
            .fallback {
                // Local news is read by pageSize only. The query, type, category and priority
                // values are not passed to this call.
                local.getNews(pageSize)
            }
    }

    fun getNewsNoCache(
        page: Int? = 1,
        pageSize: Int? = 10,
        query: String? = null,
        type: String? = null,
        category: String? = null,
        priority: String? = null
    ): Single<BaseResponsePaginate<News>> {

        // There is no thenSave or fallback here, so results are not written to LocalNewsRepo and a
        // remote failure goes straight to the caller.
        return repo.getNews(page, pageSize, query, type, category, priority)
    }

    fun getNewsCategory(): Single<BaseResponse<List<NewsCategory>>> {
        return repo.getNewsCategory()
    }

    companion object {
        fun getInstance(repo: RemoteNewsRepo, local: LocalNewsRepo): NewsManager {
            return NewsManager().apply {
                this.repo = repo
                this.local = local
            }
        }
    }

}
