/*
 * Dagger subcomponent, scoped @PerFeature, that injects FilterSortBOSFragment; each instance comes
 * from Factory.create().
 */
package sen.com.fund.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.fund.fragments.filtersort.FilterSortBOSFragment

@PerFeature
@Subcomponent
interface FundSubComponent {

    fun inject(fragment: FilterSortBOSFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): FundSubComponent
    }
}
