/*
 * Declares lookup of a resource id by index, plus a recycle call that ends use of the provider.
 */
package id.co.brasaren.base.style.view.CustomStickyScrollView.provider;

public interface IResourceProvider {

  int getResourceId(int index);

  void recycle();
}
