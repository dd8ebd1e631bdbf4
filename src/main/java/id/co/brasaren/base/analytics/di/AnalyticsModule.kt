/*
 * Builds the analytics object graph in Dagger. The CleverTap, Firebase Analytics and Mixpanel
 * clients are each created once from the injected Context. AnalyticsManager is bound to
 * DefaultAnalyticsManager, and InterceptorTracker wraps that same manager. Because every provider
 * is @Singleton, each component holds one shared instance of each.
 */
package id.co.brasaren.base.analytics.di

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.analytics.manager.DefaultAnalyticsManager
import id.co.brasaren.base.analytics.manager.InterceptorTrackerImpl
import id.co.brasaren.base.network.utils.InterceptorTracker
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideCleverTapAPI(
        context: Context
    ): CleverTapAPI {
        // The !! turns a null default instance into a NullPointerException when Dagger first asks
        // for this binding, so injected code never sees null.
        return CleverTapAPI.getDefaultInstance(context)!!
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideMixpanel(context: Context): MixpanelAPI {
        return MixpanelAPI.getInstance(
            context,
            "YOUR_MIXPANEL_TOKEN",
            true
        )
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(defaultAnalyticsManager: DefaultAnalyticsManager): AnalyticsManager {
        // This only forwards the instance. Dagger must be able to build DefaultAnalyticsManager
        // from some other part of the graph.
        return defaultAnalyticsManager
    }

    @Provides
    @Singleton
    fun provideAnalyticTracker(analyticsManager: AnalyticsManager): InterceptorTracker {
        // The tracker receives the singleton AnalyticsManager, so tracking through
        // InterceptorTracker and direct manager calls share one manager.
        return InterceptorTrackerImpl(analyticsManager)
    }
}
