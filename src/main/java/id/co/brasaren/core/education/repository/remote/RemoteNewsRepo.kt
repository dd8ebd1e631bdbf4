/*
 * Declares news retrieval: a paged list with optional query, type, category and priority filters,
 * and the category list wrapped in BaseResponse. Every news parameter, page and page size
 * included, is nullable.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.education.repository.model.news.NewsCategory
import io.reactivex.Single

interface RemoteNewsRepo {

    fun getNews(
        page : Int?,
        pageSize : Int?,
        query : String?,
        type: String?,
        category : String?,
        priority: String?
    ): Single<BaseResponsePaginate<News>>

    fun getNewsCategory(): Single<BaseResponse<List<NewsCategory>>>

}
