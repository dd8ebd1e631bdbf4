package id.co.brasaren.base.layout.extentions

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask

fun Fragment.enableHorizontalLinearLayoutAutoScrollRecyclerView(
    interval: Long,
    layoutManager: LinearLayoutManager,
    view: RecyclerView,
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
) {
    // The first run is immediate and then repeats every interval ms on the Timer's background
    // thread.
    Timer().schedule(object : TimerTask() {
        override fun run() {
            // This steps one item past the last fully visible one and wraps to 0 at the end. With
            // 5 items, position 2 scrolls to 3 and position 4 scrolls to 0.
            if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
                layoutManager.smoothScrollToPosition(
                    view,
                    RecyclerView.State(),
                    layoutManager.findLastCompletelyVisibleItemPosition() + 1
                )
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                layoutManager.smoothScrollToPosition(
                    view,
                    RecyclerView.State(),
                    0
                )
            }
        }
    }, 0, interval)
}
