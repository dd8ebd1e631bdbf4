/*
 * Treats its first two children as a header and a collapsible body once inflation finishes. Header
 * clicks are passed on to onHeaderClickListener. toggle() hands the body to ViewUtils.toggle and
 * forwards that helper's Boolean callback to onAnim. header and body are lateinit and are bound
 * only outside edit mode, so setBodyVisibility and toggle must not run before onFinishInflate.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    lateinit var header: View
        private set
    lateinit var body: View
        private set

    var onAnim: ((status: Boolean) -> Unit)? = null
    var onHeaderClickListener: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }

        initViews()
    }

    private fun initViews() {
        // Children are bound by position, so the header must be the first child and the body the
        // second.
        header = this.getChildAt(0)
        body = this.getChildAt(1)

        header.onClick(300) {
            onHeaderClickListener?.invoke()
        }
    }

    /**
     * Mengubah status body
     *
     * @param isVisible [Boolean] TRUE untuk visible ATAU FALSE untuk gone
     */
    fun setBodyVisibility(isVisible: Boolean) {
        // This switches visibility directly, without the animation used by toggle().
        body.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Melakukan aksi untuk show / hide body dengan animasi
     */
    fun toggle() {
        ViewUtils.toggle(body, true) {
            onAnim?.invoke(it)
        }
    }
}
