/*
 * Passes glossary requests straight to GlossaryService; it is the only repository here that sends
 * no token.
 */
package id.co.brasaren.core.education.repository.remote

import id.co.brasaren.core.education.repository.model.glossary.GlossaryResultPaginate
import id.co.brasaren.core.education.service.GlossaryService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteGlossaryRepoImpl @Inject constructor(
    private val glossaryService: GlossaryService
) : RemoteGlossaryRepo {

    override fun getGlossary(
        page: Int,
        pageSize: Int,
        keyword: String,
        index: String
    ): Single<GlossaryResultPaginate> {
        // Named arguments bind each value by name, so page and pageSize, both Ints, cannot be
        // swapped by position.
        return glossaryService.getGlossary(
            page = page,
            pageSize = pageSize,
            keyword = keyword,
            index = index
        )
    }
}
