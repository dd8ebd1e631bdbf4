/*
 * Creates PCoinChart presenters from eleven providers held by the factory. get() asks every
 * provider for a value in the order of the constructor's parameters and hands them all to
 * newInstance, which calls the PCoinChart constructor. create and the public constructor only
 * store the providers, so no dependency is obtained until get() runs. newInstance can also be
 * called directly with ready objects, without any providers.
 */
package sen.com.coin.fragments.coinChart;

import dagger.internal.Factory;

import id.co.brasaren.base.analytics.manager.AnalyticsManager;
import id.co.brasaren.base.core.config.AppVersion;
import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.base.core.model.PinRefreshToken;
import id.co.brasaren.base.core.model.RefreshToken;
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils;
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager;
import id.co.brasaren.core.coin.manager.CoinDataManager;
import id.co.brasaren.core.coin.manager.StreamCoinManager;
import id.co.brasaren.core.config.manager.ConfigManager;
import id.co.brasaren.core.user.manager.UserManager;

import javax.inject.Provider;

public final class PCoinChart_Factory implements Factory<PCoinChart> {
    /**
     * Each provider field is final, set once in the constructor and read only inside get().
     */
    private final Provider<CoinDataManager> coinDataManagerProvider;
    private final Provider<StreamCoinManager> streamManagerProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<AnalyticsCoinManager> coinAnalyticsManagerProvider;
    private final Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider;
    private final Provider<AppVersion> appVersionProvider;
    private final Provider<BrasarenToken> tokenProvider;
    private final Provider<RefreshToken> refreshTokenProvider;
    private final Provider<PinRefreshToken> pinRefreshTokenProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * Stores the providers without calling them; a null provider is not checked here and would
     * only show up as a NullPointerException when get() dereferences it.
     */
    public PCoinChart_Factory(Provider<CoinDataManager> coinDataManagerProvider, Provider<StreamCoinManager> streamManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AnalyticsCoinManager> coinAnalyticsManagerProvider, Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider, Provider<AppVersion> appVersionProvider, Provider<BrasarenToken> tokenProvider, Provider<RefreshToken> refreshTokenProvider, Provider<PinRefreshToken> pinRefreshTokenProvider, Provider<UserManager> userManagerProvider) {
        this.coinDataManagerProvider = coinDataManagerProvider;
        this.streamManagerProvider = streamManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.coinAnalyticsManagerProvider = coinAnalyticsManagerProvider;
        this.generateUniqueIdUtilsProvider = generateUniqueIdUtilsProvider;
        this.appVersionProvider = appVersionProvider;
        this.tokenProvider = tokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.pinRefreshTokenProvider = pinRefreshTokenProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * No caching: every call returns a distinct PCoinChart, even when the providers hand back the
     * same dependency objects.
     */
    @Override
    public PCoinChart get() {
        // Arguments are evaluated left to right, so the eleven get calls run in this order. If one
        // of them throws, the providers after it are not called and no presenter is made. The
        // order must match newInstance's parameters exactly.
        return newInstance(
                coinDataManagerProvider.get(),
                streamManagerProvider.get(),
                configManagerProvider.get(),
                analyticsManagerProvider.get(),
                coinAnalyticsManagerProvider.get(),
                generateUniqueIdUtilsProvider.get(),
                appVersionProvider.get(),
                tokenProvider.get(),
                refreshTokenProvider.get(),
                pinRefreshTokenProvider.get(),
                userManagerProvider.get());
    }

    /**
     * All eleven dependency types are distinct, including BrasarenToken, RefreshToken and
     * PinRefreshToken. A misordered argument therefore fails to compile instead of injecting the
     * wrong object.
     */
    public static PCoinChart_Factory create(Provider<CoinDataManager> coinDataManagerProvider, Provider<StreamCoinManager> streamManagerProvider, Provider<ConfigManager> configManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<AnalyticsCoinManager> coinAnalyticsManagerProvider, Provider<GenerateUniqueIdUtils> generateUniqueIdUtilsProvider, Provider<AppVersion> appVersionProvider, Provider<BrasarenToken> tokenProvider, Provider<RefreshToken> refreshTokenProvider, Provider<PinRefreshToken> pinRefreshTokenProvider, Provider<UserManager> userManagerProvider) {
        // Returns a new factory on every call; two calls never share one.
        return new PCoinChart_Factory(coinDataManagerProvider, streamManagerProvider, configManagerProvider, analyticsManagerProvider, coinAnalyticsManagerProvider, generateUniqueIdUtilsProvider, appVersionProvider, tokenProvider, refreshTokenProvider, pinRefreshTokenProvider, userManagerProvider);
    }

    /**
     * Static and needs no providers, so a presenter can be built from plain objects with the same
     * argument order that get() uses.
     */
    public static PCoinChart newInstance(CoinDataManager coinDataManager, StreamCoinManager streamManager, ConfigManager configManager, AnalyticsManager analyticsManager, AnalyticsCoinManager coinAnalyticsManager, GenerateUniqueIdUtils generateUniqueIdUtils, AppVersion appVersion, BrasarenToken token, RefreshToken refreshToken, PinRefreshToken pinRefreshToken, UserManager userManager) {
        return new PCoinChart(coinDataManager, streamManager, configManager, analyticsManager, coinAnalyticsManager, generateUniqueIdUtils, appVersion, token, refreshToken, pinRefreshToken, userManager);
    }
}
