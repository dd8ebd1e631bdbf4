/*
 * Supplies a LocalChatRepo to Dagger through ChatModule.provideLocalChatRepo, built from a
 * BrasarenPreference and a UtilsPreference. create wraps the module and both providers. get
 * resolves the preferences and forwards them with the module to the static provideLocalChatRepo,
 * which can also be called directly when both preferences are already at hand.
 */
package id.co.brasaren.core.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.models.BrasarenPreference;
import id.co.brasaren.base.storage.models.UtilsPreference;
import id.co.brasaren.core.chat.repository.local.LocalChatRepo;

import javax.inject.Provider;

public final class ChatModule_ProvideLocalChatRepoFactory implements Factory<LocalChatRepo> {
  private final ChatModule module;

  /**
   * The providers are only stored at construction and are read when get runs, not when the factory
   * is made.
   */
  private final Provider<BrasarenPreference> preferenceProvider;

  private final Provider<UtilsPreference> utilsPreferenceProvider;

  public ChatModule_ProvideLocalChatRepoFactory(ChatModule module,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.utilsPreferenceProvider = utilsPreferenceProvider;
  }

  @Override
  public LocalChatRepo get() {
    // Both preferences are fetched again on each call, BrasarenPreference first, and the module
    // method runs every time.
    return provideLocalChatRepo(module, preferenceProvider.get(), utilsPreferenceProvider.get());
  }

  public static ChatModule_ProvideLocalChatRepoFactory create(ChatModule module,
      Provider<BrasarenPreference> preferenceProvider,
      Provider<UtilsPreference> utilsPreferenceProvider) {
    return new ChatModule_ProvideLocalChatRepoFactory(module, preferenceProvider, utilsPreferenceProvider);
  }

  public static LocalChatRepo provideLocalChatRepo(ChatModule instance,
      BrasarenPreference brasarenPreference, UtilsPreference utilsPreference) {
    // A null result from the module method throws here, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalChatRepo(brasarenPreference, utilsPreference));
  }
}
