/*
 * Wraps a fragment in a no-argument function that returns that same instance on each call.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import androidx.fragment.app.Fragment

class ThisFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
