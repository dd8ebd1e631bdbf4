/*
 * Shows a news feed that swaps between four panes: the list, an empty-result view, an error view
 * with an optional retry button, or nothing, driven by the ViewState pushed into
 * onViewStateChanged. The lateinit views are bound in onViewInflated, so setupNewsListView must
 * run after inflation to attach the adapter and, optionally, endless scrolling. Paged data
 * replaces the list when pageIndex is 0 and is appended otherwise. Clicks and scroll events reach
 * the host only through the nullable callback properties.
 */
package id.co.brasaren.base.layout.coin.news

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils

class NewsListView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

  private lateinit var rvNewsList: RecyclerView
  private lateinit var vEmptyResult: View
  private lateinit var vNewsError: View
  private lateinit var ivNewsErrorIcon: ImageView
  private lateinit var tvNewsErrorTitle: TextView
  private lateinit var tvNewsErrorDesc: TextView
  private lateinit var btnNewsTryAgain: Button

  /**
   * One adapter instance is shared by setup, state handling and clearItems.
   */
  private val adapter by lazy { NewsListAdapter() }
  var onItemClicked: ((NewsModel, Int) -> Unit)? = null
  var onNewsTickerClicked: ((NewsModel, Int, String) -> Unit)? = null

  var onLoadMore: (() -> Unit)? = null
  var onScrolledUp: (() -> Unit)? = null
  var onScrolledDown: (() -> Unit)? = null

  override fun viewLayout(): Int {
    return R.layout.component_news_listview
  }

  override fun onViewInflated(rootView: View) {
    rvNewsList = rootView.findViewById(R.id.rvNewsList)
    vEmptyResult = rootView.findViewById(R.id.vEmptyResult)
    vNewsError = rootView.findViewById(R.id.vNewsError)
    ivNewsErrorIcon = rootView.findViewById(R.id.ivNewsErrorIcon)
    tvNewsErrorTitle = rootView.findViewById(R.id.tvNewsErrorTitle)
    tvNewsErrorDesc = rootView.findViewById(R.id.tvNewsErrorDesc)
    btnNewsTryAgain = rootView.findViewById(R.id.btnNewsTryAgain)

    // With no item animator, clears and appends show at once without animating.
    rvNewsList.itemAnimator = null
  }

  fun setupNewsListView(
    enableFirstItemLarger: Boolean = true,
    enableEndlessScrolling: Boolean = true,
    showHeader: Boolean = false
  ) {
    // The returned layout manager is what the endless scroll listener tracks.
    val layoutManager = ViewUtils.setupRecyclerView(rvNewsList, adapter, false)

    if (enableEndlessScrolling) {
      rvNewsList.addOnScrollListener(
        object : EndlessRecyclerViewScrollListener(layoutManager) {
          override fun onScrolledUp() {
            this@NewsListView.onScrolledUp?.invoke()
          }

          override fun onScrolledDown() {
            this@NewsListView.onScrolledDown?.invoke()
          }

          // The host callback is posted to the next frame, while resetState runs at once.
          override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            view.post {
              this@NewsListView.onLoadMore?.invoke()
            }
            resetState()
          }
        }
      )
    }

    adapter.showNewsHeader = showHeader
    adapter.firstItemLargerEnabled = enableFirstItemLarger
    adapter.onItemClick = { item, position ->
      onItemClicked?.invoke(item, position)
    }
    // The adapter reports only a position, so the item is looked up again. If getItem gives null
    // for that position, nothing is forwarded.
    adapter.onItemsTickerClicked = { position, ticker ->
      adapter.getItem(position)?.let { item ->
        onNewsTickerClicked?.invoke(item, position, ticker.assetName)
      }
    }
  }

  fun setLoadingItemCount(loadingItemCount: Int) {
    adapter.loadingCount = loadingItemCount
  }

  override fun onViewStateChanged(state: ViewState) {
    when (state) {
      is ViewState.Loading -> {
        ViewUtils.visible(rvNewsList)
        ViewUtils.gone(vEmptyResult)
        ViewUtils.gone(vNewsError)
        ViewUtils.gone(btnNewsTryAgain)

        adapter.showLoader()
      }
      is ViewState.WithPaginatedData<*> -> {
        ViewUtils.visible(rvNewsList)
        ViewUtils.gone(vEmptyResult)
        ViewUtils.gone(vNewsError)
        ViewUtils.gone(btnNewsTryAgain)

        adapter.hideLoader()

        val pageIndex = state.paginatedData.pageIndex
        val items = state.paginatedData.data as List<NewsModel>
        // For example, a page 0 with 10 items clears the list and then shows those 10, while page
        // 2 adds its items after the ones already shown. The clear runs at once, but the add is
        // posted, so it lands after it.
        if (pageIndex == 0) clearItems()
        post {
          adapter.addItems(items)
        }
      }
      is ViewState.Empty -> {
        ViewUtils.gone(rvNewsList)
        ViewUtils.visible(vEmptyResult)
        ViewUtils.gone(vNewsError)
        ViewUtils.gone(btnNewsTryAgain)

        clearItems()
      }
      is ViewState.WithError<*> -> {
        ViewUtils.gone(rvNewsList)
        ViewUtils.gone(vEmptyResult)
        ViewUtils.visible(vNewsError)

        clearItems()

        // Expects the error model to be a NewsViewError.NewsErrorModel; any other type fails this
        // cast.
        val error = state.error.errorModel as NewsViewError.NewsErrorModel
        ivNewsErrorIcon.setImageResource(error.icon)
        tvNewsErrorTitle.setText(error.title)
        tvNewsErrorDesc.setText(error.desc)

        // With a retry action the button is shown and rebound to it on every error state; without
        // one it is hidden.
        error.onRetry?.let { retry ->
          ViewUtils.visible(btnNewsTryAgain)
          btnNewsTryAgain.onClick { retry.invoke() }
        }
          ?: ViewUtils.gone(btnNewsTryAgain)
      }
      else -> {
        // Any other state hides every pane and empties the adapter.
        ViewUtils.gone(rvNewsList)
        ViewUtils.gone(vEmptyResult)
        ViewUtils.gone(vNewsError)
        ViewUtils.gone(btnNewsTryAgain)

        clearItems()
      }
    }
  }

  fun clearItems() {
    adapter.clear()
  }
}
