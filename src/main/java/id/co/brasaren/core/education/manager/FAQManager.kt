/*
 * Serves FAQ entries and groups as RxJava Singles by delegating each call to an injected
 * RemoteFAQRepo. The Singleton scope shares one instance through injection.
 */
package id.co.brasaren.core.education.manager

import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.core.education.repository.remote.RemoteFAQRepo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FAQManager @Inject constructor(
    private val remoteFAQRepo: RemoteFAQRepo
) {

    fun getFAQList(query: String?): Single<List<FAQItem>> {
        return remoteFAQRepo.getFAQList(query)
    }

    /**
     * Makes the same repo call as getFAQList with a null query, so it returns whatever the repo
     * gives for no search text.
     */
    fun getFAQPopularList(): Single<List<FAQItem>> {
        return remoteFAQRepo.getFAQList(null)
    }

    fun getFAQGroups(product:String? = null): Single<List<FAQGroup>> {
        return remoteFAQRepo.getFAQGroups(product)
    }

    fun getFAQItems(groupID: Int): Single<List<FAQItem>> {
        return remoteFAQRepo.getFAQItems(groupID)
    }

    /**
     * Overload of the group lookup keyed by a string code instead of the numeric ID.
     */
    fun getFAQItems(groupCode: String): Single<List<FAQItem>> {
        return remoteFAQRepo.getFAQItems(groupCode)
    }
}
