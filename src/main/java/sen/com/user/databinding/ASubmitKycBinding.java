/*
 * Binds the views of the a_submit_kyc layout. inflate creates the layout and passes the root to
 * bind. bind locates the action button and the NonSwipeableViewPager under the RelativeLayout root
 * and keeps them with it. bind is usable alone on a root inflated by other code, and getRoot
 * returns that root.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.style.NonSwipeableViewPager;

import sen.com.user.R;

public final class ASubmitKycBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ASubmitKycBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASubmitKycBinding inflate(@NonNull LayoutInflater inflater) {
    // The short overload inflates with no parent, so no layout params from a parent apply and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASubmitKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to compute layout params; false keeps the inflater from adding
    // the view itself.
    View root = inflater.inflate(R.layout.a_submit_kyc, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASubmitKycBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnAction;
      // Descendants of the root are searched, button first and then pager; the first one not found
      // is the one reported.
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ASubmitKycBinding((RelativeLayout) rootView, btnAction, viewPager);
    }
    // getResourceName yields a name such as one ending in id/viewPager for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
