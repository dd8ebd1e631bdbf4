/*
 * View contract for the social-media registration screen; it adds nothing beyond BaseView.
 */
package sen.com.auth.pages.registerSocMed

import id.co.brasaren.base.android.base.BaseView

interface VRegisterSocMed : BaseView {
}
