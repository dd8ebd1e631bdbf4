/*
 * Binds the cell_top_up_item layout: four views found by id under a ConstraintLayout root, which
 * also serves as vParent. inflate builds the view tree and forwards it to bind. bind checks
 * ivIcon, labelBuyPower, tvBP and vLoader in that order and stops at the first one it cannot find,
 * throwing with its resource name. A binding comes back only when all four are present.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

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

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CellTopUpItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView labelBuyPower;

  @NonNull
  public final TextView tvBP;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, found by an id taken from the
   * sen.com.auth R class.
   */
  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final ConstraintLayout vParent;

  private CellTopUpItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView labelBuyPower, @NonNull TextView tvBP,
      @NonNull ShimmerFrameLayout vLoader, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.labelBuyPower = labelBuyPower;
    this.tvBP = tvBP;
    this.vLoader = vLoader;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTopUpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTopUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; only the addView below attaches it, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_top_up_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTopUpItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in declaration order, so when several views are absent the message names only
    // the earliest. For example, with tvBP and vLoader both missing, it reports tvBP.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.labelBuyPower;
      TextView labelBuyPower = ViewBindings.findChildViewById(rootView, id);
      if (labelBuyPower == null) {
        break missingId;
      }

      id = R.id.tvBP;
      TextView tvBP = ViewBindings.findChildViewById(rootView, id);
      if (tvBP == null) {
        break missingId;
      }

      // Unlike the three lookups above, this id is read from sen.com.auth.R, so the layout's
      // vLoader must resolve to that field's value.
      id = sen.com.auth.R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // vParent needs no lookup because it is the root itself, so it can never trigger the
      // missing-id path.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellTopUpItemBinding((ConstraintLayout) rootView, ivIcon, labelBuyPower, tvBP,
          vLoader, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
