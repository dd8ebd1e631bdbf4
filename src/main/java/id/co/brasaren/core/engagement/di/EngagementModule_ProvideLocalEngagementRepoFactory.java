/*
 * Produces a LocalEngagementRepo by resolving a BrasarenPreference, an AuthPreference and an
 * Android Context, in that order, and handing all three to
 * EngagementModule.provideLocalEngagementRepo. The four fields are set once in the constructor,
 * and get reads each provider afresh on every call. A null result from the module makes
 * checkNotNullFromProvides throw NullPointerException.
 */
package id.co.brasaren.core.engagement.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.AuthPreference;
import id.co.brasaren.core.engagement.repository.local.LocalEngagementRepo;

import javax.inject.Provider;

public final class EngagementModule_ProvideLocalEngagementRepoFactory implements Factory<LocalEngagementRepo> {
  private final EngagementModule module;

  private final Provider<BrasarenPreference> prefProvider;

  private final Provider<AuthPreference> authPrefProvider;

  /**
   * The Android Context is passed unchanged to the module method alongside the two preference
   * objects.
   */
  private final Provider<Context> contextProvider;

  public EngagementModule_ProvideLocalEngagementRepoFactory(EngagementModule module,
      Provider<BrasarenPreference> prefProvider, Provider<AuthPreference> authPrefProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.authPrefProvider = authPrefProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalEngagementRepo get() {
    // Java evaluates these provider calls left to right, so both preferences are resolved before
    // the context.
    return provideLocalEngagementRepo(module, prefProvider.get(), authPrefProvider.get(), contextProvider.get());
  }

  public static EngagementModule_ProvideLocalEngagementRepoFactory create(EngagementModule module,
      Provider<BrasarenPreference> prefProvider, Provider<AuthPreference> authPrefProvider,
      Provider<Context> contextProvider) {
    return new EngagementModule_ProvideLocalEngagementRepoFactory(module, prefProvider, authPrefProvider, contextProvider);
  }

  /**
   * Parameter order must match the module method: general preferences, then auth preferences, then
   * context.
   */
  public static LocalEngagementRepo provideLocalEngagementRepo(EngagementModule instance,
      BrasarenPreference pref, AuthPreference authPref, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalEngagementRepo(pref, authPref, context));
  }
}
