/*
 * Binds a category card's image, title and foreground views into typed fields so callers skip
 * repeated lookups. Either inflate overload loads the layout, optionally attaches it and passes
 * the root to bind. bind searches the children in the order ivImage, tvTitle, vForeground and
 * stops at the first missing one to report its id; otherwise it returns a holder whose vParent is
 * the root CardView itself.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellThemeFundCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vForeground;

  @NonNull
  public final CardView vParent;

  private CellThemeFundCategoryBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvTitle, @NonNull View vForeground, @NonNull CardView vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.vForeground = vForeground;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeFundCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params but
    // returns the root itself, which bind needs; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cell_theme_fund_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivImage;
      // findChildViewById searches only the root's descendants, so a root that is not a ViewGroup
      // yields null here and ends in the missing-id exception for ivImage.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vForeground;
      View vForeground = ViewBindings.findChildViewById(rootView, id);
      if (vForeground == null) {
        break missingId;
      }

      // The root is cast, not looked up, so vParent aliases rootView, and a root that is not a
      // CardView throws ClassCastException here.
      CardView vParent = (CardView) rootView;

      return new CellThemeFundCategoryBinding((CardView) rootView, ivImage, tvTitle, vForeground,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
