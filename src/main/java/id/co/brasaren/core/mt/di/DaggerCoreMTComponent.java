/*
 * Supplies a CoreMTComponent that holds no bindings in fields. create() and builder().build() both
 * end in the private constructor, which does nothing. The builder's module setters only reject
 * null and then return the builder without storing the module.
 */
package id.co.brasaren.core.mt.di;

import dagger.internal.Preconditions;

import id.co.brasaren.base.core.di.AppBaseModule;
import id.co.brasaren.base.storage.di.ContextModule;

public final class DaggerCoreMTComponent implements CoreMTComponent {
  private final DaggerCoreMTComponent coreMTComponent = this;

  private DaggerCoreMTComponent() {


  }

  public static Builder builder() {
    return new Builder();
  }

  public static CoreMTComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * This setter is marked deprecated and does not keep the module, so passing one does not alter
     * the built component. A null argument still throws.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    @Deprecated
    public Builder coreMTModule(CoreMTModule coreMTModule) {
      Preconditions.checkNotNull(coreMTModule);
      return this;
    }

    @Deprecated
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    public CoreMTComponent build() {
      return new DaggerCoreMTComponent();
    }
  }
}
