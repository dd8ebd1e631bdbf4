/*
 * Declares one paged glossary lookup with no Authorization header. Because keyword and index are
 * non-null, both are always sent as query parameters.
 */
package id.co.brasaren.core.education.service

import id.co.brasaren.core.education.repository.model.glossary.GlossaryResultPaginate
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GlossaryService {
    @GET("v1/common/glossaries/")
    fun getGlossary(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("keyword") keyword: String,
        @Query("index") index: String
    ): Single<GlossaryResultPaginate>
}
