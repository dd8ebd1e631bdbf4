/*
 * Declares Retrofit reads for the news feed and its categories, and both take the Authorization
 * header from the caller.
 */
package id.co.brasaren.core.education.service

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.education.repository.model.news.News
import id.co.brasaren.core.education.repository.model.news.NewsCategory
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface NewsService {
    /**
     * Every query parameter is nullable, including page and page_size. Retrofit drops null values
     * from the URL, so any mix of these filters can be left out of a request.
     */
    @GET("v1/news/feed/")
    fun getNews(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("q") query: String?,
        @Query("type") type: String?,
        @Query("category") category: String?,
        @Query("priority") priority: String?,
    ): Single<BaseResponsePaginate<News>>

    @GET("v1/news/category/")
    fun getNewsCategory(@Header("Authorization") token: String): Single<BaseResponse<List<NewsCategory>>>
}
