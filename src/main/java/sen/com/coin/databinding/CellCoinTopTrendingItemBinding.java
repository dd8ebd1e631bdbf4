/*
 * Holds typed references to the views of the cell_coin_top_trending_item layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind, which finds each
 * required child by id in a fixed order and builds the binding only when all are present. If any
 * child is absent, bind throws and names it. vParent is the root LinearLayout itself, so getRoot
 * and vParent return the same object.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellCoinTopTrendingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivWatchlist;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvAssetname;

  @NonNull
  public final LinearLayout vParent;

  @NonNull
  public final LinearLayout vTotals;

  /**
   * Only bind calls this, so every field is set once from views already found under the same root.
   */
  private CellCoinTopTrendingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivWatchlist, @NonNull TextView tvAssetId, @NonNull TextView tvAssetname,
      @NonNull LinearLayout vParent, @NonNull LinearLayout vTotals) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivWatchlist = ivWatchlist;
    this.tvAssetId = tvAssetId;
    this.tvAssetname = tvAssetname;
    this.vParent = vParent;
    this.vTotals = vTotals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinTopTrendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so use the
    // three-argument form when the view will sit inside a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinTopTrendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so its layout params are applied while attaching stays under
    // this method's control; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.cell_coin_top_trending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinTopTrendingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // For example, if ivImage is found but ivWatchlist is not, id is R.id.ivWatchlist and the
    // later lookups are skipped.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivWatchlist;
      ImageView ivWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchlist == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetname;
      TextView tvAssetname = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetname == null) {
        break missingId;
      }

      // vParent is the root cast to LinearLayout rather than a child lookup, so it can never be
      // missing, but it throws ClassCastException if the layout root is another type.
      LinearLayout vParent = (LinearLayout) rootView;

      id = R.id.vTotals;
      LinearLayout vTotals = ViewBindings.findChildViewById(rootView, id);
      if (vTotals == null) {
        break missingId;
      }

      return new CellCoinTopTrendingItemBinding((LinearLayout) rootView, ivImage, ivWatchlist,
          tvAssetId, tvAssetname, vParent, vTotals);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
