/*
 * Contract for building a fragment from an optional query. By default it requests 20 items per
 * request with pagination, enlarges the first item and retries on error.
 */
package id.co.brasaren.base.layout.coin.fragments.news

import id.co.brasaren.base.android.base.BaseFragment

interface NewsList {
    fun createFragment(
        query: String? = null,
        source: String = "",
        sourceSectionName: String? = null,
        itemPerRequest: Int = 20,
        needPagination: Boolean = true,
        needShowMoreLabel: Boolean =  false,
        showNewsHeader: Boolean = false,
        enableFirstItemLarger: Boolean = true,
        showRetryOnError: Boolean = true,
    ): BaseFragment
}
