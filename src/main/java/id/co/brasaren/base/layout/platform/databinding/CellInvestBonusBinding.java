/*
 * Binds a CardView holding two icons and two text views. bind looks up ivIcon, ivRight, tvTitle
 * and tvTotalBonus in that order, and throws with the resource name of the first one missing. The
 * card root serves as both rootView and vParent.
 */
package id.co.brasaren.base.layout.platform.databinding;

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

import id.co.brasaren.base.layout.platform.R;

public final class CellInvestBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalBonus;

  /**
   * The same object as rootView, obtained by casting the root after the lookups succeed.
   */
  @NonNull
  public final CardView vParent;

  private CellInvestBonusBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRight, @NonNull TextView tvTitle, @NonNull TextView tvTotalBonus,
      @NonNull CardView vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.tvTotalBonus = tvTotalBonus;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInvestBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInvestBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_invest_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInvestBonusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so the failure path can name exactly the ID that
      // returned null; the search covers the card's descendants only.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBonus;
      TextView tvTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonus == null) {
        break missingId;
      }

      // Casting after the lookups means a non-CardView root passes the ID checks and then throws
      // ClassCastException here.
      CardView vParent = (CardView) rootView;

      return new CellInvestBonusBinding((CardView) rootView, ivIcon, ivRight, tvTitle, tvTotalBonus,
          vParent);
    }
    // Converts the int ID into its full resource name; for example, a missing tvTotalBonus yields
    // a message ending in ":id/tvTotalBonus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
