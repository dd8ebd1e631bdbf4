/*
 * Declares one paged glossary lookup whose page, page size, keyword and index are all non-null.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.core.education.repository.model.glossary.GlossaryResultPaginate
import io.reactivex.Single

interface RemoteGlossaryRepo {
    fun getGlossary(
        page: Int,
        pageSize: Int,
        keyword: String,
        index: String
    ): Single<GlossaryResultPaginate>
}
