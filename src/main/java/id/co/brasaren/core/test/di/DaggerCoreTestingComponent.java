package id.co.brasaren.core.test.di;

import dagger.internal.Preconditions;

import id.co.brasaren.base.core.di.AppBaseModule;
import id.co.brasaren.base.storage.di.ContextModule;

/**
 * Holds no module instances or bindings, so any two built instances behave the same.
 */
public final class DaggerCoreTestingComponent implements CoreTestingComponent {
  private final DaggerCoreTestingComponent coreTestingComponent = this;

  private DaggerCoreTestingComponent() {


  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). No module has to be supplied first.
   */
  public static CoreTestingComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // The module is only null-checked and then dropped. Passing one changes nothing in the built
      // component, but passing null still throws.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder coreTestingModule(CoreTestingModule coreTestingModule) {
      Preconditions.checkNotNull(coreTestingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Ignores every module given to the setters above.
     */
    public CoreTestingComponent build() {
      return new DaggerCoreTestingComponent();
    }
  }
}
