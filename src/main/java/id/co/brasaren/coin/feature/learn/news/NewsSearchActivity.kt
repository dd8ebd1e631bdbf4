/*
 * Hosts the news search screen. Text typed into the search field is pushed into searchQuerySource,
 * and the list fragment observes the searchQueryObservable derived from it. initView builds the
 * search bar first and then loads the NewsListFragment. The fragment is kept as searchableView so
 * the back button can notify it before the activity goes back. While the field is empty its end
 * icon shows a search glyph, and once text is present the icon clears the field.
 */
package id.co.brasaren.coin.feature.learn.news

import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.coin.feature.learn.R
import id.co.brasaren.coin.feature.learn.di.BaseLearnActivity
import id.co.brasaren.coin.feature.learn.di.CoinLearnComponent

class NewsSearchActivity : BaseLearnActivity() {
    private val searchQuerySource = MutableLiveData<String>()
    /**
     * Built from the source when the activity is created, so values set on searchQuerySource reach
     * the fragment only through debounce(750L).
     */
    private val searchQueryObservable: MediatorLiveData<String> = searchQuerySource.debounce(750L)
    private var searchableView: SearchableView? = null

    override fun injectComponent(component: CoinLearnComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.news_search_activity
    }

    override fun initView() {
        setupSearchBar()
        setupNewsFragment()
    }

    private fun setupSearchBar() {
        findViewById<ImageView>(R.id.ivBack).onClick {
            // Called before onBackPressed so the fragment hears of the back action first.
            searchableView?.onBackFromSearchQuery()
            onBackPressed()
        }

        findViewById<TextInputEditText>(R.id.etSearch).watchText {
            // The end icon clears the text once something has been typed
            findViewById<TextInputLayout>(R.id.tilSearch).endIconDrawable =
                ContextCompat.getDrawable(
                    this, if (it.isEmpty()) {
                        R.drawable.ic_coin_search_query
                    } else {
                        R.drawable.ic_coin_clear_text
                    }
                )
            // Every edit is published, including clearing, so an empty string also reaches the
            // fragment.
            searchQuerySource.value = it
        }

        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener {
            // Clearing the text fires the watcher above, which switches the icon back and
            // publishes an empty query.
            findViewById<TextInputLayout>(
                R.id.tilSearch
            ).editText?.setText("")
        }
    }

    private fun setupNewsFragment() {
        val fragment = NewsListFragment.newInstance(
            source = PAGE_NAME,
            needPagination = true
        )
        fragment.searchQuery = searchQueryObservable
        loadFragment(fragment, R.id.fcvNewsSearch)
        // This assignment compiles only because NewsListFragment implements SearchableView.
        searchableView = fragment
    }

    companion object {
        private const val PAGE_NAME = "News Search Result Page"
    }
}
