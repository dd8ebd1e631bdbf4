/*
 * Declares read access to the screen's height and width as integers.
 */
package id.co.brasaren.base.style.view.CustomStickyScrollView.provider;

public interface IScreenInfoProvider {

  int getScreenHeight();

  int getScreenWidth();
}
