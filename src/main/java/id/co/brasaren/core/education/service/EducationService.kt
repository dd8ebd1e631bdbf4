/*
 * Declares the Retrofit endpoints for learning content: campaigns, categories, paged sections,
 * schedules and courses, expert updates, quizzes, and liking an expert update. Every method takes
 * the Authorization header value from the caller, so building the token string is the caller's
 * job. Reads return RxJava Singles that emit one parsed body or an error. The like call returns a
 * Completable that carries no data. Paged reads send page and page_size as query parameters and
 * return a BaseResponsePaginate wrapper.
 */
package id.co.brasaren.core.education.service

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import id.co.brasaren.core.education.repository.model.LearnCampaign
import id.co.brasaren.core.education.repository.model.LearnCategory
import id.co.brasaren.core.education.repository.model.LearnSection
import id.co.brasaren.core.education.repository.model.Quiz
import id.co.brasaren.core.education.repository.model.videos.LearnCourse
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EducationService {
    @GET("v1/users/learn-section-campaign/{campaignID}/")
    fun getLearnCampaign(@Path("campaignID") campaignID: Int, @Header("Authorization") token: String): Single<LearnCampaign>

    @GET("v1/users/learn-section-category/")
    fun getLearnCategories(@Header("Authorization") token: String): Single<List<LearnCategory>>

    /**
     * The search parameter is nullable, and Retrofit leaves a null query value out of the URL, so
     * passing null requests the category without a search filter.
     */
    @GET("v1/users/learn-section-category/{category_id}/")
    fun getLearnSectionByCategory(
        @Header("Authorization") token: String,
        @Path("category_id") categoryID: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("search") query: String?
    ): Single<BaseResponsePaginate<LearnSection>>

    @GET("v1/learn-center/schedule/")
    fun getListLearnSchedule(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Single<BaseResponsePaginate<LearnSchedule>>

    @GET("v1/learn-center/course/")
    fun getListLearnCourse(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): Single<BaseResponsePaginate<LearnCourse>>

    /**
     * The singular path returns one ExpertUpdate, while getListExpertUpdate uses the plural path
     * to get a list.
     */
    @GET("v3/users/expert-update/")
    fun getExpertUpdate(@Header("Authorization") token: String): Single<ExpertUpdate>

    @GET("v3/users/expert-updates/")
    fun getListExpertUpdate(@Header("Authorization") token: String): Single<List<ExpertUpdate>>

    @GET("v1/common/quiz/")
    fun getQuiz(@Header("Authorization") token: String): Single<List<Quiz>>

    @GET("v1/users/learn-section/")
    fun searchLearnSection(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("search") query: String?
    ): Single<BaseResponsePaginate<LearnSection>>

    /**
     * FormUrlEncoded sends id as a form field in the POST body, and Retrofit requires at least one
     * Field on such a method. A Completable only signals completion or error, so any response body
     * is not parsed.
     */
    @FormUrlEncoded
    @POST("v1/users/like_post/")
    fun likeExpertUpdate(
        @Header("Authorization") token: String,
        @Field("id") id: Int
    ): Completable
}
