/*
 * Wraps the a_guru_landing layout, whose root is a RelativeLayout, with no child views bound, so
 * binding only has to check and cast the root.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.fund.R;

public final class AGuruLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AGuruLandingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AGuruLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGuruLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.a_guru_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGuruLandingBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is an explicit null test on the root, which
    // reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout fails here with ClassCastException.
    return new AGuruLandingBinding((RelativeLayout) rootView);
  }
}
