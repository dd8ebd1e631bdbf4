/*
 * Actions the main presenter can ask of the main screen: ending the session and opening a
 * deeplink.
 */
package brasaren.co.id.pages.main

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.config.model.DeeplinkPayload

interface VMain : BaseView {
    fun showSessionOver()
    fun toOpenDeeplink(deeplinkPayload: DeeplinkPayload)
}
