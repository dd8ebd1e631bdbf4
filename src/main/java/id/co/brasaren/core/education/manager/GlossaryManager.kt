/*
 * Fetches one page of glossary entries as a Single by passing page, pageSize, keyword and index
 * unchanged to the injected RemoteGlossaryRepo.
 */
package id.co.brasaren.core.education.manager

import id.co.brasaren.core.education.repository.model.glossary.GlossaryResultPaginate
import id.co.brasaren.core.education.repository.remote.RemoteGlossaryRepo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlossaryManager @Inject constructor(
    private val remoteGlossaryRepo: RemoteGlossaryRepo
) {

    fun getGlossary(page:Int, pageSize: Int, keyword:String, index:String): Single<GlossaryResultPaginate> {
        return remoteGlossaryRepo.getGlossary(page, pageSize, keyword, index)
    }

}
