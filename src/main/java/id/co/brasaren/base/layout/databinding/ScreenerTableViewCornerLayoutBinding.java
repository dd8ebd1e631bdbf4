/*
 * Binds the table corner layout, a RelativeLayout root holding one TextView, vCorner. inflate
 * creates that root and optionally attaches it to a parent. bind looks up vCorner beneath the
 * root, returning the holder or throwing with the missing id's name.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class ScreenerTableViewCornerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vCorner;

  private ScreenerTableViewCornerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vCorner) {
    this.rootView = rootView;
    this.vCorner = vCorner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerTableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the corner view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerTableViewCornerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.screener_table_view_corner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerTableViewCornerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vCorner;
      // vCorner must be a descendant of the root; the root itself is not matched against this id.
      TextView vCorner = ViewBindings.findChildViewById(rootView, id);
      if (vCorner == null) {
        break missingId;
      }

      // The root is cast only after vCorner is found, so a missing vCorner is reported even if the
      // root type is also wrong.
      return new ScreenerTableViewCornerLayoutBinding((RelativeLayout) rootView, vCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
