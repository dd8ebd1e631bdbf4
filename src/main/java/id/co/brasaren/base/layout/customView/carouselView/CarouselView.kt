/*
 * Horizontal image carousel that snaps to items and draws a position indicator. It always shows
 * its own adapter, and every list change goes through it. Overriding setAdapter blocks outside
 * adapters.
 */
package id.co.brasaren.base.layout.customView.carouselView

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.snap
import id.co.brasaren.base.style.view.LinearRecycleViewIndicator

class CarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val adapter: CarouselViewAdapter = CarouselViewAdapter()

    private val manager = LinearLayoutManager(context, HORIZONTAL, false)

    private val indicator = LinearRecycleViewIndicator(
        ContextCompat.getColor(context, R.color.bluePrimary),
        ContextCompat.getColor(context, R.color.text_inactive)
    )

    init {
        // Item ids come from item hash codes in the adapter.
        adapter.setHasStableIds(true)
        this.layoutManager = manager
        setAdapter(adapter)
        snap(this)
        addItemDecoration(indicator)
        // With no item animator, rebinding after full data-set refreshes is not animated.
        itemAnimator = null
    }

    fun setItems(items: List<Any>?) {
        if (items != null) {
            // ArrayList equality compares elements in order, so a list with the same contents
            // causes no reload; null input is ignored.
            if (adapter.items == items) return
            adapter.setItems(items)
        }
    }

    fun addItems(items: List<Any>) {
        adapter.addItems(items)
    }

    fun clearItems() {
        adapter.clearItems()
    }

    fun onItemClicked(onItemClick: ((Int) -> Unit)? = null) {
        adapter.onItemClick = onItemClick
    }

    // Always uses the internal carousel adapter, whatever is passed in
    override fun setAdapter(newAdapter: Adapter<*>?) {
        super.setAdapter(adapter)
    }
}
