/*
 * Binds the earn_tier_item layout to typed fields: a check icon and three tier text views under a
 * RelativeLayout root. inflate creates the view tree, attaches it to a parent only on request, and
 * then calls bind; bind also accepts a tree inflated elsewhere. bind finds the four children in
 * order and throws a NullPointerException naming the first one it cannot find, so every returned
 * instance has all its views.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class EarnTierItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTierIndicator;

  @NonNull
  public final TextView tvTierName;

  @NonNull
  public final TextView tvTierValue;

  private EarnTierItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvTierIndicator, @NonNull TextView tvTierName,
      @NonNull TextView tvTierValue) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvTierIndicator = tvTierIndicator;
    this.tvTierName = tvTierName;
    this.tvTierValue = tvTierValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarnTierItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is detached and its layout params are not
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarnTierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only lets the inflater pick layout params; adding the root to the
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.earn_tier_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarnTierItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches below the root. A null result breaks out with id still set to the
      // view that was sought.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvTierIndicator;
      TextView tvTierIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvTierIndicator == null) {
        break missingId;
      }

      id = R.id.tvTierName;
      TextView tvTierName = ViewBindings.findChildViewById(rootView, id);
      if (tvTierName == null) {
        break missingId;
      }

      id = R.id.tvTierValue;
      TextView tvTierValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTierValue == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, after all
      // four children were found.
      return new EarnTierItemBinding((RelativeLayout) rootView, ivCheck, tvTierIndicator,
          tvTierName, tvTierValue);
    }
    // For example, with ivCheck present but tvTierIndicator missing, id equals
    // R.id.tvTierIndicator at the break. The message names it, and tvTierName and tvTierValue are
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
