package sen.com.stock.di;

import dagger.internal.Preconditions;

import id.co.brasaren.base.analytics.di.AnalyticsModule;
import id.co.brasaren.base.core.di.AppBaseModule;
import id.co.brasaren.base.storage.di.ContextModule;
import id.co.brasaren.core.kyc.di.CoreKYCModule;
import id.co.brasaren.core.stock.di.AutoTradeModule;
import id.co.brasaren.core.stock.di.CoreStockModule;
import id.co.brasaren.core.user.di.CoreUserModule;

/**
 * This component uses no bindings, so it holds no state and needs no module instances to build.
 */
public final class DaggerAutoTradeComponent extends AutoTradeComponent {
  private final DaggerAutoTradeComponent autoTradeComponent = this;

  /**
   * Instances come only from Builder.build, either directly or through create.
   */
  private DaggerAutoTradeComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), since no module has to be supplied.
   */
  public static AutoTradeComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // The module is discarded, but null is still rejected with a NullPointerException, so
      // callers must pass an instance. The same applies to every module setter below.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder coreStockModule(CoreStockModule coreStockModule) {
      Preconditions.checkNotNull(coreStockModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder coreUserModule(CoreUserModule coreUserModule) {
      Preconditions.checkNotNull(coreUserModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder autoTradeModule(AutoTradeModule autoTradeModule) {
      Preconditions.checkNotNull(autoTradeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     a no-op.
     */
    @Deprecated
    public Builder coreKYCModule(CoreKYCModule coreKYCModule) {
      Preconditions.checkNotNull(coreKYCModule);
      return this;
    }

    public AutoTradeComponent build() {
      // Each call makes a new, independent component, and nothing is shared between builds.
      return new DaggerAutoTradeComponent();
    }
  }
}
