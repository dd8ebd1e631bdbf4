/*
 * Returns AInbox's class token so the Starter base targets that activity.
 */
package sen.com.user.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.user.pages.inbox.AInbox

class InboxStarter : Starter<AInbox>() {
    override fun getClassToken(): Class<AInbox> {
        return AInbox::class.java
    }
}
