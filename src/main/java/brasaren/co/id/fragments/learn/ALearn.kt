/*
 * Hosts a LearnListFragment in flContent under the learn tab title, with a toolbar shown, and
 * replaces normal back navigation.
 */
package brasaren.co.id.fragments.learn

import brasaren.co.id.R
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import sen.com.learn.fragments.learnList.LearnListFragment

class ALearn : BrasarenNavigationActivity() {
    override fun contentView(): Int = R.layout.a_learn

    override fun onBackPressed() {
        // Back opens the "splash" route, then finishAffinity closes this activity and those below
        // it in its task.
        startActivity("splash")
        finishAffinity()
    }

    override fun initInjector() {
    }

    override fun initView() {
        setTitle(R.string.TAB_LEARN_TITLE)
        loadFragment(LearnListFragment(), R.id.flContent)
    }

    override fun showToolbar(): Boolean = true
}
