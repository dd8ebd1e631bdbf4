/*
 * Declares the remote contract for education data: quizzes, a campaign by id, categories, paged
 * sections by category or by search, expert updates with a like action, and paged courses and
 * schedules, all returned as RxJava Single or, for the like, Completable.
 */
package id.co.brasaren.core.education.repository.remote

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

interface RemoteEducationRepo {
    fun getQuiz(): Single<List<Quiz>>
    fun getLearnCampaign(campaignID: Int): Single<LearnCampaign>
    fun getLearnCategories(): Single<List<LearnCategory>>
    /**
     * query defaults to null here, and Kotlin makes overriding implementations inherit that
     * default, so callers may omit it.
     */
    fun getLearnSectionByCategory(categoryID: Int, page:Int, pageSize:Int, query: String? = null): Single<BaseResponsePaginate<LearnSection>>
    /**
     * query has no default, so callers must pass it, even as null.
     */
    fun searchLearnSection(page:Int, pageSize:Int, query: String?): Single<BaseResponsePaginate<LearnSection>>
    fun getExpertUpdate(): Single<ExpertUpdate>
    fun getListExpertUpdate(): Single<List<ExpertUpdate>>
    /**
     * Completes without a value or fails.
     */
    fun likeExpertUpdate(id: Int): Completable
    fun getLearnCourse(page: Int, pageSize: Int): Single<BaseResponsePaginate<LearnCourse>>
    fun getLearnSchedule(page: Int, pageSize: Int): Single<BaseResponsePaginate<LearnSchedule>>
}
