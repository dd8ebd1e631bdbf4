/*
 * Renders a titled, horizontally scrolling list of TopProductModel items, driven by ViewState
 * objects. A WithData state carries a DataModel whose fields fill the header texts, reveal the
 * optional subtitle and action views, attach click callbacks and accessibility labels, and then
 * either show a loader or replace the list contents. A WithError state hides the loader and shows
 * the adapter's error state. One lazily created adapter is kept for the view's life, so each state
 * change reconfigures that same adapter.
 */
package id.co.brasaren.base.layout.platform.custom_view.topProduct

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.component.BrasarenNavigationComponentView
import id.co.brasaren.base.layout.component.ViewError
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.ViewUtils

class TopProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BrasarenNavigationComponentView(context, attrs) {

    /**
     * Created on first use and then reused across state changes, so items, loader and error flags
     * carry over between states until they are changed again.
     */
    private val adapter by lazy {
        TopProductViewAdapter()
    }

    override fun viewLayout(): Int {
        return R.layout.top_product_view
    }

    override fun onViewInflated(rootView: View) {

    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.WithData<*> -> {
                (state.data as DataModel).apply {
                    title.let {
                        findViewById<TextView>(R.id.title)?.text = it
                    }
                    // A null subTitle skips this block, leaving the subtitle's earlier text and
                    // visibility untouched.
                    subTitle?.let {
                        findViewById<TextView>(R.id.subTitle)?.text = it
                        ViewUtils.visible(
                            findViewById<TextView>(R.id.subTitle)
                        )
                    }
                    actionText?.let {
                        findViewById<TextView>(R.id.actionTitle)?.text = it
                        ViewUtils.visible(
                            findViewById<TextView>(R.id.actionTitle),
                            findViewById<AppCompatImageView>(R.id.actionIcon)
                        )
                        
                        // The label and its icon both trigger the same callback, which is read
                        // from this DataModel when clicked.
                        onClick(
                            findViewById<TextView>(R.id.actionTitle),
                            findViewById<AppCompatImageView>(R.id.actionIcon),
                        ) {
                            onActionsClicked?.invoke()
                        }
                    }

                    // Lookups use the companion keys; a missing key leaves the adapter and the
                    // content description unchanged.
                    accIds?.get(FIRST_ITEM_ACC_ID_KEY)?.let {
                        adapter.firstItemAccId = it
                    }
                    accIds?.get(ACTION_ACC_ID_KEY)?.let {
                        findViewById<TextView>(R.id.actionTitle)?.contentDescription = it
                    }


                    // The !! throws if the layout has no list view, and this setup runs again on
                    // every WithData state.
                    ViewUtils.setupSpanningHorizontalRecyclerView(
                        findViewById<RecyclerView>(R.id.list)!!,
                        adapter
                    )

                    // Forwards only the clicked item's id, which may be null.
                    adapter.setOnItemClick { item,  _ ->
                        onItemClickedListener?.invoke(item.id)
                    }

                    // While loading, old items are cleared and the loader replaces any error;
                    // otherwise a null listData shows an empty list.
                    if (loadData) {
                        adapter.clear()
                        adapter.showLoader()
                        adapter.hideError()
                    } else {
                        adapter.hideLoader()
                        adapter.clear()
                        adapter.addItems(listData ?: emptyList())
                    }
                }
            }

            is ViewState.WithError<*> -> {
                // Items already in the adapter are not cleared here.
                adapter.hideLoader()
                adapter.showError()
            }

            else -> {}
        }
    }

    data class DataModel(
        val title: String,
        val subTitle: String? = null,
        val actionText: String? = null,
        var loadData: Boolean = false,
        var listData: List<TopProductModel>? = listOf(),

        var onItemClickedListener: ((String?) -> Unit)? = null,
        var onActionsClicked: (() -> Unit)? = null,
        var accIds: Map<String, String>? = null
    )

    class TopProductListError(data: DataModel) : ViewError<DataModel>(data)

    companion object {
        /**
         * Keys looked up in DataModel.accIds.
         */
        val FIRST_ITEM_ACC_ID_KEY = "FIRST_ITEM_ACC_ID_KEY"
        val ACTION_ACC_ID_KEY = "ACTION_ACC_ID_KEY"
    }

}
