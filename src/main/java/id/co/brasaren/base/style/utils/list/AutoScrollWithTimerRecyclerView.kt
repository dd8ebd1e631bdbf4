/*
 * Auto-advances a RecyclerView with a java.util.Timer. startScroll throws away any earlier timer
 * and task and creates a fresh SwipeTask. It schedules that task to run first after slideDelay
 * milliseconds and then once every DEFAULT_PERIOD. stopScroll cancels both, so no further swipes
 * are queued.
 */
package id.co.brasaren.base.style.utils.list

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import java.util.Timer
import java.util.TimerTask

class AutoScrollWithTimerRecyclerView(
    private val recyclerView: RecyclerView,
    private val snapHelper: SnapHelper,
    private val adapter: RecyclerView.Adapter<*>,
    private val slideDelay: Long
) : AutoScrollRecyclerView {

    /**
     * Fixed period in milliseconds between swipes after the first one.
     */
    private val DEFAULT_PERIOD = 1000L

    private var timer: Timer? = null
    private var task: TimerTask? = null

    override fun stopScroll() {
        timer?.cancel()
        task?.cancel()
    }

    private fun resetScrollTimer() {
        // A cancelled Timer or TimerTask cannot be scheduled again, so every start cancels the old
        // pair and builds new instances.
        stopScroll()
        timer = Timer()
        task = SwipeTask(recyclerView, snapHelper, adapter)
    }

    override fun startScroll() {
        resetScrollTimer()
        timer?.scheduleAtFixedRate(
            task,
            slideDelay,
            DEFAULT_PERIOD
        )
    }
}
