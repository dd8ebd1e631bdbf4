/*
 * Dagger module that turns the configured mutual-fund filter key into a FundFilterYear and builds
 * four list adapters with it.
 */
package sen.com.fund.di

import dagger.Module
import dagger.Provides
import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.core.config.model.BrasarenConfig
import sen.com.fund.fragments.homeFundRecommendation.AdaHomeFundRecommendFund
import sen.com.fund.fragments.themeWatchlist.AdaThemeWatchlist
import sen.com.fund.pages.themeFundListV2.ThemeFundListV2Adapter

@Module
class FundModule {

    /**
     * Unscoped, so each request calls config.getMFFilter() again, and each adapter sees the config
     * value at its creation time.
     */
    @Provides
    fun provideFundFilterYear(config: BrasarenConfig): FundFilterYear {
        return FundFilterYear.getByKey(config.getMFFilter())
    }

    /**
     * The adapter providers are also unscoped, so every injection site receives its own new
     * adapter instance.
     */
    @Provides
    fun provideAdaHomeFundRecommendFund(fundFilterYear: FundFilterYear): AdaHomeFundRecommendFund {
        return AdaHomeFundRecommendFund(fundFilterYear)
    }

    @Provides
    fun provideAdaThemeFundList(fundFilterYear: FundFilterYear): AdaThemeFundList {
        return AdaThemeFundList(fundFilterYear)
    }

    @Provides
    fun provideAdaThemeFundListV2(fundFilterYear: FundFilterYear): ThemeFundListV2Adapter {
        return ThemeFundListV2Adapter(fundFilterYear)
    }

    @Provides
    fun provideAdaThemeWatchlist(fundFilterYear: FundFilterYear): AdaThemeWatchlist {
        return AdaThemeWatchlist(fundFilterYear)
    }
}
