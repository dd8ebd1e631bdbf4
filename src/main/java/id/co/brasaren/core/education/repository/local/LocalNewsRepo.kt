/*
 * Contract for caching news locally: a Completable write tagged with a page number and a Single
 * read returning a paginated result.
 */
package id.co.brasaren.core.education.repository.local

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.education.repository.model.news.News
import io.reactivex.Completable
import io.reactivex.Single

interface LocalNewsRepo {
    fun saveNews(page: Int, data: List<News>): Completable
    fun getNews(pageSize: Int?): Single<BaseResponsePaginate<News>>
}
