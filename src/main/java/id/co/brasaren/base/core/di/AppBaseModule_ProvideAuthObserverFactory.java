/*
 * Returns the AuthObserver made by AppBaseModule.provideAuthObserver, which takes no inputs. The
 * factory stores only the module, and each get() calls the module method again rather than reusing
 * an earlier result.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.core.local.AuthObserver;

public final class AppBaseModule_ProvideAuthObserverFactory implements Factory<AuthObserver> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideAuthObserverFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public AuthObserver get() {
    return provideAuthObserver(module);
  }

  public static AppBaseModule_ProvideAuthObserverFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideAuthObserverFactory(module);
  }

  public static AuthObserver provideAuthObserver(AppBaseModule instance) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthObserver());
  }
}
