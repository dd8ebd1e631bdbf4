/*
 * Activity that lets the user search FAQ items and shows matches in a list. Typed text goes into a
 * LiveData that is debounced before it reaches the presenter. The presenter fetches results and
 * calls back into the view methods below. While the field is empty, a popular-FAQ fragment fills
 * the screen. Starting a load hides it, and clearSearch shows it again. Tapping a result goes
 * through the presenter, which routes back to toFAQDetail.
 */
package id.co.brasaren.feature.faq.pages.faq.search

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.feature.faq.R
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import id.co.brasaren.feature.faq.di.FAQActivity
import id.co.brasaren.feature.faq.di.FAQComponent
import id.co.brasaren.feature.faq.fragments.faqPopular.FFAQPopular
import id.co.brasaren.feature.faq.pages.faq.AdaFAQList
import javax.inject.Inject

class AFAQSearch : FAQActivity(), VFAQSearch {

    /**
      Dependencies
     **/
    @Inject
    lateinit var presenter: PFAQSearch


    /**
      UI Components
     **/
    private val adapter by lazy { AdaFAQList() }
    /**
     * Receives every text change, but only queryObservable reaches the presenter, so quick typing
     * does not start one search per keystroke.
     */
    private val queryInput = MutableLiveData<String>()
    private val queryObservable = queryInput.debounce(500)


    /**
      Override Methods
     **/
    override fun injectComponent(component: FAQComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_faq_search

    override fun showToolbar() = true

    override fun initView() {
        // The presenter must have the lifecycle and this view before any listener below can call
        // it. onReady runs last, once all views are wired.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        setTitle(R.string.FAQ_SEARCH_TITLE)
        findViewById<TextInputEditText>(R.id.etSearch).requestFocus()

        // Swaps the end icon to a close glyph while text is present and back to a search glyph
        // when the field is empty, tints it grey, then forwards the text for debouncing.
        findViewById<TextInputEditText>(R.id.etSearch).watchText { query ->
            val drawableRes = if (query.isNotEmpty()) {
                R.drawable.v3_ic_close_outline
            } else {
                R.drawable.v3_ic_search_outline
            }

            // Local helper that turns a color resource id into a color int, because setTint needs
            // an actual color rather than a resource id.
            fun Int.toColor() = ContextCompat.getColor(this@AFAQSearch, this)
            val drawable = ContextCompat.getDrawable(this, drawableRes)!!
            DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), R.color.greyPrimary.toColor())

            findViewById<TextInputLayout>(R.id.tilSearch).endIconDrawable = drawable
            queryInput.value = query
        }

        queryObservable.observe(
            this,
            { value ->
                presenter.onSearchTextChanged(value)
            }
        )

        // Clearing calls the presenter with null right away instead of waiting for the debounced
        // text, so the popular list returns at once.
        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener {
            findViewById<TextInputLayout>(R.id.tilSearch).editText?.setText("")
            presenter.onSearchTextChanged(null)
        }

        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, true)
        adapter.setOnItemClick { data, _ ->
            presenter.onItemClicked(data)
        }

        loadFragment(FFAQPopular(), R.id.flFAQPopular)

        presenter.onReady()
    }

    override fun showEmptyState(show: Boolean) {
        ViewUtils.visibleOrGone(show, findViewById<LinearLayout>(R.id.vNoData))
    }

    override fun showLoadingData() {
        gone(findViewById<FragmentContainerView>(R.id.flFAQPopular))

        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(
        list: List<FAQItem>,
        query: String
    ) {
        adapter.hideLoader()

        adapter.setQuery(query)
        adapter.addItems(list)

        ViewUtils.visibleOrGone(list.isEmpty(), findViewById<LinearLayout>(R.id.vNoData))
        ViewUtils.visibleOrGone(list.isNotEmpty(), findViewById<LinearLayout>(R.id.vResult))
    }

    /**
     * Retry calls loadData, which reuses the presenter's last stored query rather than reading the
     * field's current text.
     */
    override fun failedLoadData(error: String) {
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.loadData()
        }
    }

    override fun toFAQDetail(item: FAQItem) {
        val args = Bundle()
        args.putSerializable("DATA", item)
        startActivity("faq_detail", args)
    }

    override fun clearSearch() {
        visible(findViewById<FragmentContainerView>(R.id.flFAQPopular))

        gone(
            findViewById<LinearLayout>(R.id.vNoData),
            findViewById<LinearLayout>(R.id.vResult)
        )
    }
}
