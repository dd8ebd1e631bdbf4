/*
 * A TimerTask that moves a ViewPager forward one page on each run, posting the change to the
 * activity's UI thread. After the last page it goes back to the first.
 */
package id.co.brasaren.base.style

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import java.util.TimerTask

class SliderTimer(
    private val activity: AppCompatActivity?,
    private val viewPager: ViewPager
) :
    TimerTask() {
    override fun run() {
        activity?.runOnUiThread {
            // With no adapter the count is 0, so the check fails and the page is set to 0. A null
            // activity makes the run do nothing.
            if (viewPager.currentItem < (viewPager.adapter?.count ?: 0) - 1) {
                viewPager.currentItem = viewPager.currentItem + 1
            } else {
                viewPager.setCurrentItem(0)
            }
        }
    }
}
