/*
 * Shows badges in rows that wrap onto new lines, using a RecyclerView inside a FrameLayout. When
 * it is built, it inflates its layout and attaches a Flexbox layout manager and the adapter. It
 * then reads titleTextStyle and iconSize from the XML attributes and passes them to the adapter.
 * After that, callers supply the list through setData and may register a click callback; both go
 * straight to the adapter.
 */
package id.co.brasaren.base.layout.customView.listOfBadges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import id.co.brasaren.base.layout.R

class ListOfBadges @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val badgesAdapter by lazy { ListOfBadgesAdapter() }

    lateinit var view: View

    @StyleRes
    private var titleTextStyle = 0
    private var iconSize = 0f

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        view = LayoutInflater.from(context).inflate(R.layout.list_of_badge_layout, this)
        setupView(view.findViewById(R.id.rvBadge))

        // Both attributes fall back to 0 when they are absent, and the adapter treats 0 as "keep
        // the cell layout as designed".
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ListOfBadges, 0, 0)
        titleTextStyle = typedArray.getResourceId(R.styleable.ListOfBadges_titleTextStyle, 0)
        iconSize = typedArray.getDimension(R.styleable.ListOfBadges_iconSize, 0f)
        typedArray.recycle()

        badgesAdapter.let {
            it.titleTextStyle = titleTextStyle
            it.iconSize = iconSize
        }
    }

    private fun setupView(recyclerView: RecyclerView) = recyclerView.run {
        val lm = FlexboxLayoutManager(recyclerView.context)
        lm.flexWrap = FlexWrap.WRAP
        lm.flexDirection = FlexDirection.ROW
        lm.alignItems = AlignItems.FLEX_START
        layoutManager = lm
        adapter = badgesAdapter
    }

    /**
     * The adapter is cleared before the new list is added, so each call starts from the given
     * badges only.
     */
    fun setData(badges: List<BadgeModel>) {
        badgesAdapter.run {
            clear()
            addItems(badges)
        }
    }

    fun setOnItemClicked(onItemClick: ((model: BadgeModel, position: Int) -> Unit)? = null) {
        badgesAdapter.onItemClick = onItemClick
    }

    data class DataModel(val badges: List<BadgeModel>)
}
