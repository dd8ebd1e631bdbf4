/*
 * Declares remote FAQ lookups: a query-filtered list, groups optionally narrowed by product, and a
 * group's items by numeric id or by code.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import io.reactivex.Single

interface RemoteFAQRepo {
    fun getFAQList(query: String?): Single<List<FAQItem>>
    fun getFAQGroups(product: String?): Single<List<FAQGroup>>
    fun getFAQItems(groupID: Int): Single<List<FAQItem>>
    fun getFAQItems(groupCode: String): Single<List<FAQItem>>
}
