/*
 * Passes every request straight to a RemoteEducationRepo and returns its RxJava Single or
 * Completable unchanged, with no caching or mapping in between. The repo arrives through
 * getInstance, not the constructor, so a manager must come from getInstance, or have repo
 * assigned, before any method is called.
 */
package id.co.brasaren.core.education.manager

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import id.co.brasaren.core.education.repository.model.LearnCampaign
import id.co.brasaren.core.education.repository.model.LearnCategory
import id.co.brasaren.core.education.repository.model.LearnSection
import id.co.brasaren.core.education.repository.model.Quiz
import id.co.brasaren.core.education.repository.model.videos.LearnCourse
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule
import id.co.brasaren.core.education.repository.remote.RemoteEducationRepo
import io.reactivex.Completable
import io.reactivex.Single

class EducationManager {

    /**
     * Assigned by getInstance. Reading it before assignment throws
     * UninitializedPropertyAccessException, so every method below fails until it is set.
     */
    lateinit var repo: RemoteEducationRepo

    fun getLearnCampaign(campaignID: Int):  Single<LearnCampaign> {
        return repo.getLearnCampaign(campaignID)
    }

    fun getLearnCategories(): Single<List<LearnCategory>> {
        return repo.getLearnCategories()
    }

    fun getExpertUpdate():  Single<ExpertUpdate> {
        return repo.getExpertUpdate()
    }

    fun getListExpertUpdate():  Single<List<ExpertUpdate>> {
        return repo.getListExpertUpdate()
    }

    fun likeExpertUpdate(id: Int): Completable {
        return repo.likeExpertUpdate(id)
    }

    fun getQuiz(): Single<List<Quiz>> {
        return repo.getQuiz()
    }

    /**
     * Makes the same request as getLearnCampaign(1). The campaign ID is fixed at 1 rather than
     * taken from the caller.
     */
    fun getLatestCampaign(): Single<LearnCampaign> {
        return repo.getLearnCampaign(1)
    }

    /**
     * query defaults to null and is forwarded as given alongside the category ID. page and
     * pageSize go to the repo unchanged.
     */
    fun getLearnSectionByCategory(
        categoryID: Int,
        page: Int,
        pageSize: Int,
        query: String? = null
    ): Single<BaseResponsePaginate<LearnSection>> {
        return repo.getLearnSectionByCategory(categoryID, page, pageSize, query)
    }

    fun searchLearnSection(
        page: Int,
        pageSize: Int,
        query: String? = null
    ): Single<BaseResponsePaginate<LearnSection>> {
        return repo.searchLearnSection(page, pageSize, query)
    }

    fun getListLearnCourse(page: Int, pageSize: Int): Single<BaseResponsePaginate<LearnCourse>> {
        return repo.getLearnCourse(page, pageSize)
    }

    fun getListLearnSchedule(page: Int, pageSize: Int): Single<BaseResponsePaginate<LearnSchedule>> {
        return repo.getLearnSchedule(page, pageSize)
    }

    companion object {
        /**
         * Builds the manager with the no-argument constructor and then fills the lateinit repo, so
         * the returned instance is ready for every method.
         */
        fun getInstance(repo: RemoteEducationRepo): EducationManager {
            val manager = EducationManager()
            manager.repo = repo
            return manager
        }
    }

}
