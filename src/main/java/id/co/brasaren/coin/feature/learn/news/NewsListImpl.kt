/*
 * Supplies NewsListFragment instances through the NewsList interface as an injectable singleton.
 * createFragment passes every argument by name to NewsListFragment.newInstance, so the caller
 * chooses each setting and the defaults of newInstance never take effect on this path.
 */
package id.co.brasaren.coin.feature.learn.news

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.coin.fragments.news.NewsList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsListImpl @Inject constructor(): NewsList {
    override fun createFragment(
        query: String?,
        source: String,
        sourceSectionName: String?,
        itemPerRequest: Int,
        needPagination: Boolean,
        needShowMoreLabel: Boolean,
        showNewsHeader: Boolean,
        enableFirstItemLarger: Boolean,
        showRetryOnError: Boolean,
    ): BaseFragment {
        return NewsListFragment.newInstance(
            query = query,
            source = source,
            sourceSectionName = sourceSectionName,
            itemPerRequest = itemPerRequest,
            needPagination = needPagination,
            needShowMoreLabel = needShowMoreLabel,
            showNewsHeader = showNewsHeader,
            enableFirstItemLarger = enableFirstItemLarger,
            showRetryOnError = showRetryOnError
        )
    }
}
