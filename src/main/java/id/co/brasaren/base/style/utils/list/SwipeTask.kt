/*
 * Timer task that advances a snapping RecyclerView by one item per run and wraps from the last
 * item back to the first.
 */
package id.co.brasaren.base.style.utils.list

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import id.co.brasaren.base.style.utils.getSnapPosition
import java.util.TimerTask

class SwipeTask(
    private val recyclerView: RecyclerView,
    private val snapHelper: SnapHelper,
    private val adapter: RecyclerView.Adapter<*>
) : TimerTask() {

    var position = RecyclerView.NO_POSITION

    override fun run() {
        // run is called on the Timer's background thread, and post moves the adapter and scroll
        // work onto the view's UI thread.
        recyclerView.post {
            if (adapter.itemCount <= 1) return@post
            position = snapHelper.getSnapPosition(recyclerView)
            // With 5 items: no snapped view gives 1, snapped item 4 wraps to 0, and snapped item 2
            // goes to 3.
            position = when (position) {
                RecyclerView.NO_POSITION -> 1
                adapter.itemCount - 1 -> 0
                else -> position + 1
            }
            recyclerView.smoothScrollToPosition(position)
        }
    }
}
