package id.co.brasaren.base.layout.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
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
    // The first run is immediate and then repeats every interval ms; the Timer's background
    // thread only posts each scroll to the main thread. The timer is cancelled when the view
    // pauses, so a call on the next resume starts a single new one.
    val timer = Timer()
    viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) timer.cancel()
    })
    timer.schedule(object : TimerTask() {
        override fun run() {
            view.post {
                // This steps one item past the last fully visible one and wraps to 0 at the end.
                // With 5 items, position 2 scrolls to 3 and position 4 scrolls to 0.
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
        }
    }, 0, interval)
}
