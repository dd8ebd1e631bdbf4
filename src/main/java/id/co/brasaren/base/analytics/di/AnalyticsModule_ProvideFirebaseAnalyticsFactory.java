/*
 * Supplies FirebaseAnalytics objects: get() takes a Context from the stored provider and passes
 * it, with the module, to provideFirebaseAnalytics.
 */
package id.co.brasaren.base.analytics.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the FirebaseAnalytics from the provider's Context; the module method is called again on every get().
 */
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  /**
   * Only stores its two arguments; no Context is fetched until get() runs.
   */
  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException thrown by
   * checkNotNullFromProvides, so callers get either a value or an exception.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
