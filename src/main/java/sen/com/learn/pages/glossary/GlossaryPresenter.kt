package sen.com.learn.pages.glossary

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.GlossaryManager
import id.co.brasaren.core.education.repository.model.glossary.Glossary

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GlossaryPresenter @Inject constructor(
    private val manager: GlossaryManager
) : BasePaginationPresenter<GlossaryView>() {
    /**
     * Positions match the index list shown in the activity, so position 0 is "A-Z" and means no
     * letter filter.
     */
    private val indexArr = arrayListOf(
        "A-Z", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
        "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    )

    /**
     * Sentinel passed to the manager when no letter is selected; it also prefixes cache keys.
     */
    private val INDEX_ALL = "**"

    internal var keyword = ""

    private var pageSize = 20
    private var index = INDEX_ALL

    // get cache history, avoid double api when search and reload data (same data)
    internal val data = hashMapOf<String, ArrayList<Glossary>>()
    /**
     * Keys are "index|page" for browsing and "index|keyword|page" for search, for example "B|2". Entries
     * are never removed, so a refresh reuses earlier pages.
     */
    internal val dataSearch = hashMapOf<String, ArrayList<Glossary>>()

    override fun onReady() {
        setupIndex()
        loadPaginationData()
    }

    private fun setupIndex() {
        v.setupIndex(indexArr)
    }

    override fun loadPaginationData() {
        onLoadingStarted()

        // An empty keyword means browsing by letter, so the letter cache is used.
        if (keyword.isEmpty()) {
            // get cache history, avoid double api when search and reload data (same data)
            val data = this.data[index + "|" + page]
            if (data != null) {
                // The empty state is shown only for an empty first page; later empty pages just
                // add nothing.
                v.showNoData(page == 1 && data.isEmpty())
                v.successLoadData(data)
                onLoadingSuccess()
                return
            }
        } else {
            // get cache history, avoid double api when search and reload data (same data)
            val data = this.dataSearch[index + "|" + keyword + "|" + page]
            if (data != null) {
                v.showNoData(page == 1 && data.isEmpty())
                v.successLoadData(data)
                onLoadingSuccess()
                return
            }
        }

        v.showLoadingData()

        val requestKeyword = keyword
        val requestIndex = index
        val requestPage = page

        subscribe {
            // The request starts 200 ms after subscription.
            Completable.complete()
                .delay(200, TimeUnit.MILLISECONDS)
                .andThen(manager.getGlossary(page, pageSize, keyword, index))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ rs ->
                    v.showNoData(requestPage == 1 && rs.count == 0)
                    // More pages exist only while the response carries a non-empty next link.
                    hasMore = !rs.next.isNullOrEmpty()

                    if (requestKeyword.isEmpty()) {
                        // get cache history, avoid double api when search and reload data (same data)
                        data.set(requestIndex + "|" + requestPage, rs.results)
                    } else {
                        // cache the results by search keyword and page
                        dataSearch.set(requestIndex + "|" + requestKeyword + "|" + requestPage, rs.results)
                    }

                    v.successLoadData(rs.results)
                    onLoadingSuccess()
                }, { err ->
                    v.failedLoadData(err)
                    onLoadingFailed()
                })
        }
    }

    fun onIndexSelected(pos: Int) {
        // Position 0 or an out-of-range position falls back to all letters; for example, position
        // 2 gives "B".
        index = if (pos == 0) INDEX_ALL else indexArr.getOrNull(pos) ?: INDEX_ALL
        refresh()
    }

    fun onKeywordUpdated(keyword: String) {
        // Only stored here; it applies on the next refresh or load-more.
        this.keyword = keyword
    }
}
