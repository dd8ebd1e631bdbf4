/*
 * A Dagger factory in which both get and the static provideContext call the module's
 * provideContext and reject a null result.
 */
package id.co.brasaren.base.storage.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the Context that the module was built with.
 */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * create only wraps the module. The Context is read again on each get.
   */
  public static ContextModule_ProvideContextFactory create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ContextModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
