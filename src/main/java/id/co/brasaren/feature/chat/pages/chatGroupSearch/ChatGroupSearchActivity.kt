/*
 * Screen where the user types a group search and sees either recommended groups or search results
 * in a paged list. Each text change swaps the search field's end icon and pushes the text into
 * queryInput, and queryObservable, built from it, clears the list and hands the text to the
 * presenter. The presenter answers through the ChatGroupSearchView methods: it shows the loader,
 * appends results, switches the title, or shows an error with a retry. The presenter needs its
 * lifecycle and view before any other call, and onReady starts the first load. Picking a row opens
 * a popup fragment for that group.
 */
package id.co.brasaren.feature.chat.pages.chatGroupSearch

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.setupRefresh
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.feature.chat.R
import id.co.brasaren.feature.chat.di.ChatActivity
import id.co.brasaren.feature.chat.di.ChatComponent
import id.co.brasaren.feature.chat.fragments.adapters.ChatGroupAdapter
import id.co.brasaren.feature.chat.fragments.adapters.ChatGroupType
import id.co.brasaren.feature.chat.fragments.chatGroupPopup.ChatGroupPopupFragment
import javax.inject.Inject

class ChatGroupSearchActivity : ChatActivity(), ChatGroupSearchView {

    @Inject
    lateinit var presenter: ChatGroupSearchPresenter

    private val adapter by lazy { ChatGroupAdapter(ChatGroupType.SEARCH) }
    private val queryInput: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Built from queryInput by the debounce extension with 500L. onQueryUpdated observes this, not
     * queryInput, so typing reaches the presenter only through it.
     */
    private val queryObservable: MediatorLiveData<String> = queryInput.debounce(500L)

    override fun injectComponent(component: ChatComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.activity_chat_group_search

    override fun initView() {
        // Lifecycle and view are handed over first because every later presenter callback reaches
        // this screen through the attached view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        findViewById<AppCompatImageView>(R.id.ivBack).onClick {
            onBackPressed()
        }

        // Runs on each text change: a non-empty field gets a close icon and an empty one a search
        // icon, both tinted v3_neutral_4.
        findViewById<TextInputEditText>(R.id.etSearch).watchText {
            val drawable = ContextCompat.getDrawable(
                this,
                if (it.isNotEmpty()) R.drawable.v3_ic_close_outline
                else R.drawable.v3_ic_search_outline
            )!!
            drawable.apply {
                val wrapDrawable = DrawableCompat.wrap(drawable).mutate()
                DrawableCompat.setTint(
                    wrapDrawable,
                    ContextCompat.getColor(this@ChatGroupSearchActivity, R.color.v3_neutral_4)
                )
            }
            findViewById<TextInputLayout>(R.id.tilSearch).endIconDrawable = drawable

            // Only queryInput is set here; the query itself runs when queryObservable emits.
            queryInput.value = it
        }

        // The end icon also clears the field. The resulting empty text leads to an empty key,
        // which the presenter treats as recommendation mode.
        findViewById<TextInputLayout>(R.id.tilSearch).setEndIconOnClickListener {
            findViewById<TextInputLayout>(R.id.tilSearch).editText?.text?.clear()
        }

        queryObservable.observe(this, {
            onQueryUpdated(it)
        })
        queryObservable.debounce()
        findViewById<SwipeRefreshLayout>(R.id.srl).setupRefresh(adapter, presenter)
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)
        adapter.setOnItemClick { item, pos ->
            presenter.onSelectedItem(item, pos)
        }
        // Set once during setup, although maxGroupUser asks the manager on every read.
        adapter.maxGroupMember = presenter.maxGroupUser
        findViewById<RecyclerView>(R.id.rvList).setupLoadMore {
            presenter.loadMore()
        }
        presenter.onReady()
    }

    /**
     * Clearing first keeps rows from the old key out of the new results. The adapter gets the new
     * keySearch before any rows for it arrive.
     */
    private fun onQueryUpdated(it: String) {
        adapter.clear()
        adapter.keySearch = it
        presenter.query(it)
    }

    /**
     * Shows the list and title, or else the no-result image and text; never both groups at once.
     */
    override fun showGroups(isShow: Boolean) {
        ViewUtils.visibleOrGone(
            isShow,
            findViewById<RecyclerView>(R.id.rvList),
            findViewById<TextView>(R.id.tvTitle)
        )
        ViewUtils.visibleOrGone(
            !isShow,
            findViewById<AppCompatImageView>(R.id.ivNoDataResult),
            findViewById<TextView>(R.id.tvNoDataResult)
        )
    }

    override fun showLoadingSearchGroupData() = adapter.showLoader()
    /**
     * Rows are appended, so pages pile up across loadMore calls. The empty state appears only if
     * the adapter is still empty after appending, such as when the first page returns no groups.
     */
    override fun successGetData(groups: List<ChatGroup>) {
        adapter.hideLoader()
        adapter.addItems(groups)
        showGroups(!adapter.isEmpty())
    }

    override fun failedSearchGroupData(error: Throwable?) {
        adapter.hideLoader()
        // Retry calls onReady, which reloads with the presenter's current key and mode.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showRecommendGroups(isShow: Boolean) {
        findViewById<TextView>(R.id.tvTitle).text = if (isShow) {
            getString(R.string.CHAT_GROUP_RECOMMEND_GROUP)
        } else {
            getString(R.string.CHAT_GROUP_SEARCH_RESULT)
        }
    }

    /**
     * Tags the popup with "recommendation" or "search", based on the presenter's mode when the row
     * is tapped.
     */
    override fun onSelectedChatGroup(group: ChatGroup, pos: Int) {
        loadFragment(
            ChatGroupPopupFragment.newInstance(
                group.channelUrl,
                if (presenter.isShowRecommendGroups) "recommendation" else "search"
            ),
            R.id.flShowPopup
        )
    }
}
