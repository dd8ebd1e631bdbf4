/*
 * Holds typed references to an item layout's root and four views found below it. inflate builds
 * the layout and passes its root to bind, which checks each lookup and fills the private
 * constructor. The root is exposed twice, through getRoot and through vParent, which hold the same
 * object.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeSimulationMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ConstraintLayout vMethod;

  @NonNull
  public final LinearLayoutCompat vNumber;

  /**
   * Holds the same reference as rootView, because bind casts the root for this field instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CoinTransactionStakeSimulationMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfo, @NonNull TextView tvNumber, @NonNull ConstraintLayout vMethod,
      @NonNull LinearLayoutCompat vNumber, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.vMethod = vMethod;
    this.vNumber = vNumber;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionStakeSimulationMethodItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionStakeSimulationMethodItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the item root and not
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_transaction_stake_simulation_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionStakeSimulationMethodItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookup order decides which id is reported when several are missing. With tvInfo found but
    // tvNumber and vNumber both absent, the break happens at tvNumber and only that name appears
    // in the message.
    missingId: {
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.vMethod;
      ConstraintLayout vMethod = ViewBindings.findChildViewById(rootView, id);
      if (vMethod == null) {
        break missingId;
      }

      id = R.id.vNumber;
      LinearLayoutCompat vNumber = ViewBindings.findChildViewById(rootView, id);
      if (vNumber == null) {
        break missingId;
      }

      // The root is not searched for, since findChildViewById looks only below rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here, after all four lookups
      // passed.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CoinTransactionStakeSimulationMethodItemBinding((ConstraintLayout) rootView, tvInfo,
          tvNumber, vMethod, vNumber, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
