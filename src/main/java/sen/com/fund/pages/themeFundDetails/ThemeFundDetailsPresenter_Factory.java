/*
 * Builds ThemeFundDetailsPresenter objects for Dagger from five providers: a FundManagerImpl, an
 * AnalyticsManager, a ConfigManager, a UserManager and a FundFilterYear. The constructor and
 * create only store the providers. get() resolves each one and passes the results to newInstance,
 * which calls the presenter constructor with them in the same positional order.
 */
package sen.com.fund.pages.themeFundDetails;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.layout.platform.enums.FundFilterYear;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.fund.manager.FundManagerImpl;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class ThemeFundDetailsPresenter_Factory implements Factory<ThemeFundDetailsPresenter> {
    private final Provider<FundManagerImpl> managerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * FundFilterYear arrives through a provider just like the managers, so the presenter receives
     * whatever value the graph binds for it at build time.
     */
    private final Provider<FundFilterYear> filterYearProvider;

    public ThemeFundDetailsPresenter_Factory(Provider<FundManagerImpl> managerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FundFilterYear> filterYearProvider) {
        this.managerProvider = managerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.filterYearProvider = filterYearProvider;
    }

    @Override
    public ThemeFundDetailsPresenter get() {
        // Arguments resolve left to right, so the providers are asked in field order: manager,
        // analytics, config, user, then filter year. If one of them throws, the later ones never
        // run.
        return newInstance(managerProvider.get(), analyticsManagerProvider.get(),
                configManagerProvider.get(), userManagerProvider.get(), filterYearProvider.get());
    }

    public static ThemeFundDetailsPresenter_Factory create(
            Provider<FundManagerImpl> managerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<UserManager> userManagerProvider,
            Provider<FundFilterYear> filterYearProvider) {
        return new ThemeFundDetailsPresenter_Factory(managerProvider, analyticsManagerProvider,
                configManagerProvider, userManagerProvider, filterYearProvider);
    }

    public static ThemeFundDetailsPresenter newInstance(FundManagerImpl manager,
            AnalyticsManager analyticsManager, ConfigManager configManager,
            UserManager userManager, FundFilterYear filterYear) {
        // The arguments are passed by position in the same order as the constructor parameters, so
        // any change to that constructor signature must be mirrored here, in create and in get.
        return new ThemeFundDetailsPresenter(manager, analyticsManager, configManager, userManager,
                filterYear);
    }
}
