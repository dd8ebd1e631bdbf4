/*
 * Callbacks through which the glossary screen is driven: index setup, loading, results, empty and
 * error states, plus entry points for search, index and more actions.
 */
package sen.com.learn.pages.glossary

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.glossary.Glossary

interface GlossaryView : BaseView {
    fun onSearchClick(keyword: String)
    fun setupIndex(indexes: ArrayList<String>)
    fun onIndexClick(index: Int)
    fun showLoadingDataIndexChanged()
    fun showLoadingData()
    fun successLoadData(result: ArrayList<Glossary>)
    fun failedLoadData(error: Throwable)
    fun failedLoadIndex(error: Throwable)
    fun buttonMoreClicked()
    fun showNoData(show: Boolean)
}
