/*
 * Binds a select item whose whole layout is one TextView. text1 and the root are that same view,
 * so no child lookup can fail; the only errors are a null root or a root that is not a TextView.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class SimpleSelectItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimpleSelectItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSelectItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a null root would be stored and fail
    // only later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 aliases the root, so setting text through either reference updates the same view.
    TextView text1 = (TextView) rootView;

    return new SimpleSelectItemBinding((TextView) rootView, text1);
  }
}
