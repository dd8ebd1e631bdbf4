/*
 * Acts as a routing screen: on start it checks the first path segment, and if it equals the FAQ
 * code it opens the faq_group screen with fixed arguments and then finishes itself.
 */
package brasaren.co.id.pages.landing

import brasaren.co.id.R
import brasaren.co.id.di.AppActivity
import brasaren.co.id.di.AppComponent
import android.os.Bundle
import id.co.brasaren.base.android.startActivity

class ACoinLanding: AppActivity() {
    companion object {
        private const val DEEPLINK_FAQ = "OL7h"
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_coin_landing
    }

    override fun initView() {
        goToDirection(getFirstPathSegment())
    }

    /**
     * Any other path, including null, matches no branch, so nothing is launched and this screen
     * stays open on its own layout.
     */
    private fun goToDirection(path: String?) {
        when (path) {
            DEEPLINK_FAQ -> toFAQPage()
        }
    }

    private fun toFAQPage() {
        val bundle = Bundle().apply {
            putString("GROUP_CODE", "ASET_KRIPTO")
            putBoolean("SHOW_CTA", true)
            putBoolean("ENABLE_CHANGE_GROUP", false)
            putString("CONTACT_EMAIL", "support@app.example")
        }

        // Finishing right after the launch means going back from the FAQ skips this routing
        // screen.
        startActivity("faq_group", bundle)
        finish()
    }
}
