/*
 * Binds the cell_bottomsheet_option_item layout, a LinearLayout root with four required children:
 * ivCheck, tvGroupName, tvName and a RelativeLayout vItem. bind searches for them in that order
 * and stops at the first one missing, throwing an exception that names it. If all four are found,
 * it returns a binding that holds them. The inflate overloads inflate the layout, attach it to the
 * parent only when asked, and then delegate to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellBottomsheetOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  /**
   * A RelativeLayout child found by id under the root, separate from the root LinearLayout.
   */
  @NonNull
  public final RelativeLayout vItem;

  /**
   * Takes only views that bind has already found and checked, so every field is non-null once the
   * object exists.
   */
  private CellBottomsheetOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvGroupName, @NonNull TextView tvName,
      @NonNull RelativeLayout vItem) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBottomsheetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBottomsheetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, the inflater returns the new root, which bind needs; a
    // non-null parent only supplies its layout params.
    View root = inflater.inflate(R.layout.cell_bottomsheet_option_item, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBottomsheetOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so the error path names the first missing child; for
    // example, a missing tvName is reported even if vItem is also absent.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vItem;
      RelativeLayout vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new CellBottomsheetOptionItemBinding((LinearLayout) rootView, ivCheck, tvGroupName,
          tvName, vItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
