/*
 * On each get, resolves a FAQService and then a BrasarenToken from the two providers held since
 * construction, and passes both to the RemoteFAQRepoImpl constructor. Java evaluates arguments
 * left to right, which fixes the service-before-token order. The factory keeps no other state and
 * caches nothing, so every call yields a new repo built with whatever token the provider returns
 * at that moment.
 */
package id.co.brasaren.core.education.repository.remote;

import dagger.internal.Factory;

import id.co.brasaren.base.core.model.BrasarenToken;
import id.co.brasaren.core.education.service.FAQService;

import javax.inject.Provider;

/**
 * Supplies RemoteFAQRepoImpl from FAQService and BrasarenToken.
 */
public final class RemoteFAQRepoImpl_Factory implements Factory<RemoteFAQRepoImpl> {
  private final Provider<FAQService> faqServiceProvider;

  private final Provider<BrasarenToken> tokenProvider;

  public RemoteFAQRepoImpl_Factory(Provider<FAQService> faqServiceProvider,
      Provider<BrasarenToken> tokenProvider) {
    this.faqServiceProvider = faqServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteFAQRepoImpl get() {
    return newInstance(faqServiceProvider.get(), tokenProvider.get());
  }

  public static RemoteFAQRepoImpl_Factory create(Provider<FAQService> faqServiceProvider,
      Provider<BrasarenToken> tokenProvider) {
    return new RemoteFAQRepoImpl_Factory(faqServiceProvider, tokenProvider);
  }

  /**
   * The second parameter receives the already-resolved token value, not a provider.
   */
  public static RemoteFAQRepoImpl newInstance(FAQService faqService, BrasarenToken tokenProvider) {
    return new RemoteFAQRepoImpl(faqService, tokenProvider);
  }
}
