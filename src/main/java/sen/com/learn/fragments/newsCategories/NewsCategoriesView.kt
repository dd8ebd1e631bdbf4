/*
 * Main view callback that receives the chosen category's id text and name.
 */
package sen.com.learn.fragments.newsCategories

import id.co.brasaren.base.android.base.BaseView

interface NewsCategoriesView : BaseView {
    fun onCategorySelected(code: String, categoryName: String)
}
