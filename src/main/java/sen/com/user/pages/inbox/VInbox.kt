/*
 * View contract for the inbox screen, adding nothing beyond BaseView.
 */
package sen.com.user.pages.inbox

import id.co.brasaren.base.android.base.BaseView

interface VInbox : BaseView
