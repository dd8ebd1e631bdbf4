/*
 * Declares Retrofit reads for FAQ content: groups, optionally filtered by product, the items of
 * one group looked up by numeric id or by code, and a searchable item list. Each call takes the
 * Authorization header from the caller.
 */
package id.co.brasaren.core.education.service

import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface FAQService {
    @GET("v1/faq/group/")
    fun getFAQGroups(@Header("Authorization") token: String, @Query("product") product: String?): Single<List<FAQGroup>>

    @GET("v1/faq/group/{group_id}/")
    fun getFAQItemsById(
        @Header("Authorization") token: String,
        @Path("group_id") groupID: Int
    ): Single<List<FAQItem>>

    /**
     * Retrofit URL-encodes groupCode before placing it into the path.
     */
    @GET("v1/faq/group/code/{group_code}/")
    fun getFAQItemsByCode(
        @Header("Authorization") token: String,
        @Path("group_code") groupCode: String
    ): Single<List<FAQItem>>

    @GET("v1/faq/custom/")
    fun getFAQList(
        @Header("Authorization") token: String,
        @Query("search") search: String?
    ): Single<List<FAQItem>>
}
