/*
 * Component implementation with no members to inject: builder() and create() both return a new
 * DaggerAppBaseComponent, the Builder takes no modules or arguments, and the private constructors
 * leave those two methods as the only way to obtain one.
 */
package id.co.brasaren.base.core.di;

public final class DaggerAppBaseComponent implements AppBaseComponent {
  private final DaggerAppBaseComponent appBaseComponent = this;

  private DaggerAppBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppBaseComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public AppBaseComponent build() {
      return new DaggerAppBaseComponent();
    }
  }
}
