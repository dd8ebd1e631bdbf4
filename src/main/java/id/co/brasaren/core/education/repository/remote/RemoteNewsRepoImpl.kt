/*
 * Implements news retrieval by forwarding to NewsService with token.get() as the token argument,
 * passing every filter through unchanged, nulls included.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.education.repository.model.news.NewsCategory
import id.co.brasaren.core.education.service.NewsService
import io.reactivex.Single
import javax.inject.Inject

class RemoteNewsRepoImpl @Inject constructor(
    private val service: NewsService,
    private val token: BrasarenToken
) : RemoteNewsRepo {

    override fun getNews(
        page: Int?,
        pageSize: Int?,
        query: String?,
        type: String?,
        category: String?,
        priority: String?
    ): Single<BaseResponsePaginate<News>> {
        // Named arguments keep the nullable values, four of them Strings, from being swapped by
        // position.
        return service.getNews(
            token = token.get(),
            page = page,
            pageSize = pageSize,
            query = query,
            type = type,
            category = category,
            priority = priority
        )
    }

    override fun getNewsCategory(): Single<BaseResponse<List<NewsCategory>>> {
        // Reads the token at call time, as getNews does.
        return service.getNewsCategory(token = token.get())
    }

}
