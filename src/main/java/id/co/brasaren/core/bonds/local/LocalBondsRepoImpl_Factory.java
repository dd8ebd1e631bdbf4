package id.co.brasaren.core.bonds.local;

import android.content.Context;

import dagger.internal.Factory;

import id.co.brasaren.base.storage.models.BrasarenPreference;

import javax.inject.Provider;

/**
 * A factory class that generates {@link LocalBondsRepoImpl} instances.
 *
 * <p>This factory is responsible for creating {@link LocalBondsRepoImpl} instances
 * using a {@link Context} and {@link BrasarenPreference} instance.
 */
public final class LocalBondsRepoImpl_Factory implements Factory<LocalBondsRepoImpl> {
  /**
   * The Context comes from the graph rather than from callers, so which Context is used is fixed
   * by its binding.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BrasarenPreference> preferenceProvider;

  public LocalBondsRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LocalBondsRepoImpl get() {
    // Each call builds a new LocalBondsRepoImpl from the current Context and BrasarenPreference;
    // nothing is cached between calls.
    return newInstance(contextProvider.get(), preferenceProvider.get());
  }

  public static LocalBondsRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<BrasarenPreference> preferenceProvider) {
    return new LocalBondsRepoImpl_Factory(contextProvider, preferenceProvider);
  }

  public static LocalBondsRepoImpl newInstance(Context context, BrasarenPreference preference) {
    return new LocalBondsRepoImpl(context, preference);
  }
}
