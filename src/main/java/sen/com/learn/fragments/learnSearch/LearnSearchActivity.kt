/*
 * Search screen whose tabs all receive the same query stream. Every edit in etSearch updates
 * queryInput, and the fragments observe it through debounce(500L). initView must attach the
 * presenter before calling onReady, because onReady calls back setupTab, which builds the tab list
 * from the KYC flag and picks the first tab.
 */
package sen.com.learn.fragments.learnSearch

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.extentions.onTabSelected
import kotlinx.android.synthetic.main.activity_learn_search.*
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity
import sen.com.learn.fragments.learnSearchAccount.FLearnSearchAccount
import sen.com.learn.fragments.learnSearchArticle.LearnSearchArticleFragment
import sen.com.learn.fragments.learnSearchNews.LearnSearchNewsFragment
import javax.inject.Inject

class LearnSearchActivity : LearnActivity(), LearnSearchView {
    companion object {
        const val TAB_ACCOUNT = "account"
        const val TAB_NEWS = "news"
        const val TAB_ARTICLES = "article"
    }

    @Inject
    lateinit var presenter: LearnSearchPresenter

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.activity_learn_search
    }

    /**
     * Holds each raw edit; the fragments are given only queryObservable, never this value
     * directly.
     */
    private val queryInput = MutableLiveData<String>()
    private val queryObservable = queryInput.debounce(500L)

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ivBack.onClick { onBackPressed() }

        // Shows the close icon while the field has text and the search icon when it is empty, then
        // publishes the text.
        etSearch.watchText { text ->
            val imgEndIcon = ContextCompat.getDrawable(
                this, if (text.isNotEmpty()) {
                    R.drawable.v3_ic_close_outline
                } else {
                    R.drawable.v3_ic_search_outline
                }
            )!!

            DrawableCompat.setTint(
                DrawableCompat.wrap(imgEndIcon).mutate(),
                ContextCompat.getColor(this, R.color.greyPrimary)
            )
            tilSearch.endIconDrawable = imgEndIcon

            queryInput.value = text
        }

        // Tapping the end icon empties the field, so the close icon works as a clear button.
        tilSearch.setEndIconOnClickListener {
            (tilSearch.editText)?.setText("")
        }

        presenter.onReady()
    }

    private var tabInitiated = false
    override fun setupTab(kycVerified: Boolean) {
        // Builds the tabs only once, so a repeated onReady does not replace the adapter and its
        // fragments.
        if (tabInitiated) return

        val list = arrayListOf<MyTabItem2>()
        // Verified users get three tabs with Akun first; other users get only Berita and Tips.
        if (kycVerified) {
            list.add(MyTabItem2("Akun", FLearnSearchAccount().also {
                it.queryLiveData = queryObservable
            }).withTag(TAB_ACCOUNT))
            list.add(MyTabItem2("Berita", LearnSearchNewsFragment().also {
                it.queryLiveData = queryObservable
            }).withTag(TAB_NEWS))
            list.add(MyTabItem2("Tips", LearnSearchArticleFragment().also {
                it.queryLiveData = queryObservable
            }).withTag(TAB_ARTICLES))
        } else {
            list.add(MyTabItem2("Berita", LearnSearchNewsFragment().also {
                it.queryLiveData = queryObservable
            }).withTag(TAB_NEWS))
            list.add(MyTabItem2("Tips", LearnSearchArticleFragment().also {
                it.queryLiveData = queryObservable
            }).withTag(TAB_ARTICLES))
        }

        vp.adapter = TabAdapter2(this, list)
        // Maps each tab tag to its page position
        val tabMap = HashMap<String, Int>()
        // attach() runs this callback for every page right away, so tabMap is complete before the
        // default tab is chosen below. A null tag is stored under "".
        TabLayoutMediator(tabs, vp) { tab, position ->
            val tabItem = list[position]
            tab.text = tabItem.name
            tab.tag = tabItem.tag
            tabMap[tabItem.tag ?: ""] = position
        }.attach()
        // Logs the tab label and switches the search hint by the tab's tag.
        tabs.onTabSelected { _, tab ->
            presenter.onTabSelected(tab.text.toString())
            etSearch.setHint(
                when (tab.tag.toString()) {
                    TAB_ACCOUNT -> R.string.LEARN_SEARCH_ACCOUNT_HINT
                    TAB_ARTICLES -> R.string.LEARN_SEARCH_ARTICLE_HINT
                    TAB_NEWS -> R.string.LEARN_SEARCH_NEWS_HINT
                    else -> R.string.LEARN_SEARCH_DEFAULT_HINT
                }
            )
        }
        // Keeps every other page alive: three tabs give 2, and two tabs give 1, which is raised to
        // 2.
        vp.offscreenPageLimit = (list.size - 1).coerceAtLeast(2)

        // Logs "-" as the tab name before logging the default tab.
        presenter.onTabSelected("-")
        // Starts on the tab whose tag equals getFirstPathSegment(), and any unmatched segment
        // falls back to position 0. For an unverified user "account" has no entry, so the screen
        // opens on Berita.
        presenter.onDefaultTabSelected(list[tabMap[getFirstPathSegment()] ?: 0].name)
        vp.setCurrentItem(tabMap[getFirstPathSegment()] ?: 0, false)
        tabInitiated = true
    }
}
