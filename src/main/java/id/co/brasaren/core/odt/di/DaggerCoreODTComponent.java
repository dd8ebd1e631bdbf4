/*
 * Implements CoreODTComponent without keeping any bindings. Both create() and builder().build()
 * reach the empty private constructor. Each deprecated builder setter only throws on a null module
 * before returning the same builder, so the modules given are not kept.
 */
package id.co.brasaren.core.odt.di;

import dagger.internal.Preconditions;

import id.co.brasaren.base.core.di.AppBaseModule;
import id.co.brasaren.base.storage.di.ContextModule;

public final class DaggerCoreODTComponent implements CoreODTComponent {
  private final DaggerCoreODTComponent coreODTComponent = this;

  private DaggerCoreODTComponent() {


  }

  public static Builder builder() {
    return new Builder();
  }

  public static CoreODTComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    @Deprecated
    public Builder appBaseModule(AppBaseModule appBaseModule) {
      Preconditions.checkNotNull(appBaseModule);
      return this;
    }

    /**
     * Like the other setters, this accepts only a non-null CoreODTModule and does not store it.
     */
    @Deprecated
    public Builder coreODTModule(CoreODTModule coreODTModule) {
      Preconditions.checkNotNull(coreODTModule);
      return this;
    }

    public CoreODTComponent build() {
      return new DaggerCoreODTComponent();
    }
  }
}
