/*
 * Holds typed references to the root and 23 child views of the layout it inflates, so callers use
 * fields instead of searching by id. Control enters through either inflate method, which inflates
 * the layout and hands its root to bind, or through bind directly when a root already exists. bind
 * looks each view up in a fixed order and throws on the first one it cannot find. Otherwise it
 * passes all of them to the private constructor. The built object's fields never change
 * afterwards, since every field is final and assigned once.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.view.earnTierCalculationView.EarnTierCalculationView;
import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.coin.feature.transaction.R;

/**
 * Implements ViewBinding so code that knows only that interface can reach the root through
 * getRoot. Instances come solely from bind, because the constructor is private.
 */
public final class CoinTransactionStakeSimulationActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the passed root to ConstraintLayout, so a root of
   * any other type fails with ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null for the life of the object, since bind throws instead of
   * passing a missing view, so callers need no null checks.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnStake;

  @NonNull
  public final EmptyState esStake;

  @NonNull
  public final EditText etQty;

  @NonNull
  public final ImageView ivAssetPicker;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvMethod;

  @NonNull
  public final RecyclerView rvStakeInfo;

  @NonNull
  public final EarnTierCalculationView tierList;

  @NonNull
  public final TextView tvApyInfo;

  @NonNull
  public final TextView tvAssetPicker;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvPriceEquivalent;

  @NonNull
  public final TextView tvProjection;

  @NonNull
  public final TextView tvProjectionAsset;

  @NonNull
  public final TextView tvQtyAsset;

  @NonNull
  public final TextView tvQtyError;

  @NonNull
  public final LinearLayoutCompat vAssetPicker;

  @NonNull
  public final LinearLayoutCompat vContainerQtyInput;

  @NonNull
  public final NestedScrollView vContent;

  @NonNull
  public final LinearLayout vHeader;

  /**
   * Only stores references and checks nothing; the non-null guarantee on all 24 arguments comes
   * from bind, its only caller.
   */
  private CoinTransactionStakeSimulationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull Button btnStake, @NonNull EmptyState esStake,
      @NonNull EditText etQty, @NonNull ImageView ivAssetPicker, @NonNull ImageView ivChevron,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvMethod, @NonNull RecyclerView rvStakeInfo,
      @NonNull EarnTierCalculationView tierList, @NonNull TextView tvApyInfo,
      @NonNull TextView tvAssetPicker, @NonNull TextView tvFaq, @NonNull TextView tvMethodTitle,
      @NonNull TextView tvPriceEquivalent, @NonNull TextView tvProjection,
      @NonNull TextView tvProjectionAsset, @NonNull TextView tvQtyAsset,
      @NonNull TextView tvQtyError, @NonNull LinearLayoutCompat vAssetPicker,
      @NonNull LinearLayoutCompat vContainerQtyInput, @NonNull NestedScrollView vContent,
      @NonNull LinearLayout vHeader) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnStake = btnStake;
    this.esStake = esStake;
    this.etQty = etQty;
    this.ivAssetPicker = ivAssetPicker;
    this.ivChevron = ivChevron;
    this.pb = pb;
    this.rvMethod = rvMethod;
    this.rvStakeInfo = rvStakeInfo;
    this.tierList = tierList;
    this.tvApyInfo = tvApyInfo;
    this.tvAssetPicker = tvAssetPicker;
    this.tvFaq = tvFaq;
    this.tvMethodTitle = tvMethodTitle;
    this.tvPriceEquivalent = tvPriceEquivalent;
    this.tvProjection = tvProjection;
    this.tvProjectionAsset = tvProjectionAsset;
    this.tvQtyAsset = tvQtyAsset;
    this.tvQtyError = tvQtyError;
    this.vAssetPicker = vAssetPicker;
    this.vContainerQtyInput = vContainerQtyInput;
    this.vContent = vContent;
    this.vHeader = vHeader;
  }

  /**
   * Returns the exact view handed to bind. When the object is built through inflate with
   * attachToParent false, nothing attaches this view, so the caller must place it in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout root are not resolved
   * against any container, and the root stays detached.
   */
  @NonNull
  public static CoinTransactionStakeSimulationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called on
   * it directly.
   */
  @NonNull
  public static CoinTransactionStakeSimulationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent while still returning the layout root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.coin_transaction_stake_simulation_activity, parent, false);
    // Attaching here by hand keeps root pointing at the layout root in both cases, so bind
    // receives the same kind of view whichever flag is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every listed id below it, because findChildViewById searches its
   * descendants and not rootView itself. It must also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static CoinTransactionStakeSimulationActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each step assigns the resource id before the lookup, so a break leaves it naming the failed
    // view. For example, if btnRetry, btnStake and esStake are found but etQty is not, control
    // leaves the block with etQty's id set. The remaining 19 views are never searched, and the
    // exception names etQty.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnStake;
      Button btnStake = ViewBindings.findChildViewById(rootView, id);
      if (btnStake == null) {
        break missingId;
      }

      id = R.id.esStake;
      EmptyState esStake = ViewBindings.findChildViewById(rootView, id);
      if (esStake == null) {
        break missingId;
      }

      id = R.id.etQty;
      EditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.ivAssetPicker;
      ImageView ivAssetPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetPicker == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvMethod;
      RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMethod == null) {
        break missingId;
      }

      id = R.id.rvStakeInfo;
      RecyclerView rvStakeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvStakeInfo == null) {
        break missingId;
      }

      id = R.id.tierList;
      EarnTierCalculationView tierList = ViewBindings.findChildViewById(rootView, id);
      if (tierList == null) {
        break missingId;
      }

      id = R.id.tvApyInfo;
      TextView tvApyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvApyInfo == null) {
        break missingId;
      }

      id = R.id.tvAssetPicker;
      TextView tvAssetPicker = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetPicker == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvMethodTitle;
      TextView tvMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceEquivalent;
      TextView tvPriceEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEquivalent == null) {
        break missingId;
      }

      id = R.id.tvProjection;
      TextView tvProjection = ViewBindings.findChildViewById(rootView, id);
      if (tvProjection == null) {
        break missingId;
      }

      id = R.id.tvProjectionAsset;
      TextView tvProjectionAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectionAsset == null) {
        break missingId;
      }

      id = R.id.tvQtyAsset;
      TextView tvQtyAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyAsset == null) {
        break missingId;
      }

      id = R.id.tvQtyError;
      TextView tvQtyError = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyError == null) {
        break missingId;
      }

      id = R.id.vAssetPicker;
      LinearLayoutCompat vAssetPicker = ViewBindings.findChildViewById(rootView, id);
      if (vAssetPicker == null) {
        break missingId;
      }

      id = R.id.vContainerQtyInput;
      LinearLayoutCompat vContainerQtyInput = ViewBindings.findChildViewById(rootView, id);
      if (vContainerQtyInput == null) {
        break missingId;
      }

      id = R.id.vContent;
      NestedScrollView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null. The ConstraintLayout cast on rootView
      // happens here, after the checks, so a missing view is reported before a wrong root type.
      return new CoinTransactionStakeSimulationActivityBinding((ConstraintLayout) rootView, btnRetry,
          btnStake, esStake, etQty, ivAssetPicker, ivChevron, pb, rvMethod, rvStakeInfo, tierList,
          tvApyInfo, tvAssetPicker, tvFaq, tvMethodTitle, tvPriceEquivalent, tvProjection,
          tvProjectionAsset, tvQtyAsset, tvQtyError, vAssetPicker, vContainerQtyInput, vContent,
          vHeader);
    }
    // getResourceName turns the numeric id into a readable resource name in the package:type/entry
    // form, so the message identifies which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
