/*
 * Singleton factory that returns a new FThemeFundSectionType on each createFragment call.
 */
package sen.com.fund.fragments.themeFundSectionType

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.platform.fragments.ThemeFundSectionType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThemeFundSectionTypeImpl @Inject constructor(): ThemeFundSectionType {
    override fun createFragment(): BaseFragment {
        return FThemeFundSectionType()
    }
}
