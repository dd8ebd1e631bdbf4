/*
 * Implements the education contract by forwarding each call to EducationService with the value of
 * token.get() as an added argument. Each service result is returned as it is, except the expert
 * update list, which is re-sorted before it is emitted. Instances are built through getInstance,
 * because the no-argument constructor leaves both lateinit fields unset, and any method would then
 * throw UninitializedPropertyAccessException.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import id.co.brasaren.core.education.repository.model.LearnCampaign
import id.co.brasaren.core.education.repository.model.LearnCategory
import id.co.brasaren.core.education.repository.model.LearnSection
import id.co.brasaren.core.education.repository.model.Quiz
import id.co.brasaren.core.education.repository.model.videos.LearnCourse
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule
import id.co.brasaren.core.education.service.EducationService
import io.reactivex.Completable
import io.reactivex.Single

class RemoteEducationRepoImpl : RemoteEducationRepo {
    /**
     * Set only by getInstance.
     */
    private lateinit var service: EducationService
    private lateinit var token: BrasarenToken

    override fun getQuiz(): Single<List<Quiz>> {
        // token.get() runs when this method is called, not when the Single is subscribed, so the
        // token is read at call time.
        return service.getQuiz(token.get())
    }

    override fun getLearnCampaign(campaignID: Int): Single<LearnCampaign> {
        return service.getLearnCampaign(campaignID, token.get())
    }

    override fun getLearnCategories(): Single<List<LearnCategory>> {
        return service.getLearnCategories(token.get())
    }

    override fun getLearnSectionByCategory(
        categoryID: Int,
        page: Int,
        pageSize: Int,
        query: String?
    ): Single<BaseResponsePaginate<LearnSection>> {
        // Token goes first here, unlike this method's own parameter order; query is passed as
        // given, null included.
        return service.getLearnSectionByCategory(token.get(), categoryID, page, pageSize,query)
    }

    override fun searchLearnSection(
        page: Int,
        pageSize: Int,
        query: String?
    ): Single<BaseResponsePaginate<LearnSection>> {
        return service.searchLearnSection(token.get(), page, pageSize,query)
    }

    override fun getExpertUpdate(): Single<ExpertUpdate> {
        return service.getExpertUpdate(token.get())
    }

    /**
     * Flattens the fetched list into single items and collects them back into one list; comparing
     * y to x reverses createdAt's natural order, so createdAt values 1, 3, 2 come out as 3, 2, 1.
     * An empty list yields an empty list, and a failed fetch fails the whole Single.
     */
    override fun getListExpertUpdate(): Single<List<ExpertUpdate>> {
        // Newest updates first
        return service.getListExpertUpdate(token.get()).toObservable().flatMapIterable { it }.toSortedList { x: ExpertUpdate, y: ExpertUpdate ->
            y.createdAt.compareTo(x.createdAt)
        }
    }

    override fun likeExpertUpdate(id: Int): Completable {
        return service.likeExpertUpdate(token.get(), id)
    }

    override fun getLearnCourse(page: Int, pageSize: Int): Single<BaseResponsePaginate<LearnCourse>> {
        // Delegates to the service method named getListLearnCourse.
        return service.getListLearnCourse(token.get(), page, pageSize)
    }

    override fun getLearnSchedule(page: Int, pageSize: Int): Single<BaseResponsePaginate<LearnSchedule>> {
        return service.getListLearnSchedule(token.get(), page, pageSize)
    }

    companion object {
        fun getInstance(
            service: EducationService,
            token: BrasarenToken
        ): RemoteEducationRepoImpl {
            // Both fields are set before the instance is returned, so callers never receive it
            // with either one unset.
            val remote = RemoteEducationRepoImpl()
            remote.service = service
            remote.token = token
            return remote
        }
    }
}
