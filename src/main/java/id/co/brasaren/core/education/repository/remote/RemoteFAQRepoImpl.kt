/*
 * Implements the FAQ lookups by forwarding each one to FAQService, with token.get() passed as the
 * first argument. The two getFAQItems overloads are told apart by argument type: an Int goes to
 * getFAQItemsById and a String to getFAQItemsByCode.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.core.education.service.FAQService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteFAQRepoImpl @Inject constructor(
    private val faqService: FAQService,
    private val token: BrasarenToken
) : RemoteFAQRepo {

    override fun getFAQList(query: String?): Single<List<FAQItem>> {
        return faqService.getFAQList(token.get(), query)
    }

    override fun getFAQGroups(product: String?): Single<List<FAQGroup>> {
        return faqService.getFAQGroups(token.get(), product)
    }

    override fun getFAQItems(groupID: Int): Single<List<FAQItem>> {
        return faqService.getFAQItemsById(token.get(), groupID)
    }

    override fun getFAQItems(groupCode: String): Single<List<FAQItem>> {
        return faqService.getFAQItemsByCode(token.get(), groupCode)
    }
}
