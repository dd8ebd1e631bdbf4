/*
 * Supplies MixpanelAPI objects: get() takes a Context from the stored provider and passes it, with
 * the module, to provideMixpanel.
 */
package id.co.brasaren.base.analytics.di;

import android.content.Context;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the MixpanelAPI from the provider's Context; the module method is called again on every get().
 */
public final class AnalyticsModule_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideMixpanelFactory(AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideMixpanel(module, contextProvider.get());
  }

  /**
   * Same as the constructor; nothing is fetched yet.
   */
  public static AnalyticsModule_ProvideMixpanelFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideMixpanelFactory(module, contextProvider);
  }

  /**
   * Callable without a factory when a Context is at hand. A null result from the module is turned
   * into a NullPointerException by checkNotNullFromProvides.
   */
  public static MixpanelAPI provideMixpanel(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanel(context));
  }
}
