/*
 * Supplies the BaseUrl value object from AppBaseModule.provideBaseUrl, which needs no
 * dependencies. get() and the static provideBaseUrl share one path, and a null from the module
 * becomes a NullPointerException.
 */
package id.co.brasaren.base.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import id.co.brasaren.base.network.objects.BaseUrl;

public final class AppBaseModule_ProvideBaseUrlFactory implements Factory<BaseUrl> {
  private final AppBaseModule module;

  public AppBaseModule_ProvideBaseUrlFactory(AppBaseModule module) {
    this.module = module;
  }

  @Override
  public BaseUrl get() {
    return provideBaseUrl(module);
  }

  public static AppBaseModule_ProvideBaseUrlFactory create(AppBaseModule module) {
    return new AppBaseModule_ProvideBaseUrlFactory(module);
  }

  public static BaseUrl provideBaseUrl(AppBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
