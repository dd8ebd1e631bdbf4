/*
 * Holds the promo banner layout, whose only exposed view is its ConstraintLayout root. The inflate
 * overloads inflate it detached, add it to a parent on request and pass it to bind, which does no
 * child lookups and only casts the root.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import sen.com.stock.R;

public final class MtPromoBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vParent;

  private MtPromoBannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtPromoBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtPromoBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mt_promo_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtPromoBannerFragmentBinding bind(@NonNull View rootView) {
    // Here, unlike in the other holders, no lookup would dereference the root, so without this
    // check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException, and vParent ends up the
    // same object as rootView.
    ConstraintLayout vParent = (ConstraintLayout) rootView;

    return new MtPromoBannerFragmentBinding((ConstraintLayout) rootView, vParent);
  }
}
