/*
 * Dagger factory for ContactManager that hands the Context from its provider to
 * ContextModule.provideContactManager. The instance method get() and the static
 * provideContactManager share that single call, so the factory can be held as a provider or
 * skipped. The module and provider never change after construction.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.storage.manager.ContactManager;

import javax.inject.Provider;

public final class ContextModule_ProvideContactManagerFactory implements Factory<ContactManager> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public ContextModule_ProvideContactManagerFactory(ContextModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactManager get() {
    return provideContactManager(module, contextProvider.get());
  }

  public static ContextModule_ProvideContactManagerFactory create(ContextModule module,
      Provider<Context> contextProvider) {
    return new ContextModule_ProvideContactManagerFactory(module, contextProvider);
  }

  /**
   * A null ContactManager from the module makes checkNotNullFromProvides throw a
   * NullPointerException, which stops null from reaching any injection site.
   */
  public static ContactManager provideContactManager(ContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactManager(context));
  }
}
