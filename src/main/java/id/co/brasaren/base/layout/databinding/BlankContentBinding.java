/*
 * Wraps the blank_content layout's root as a plain View, with no child lookups and no required
 * root type. inflate passes the root straight to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class BlankContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BlankContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.blank_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankContentBinding bind(@NonNull View rootView) {
    // This is the only failure bind has: a null root throws NullPointerException with the message
    // rootView, since there are no children to look up and no cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BlankContentBinding(rootView);
  }
}
