/*
 * Binds the shared EmailSupportProductBoS contract to this feature. Each createFragment call
 * returns a new fragment, while the factory itself is singleton-scoped.
 */
package id.co.brasaren.feature.faq.fragments.emailSuportProductBoS

import id.co.brasaren.base.android.base.BaseFragmentBottomSheet
import id.co.brasaren.base.layout.platform.fragments.EmailSupportProductBoS
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmailSupportProductBoSImpl @Inject constructor() :
    EmailSupportProductBoS {
    override fun createFragment(): BaseFragmentBottomSheet {
        return EmailSupportProductBoSFragment()
    }
}
