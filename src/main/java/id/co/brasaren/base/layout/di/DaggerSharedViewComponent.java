/*
 * Builds the graph that fills AToolTip instances. create() and builder().build() both yield a
 * fresh component. Each inject call gives the tooltip its own new PToolTip presenter, so no
 * presenter is shared between tooltips.
 */
package id.co.brasaren.base.layout.di;

import id.co.brasaren.base.layout.popup.toolTip.AToolTip;
import id.co.brasaren.base.layout.popup.toolTip.AToolTip_MembersInjector;
import id.co.brasaren.base.layout.popup.toolTip.PToolTip;

public final class DaggerSharedViewComponent implements SharedViewComponent {
  private final DaggerSharedViewComponent sharedViewComponent = this;

  private DaggerSharedViewComponent() {


  }

  public static Builder builder() {
    return new Builder();
  }

  public static SharedViewComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(AToolTip view) {
    injectAToolTip(view);
  }

  private AToolTip injectAToolTip(AToolTip instance) {
    AToolTip_MembersInjector.injectPresenter(instance, new PToolTip());
    return instance;
  }

  /**
   * Takes no modules or settings. build only calls the private constructor.
   */
  public static final class Builder {
    private Builder() {
    }

    public SharedViewComponent build() {
      return new DaggerSharedViewComponent();
    }
  }
}
