/*
 * Gives typed access to the views of the cell_stock_pick layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout detached and then hand the root to
 * bind. bind resolves the icon and three text views by id and reuses the root itself as vParent.
 * The private constructor stores the results in public final fields that callers read directly.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellStockPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTags;

  /**
   * Not a separate child. bind fills it by casting rootView, so it is the same instance that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellStockPickBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvChange, @NonNull TextView tvCode, @NonNull TextView tvTags,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvChange = tvChange;
    this.tvCode = tvCode;
    this.tvTags = tvTags;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPickBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches by hand below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_stock_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPickBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // The children are checked in order: ivIcon, tvChange, tvCode, tvTags. If tvCode and tvTags
    // are both absent, only tvCode is reported, because the first break ends the search.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of the wrong type surfaces as
      // ClassCastException only once every child has been found.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockPickBinding((ConstraintLayout) rootView, ivIcon, tvChange, tvCode, tvTags,
          vParent);
    }
    // getResourceName turns the id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
