/*
 * Supplies CleverTapAPI objects: get() takes a Context from the stored provider and passes it,
 * with the module, to provideCleverTapAPI.
 */
package id.co.brasaren.base.analytics.di;

import android.content.Context;
import com.clevertap.android.sdk.CleverTapAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the CleverTapAPI from the provider's Context; the module method is called again on every get().
 */
public final class AnalyticsModule_ProvideCleverTapAPIFactory implements Factory<CleverTapAPI> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideCleverTapAPIFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CleverTapAPI get() {
    return provideCleverTapAPI(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideCleverTapAPIFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideCleverTapAPIFactory(module, contextProvider);
  }

  /**
   * A static form for callers that already hold the module and a Context. A null result from the
   * module ends in a NullPointerException from checkNotNullFromProvides instead of being returned.
   */
  public static CleverTapAPI provideCleverTapAPI(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCleverTapAPI(context));
  }
}
