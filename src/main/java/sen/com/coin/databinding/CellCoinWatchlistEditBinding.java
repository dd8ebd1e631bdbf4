/*
 * Wraps the cell_coin_watchlist_edit layout, whose root is a ConstraintLayout, exposing its delete
 * and edit images and its default and title texts. inflate creates the view and hands it to bind.
 * bind looks up the four children by id in order and throws a NullPointerException naming the
 * first one it cannot find. vParent is the root itself, so it refers to the same object as
 * getRoot.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

public final class CellCoinWatchlistEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private so instances come only from bind, after every required view has been found.
   */
  private CellCoinWatchlistEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull TextView tvDefault,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDefault = tvDefault;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinWatchlistEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinWatchlistEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies its layout params without attaching;
    // attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.cell_coin_watchlist_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinWatchlistEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming exactly the failed
    // view. For example, a missing tvDefault stops the search before tvTitle is tried.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent needs no lookup because it is the root itself; a root of another type fails this
      // cast with ClassCastException.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellCoinWatchlistEditBinding((ConstraintLayout) rootView, ivDelete, ivEdit,
          tvDefault, tvTitle, vParent);
    }
    // Reached only through a break, so id always holds a child id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
