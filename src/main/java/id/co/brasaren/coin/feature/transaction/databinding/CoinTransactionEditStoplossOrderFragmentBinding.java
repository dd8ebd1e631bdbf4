/*
 * Holds typed references to the twenty-two views of the stop-loss edit layout under a LinearLayout
 * root, found once so callers can read and update them directly. Either inflate overload produces
 * the root View and hands it to bind. bind looks up each child in a fixed order and either builds
 * the holder or throws, naming the first id that is absent. Unlike the two trade layouts, no child
 * here is wrapped in a nested binding, so every failure comes from this class's own lookups. Each
 * reference is final and set once by the private constructor.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePickerV2;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionEditStoplossOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Four fields share the NumberDoublePickerV2 type: a percentage and a price picker for stop
   * loss, and the same pair for take profit.
   */
  @NonNull
  public final NumberDoublePickerV2 etStopLossPercentage;

  @NonNull
  public final NumberDoublePickerV2 etStopLossPrice;

  @NonNull
  public final NumberDoublePickerV2 etTakeProfitPercentage;

  /**
   * The take-profit percentage picker, price picker and price label each have a second view with
   * Shimmer in its id, found and checked separately; the stop-loss fields have no such
   * counterparts, so the two groups differ in size.
   */
  @NonNull
  public final LinearLayoutCompat etTakeProfitPercentageShimmer;

  @NonNull
  public final NumberDoublePickerV2 etTakeProfitPrice;

  @NonNull
  public final LinearLayoutCompat etTakeProfitPriceShimmer;

  @NonNull
  public final AppCompatTextView tvAmendHeaderSubtitle;

  @NonNull
  public final AppCompatTextView tvAmendHeaderTitle;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvStopLossBottomNotes;

  @NonNull
  public final TextView tvStopLossError;

  @NonNull
  public final TextView tvStopLossPriceLabel;

  @NonNull
  public final TextView tvTakeProfitBottomNotes;

  @NonNull
  public final TextView tvTakeProfitError;

  @NonNull
  public final TextView tvTakeProfitPriceLabel;

  @NonNull
  public final TextView tvTakeProfitPriceLabelShimmer;

  @NonNull
  public final LinearLayoutCompat vContentForm;

  /**
   * Declared as the EmptyState class, so only a view of that class under vErrorView passes the
   * lookup.
   */
  @NonNull
  public final EmptyState vErrorView;

  @NonNull
  public final ShimmerFrameLayout vFormLoading;

  @NonNull
  public final RelativeLayout vStopLoss;

  @NonNull
  public final RelativeLayout vTakeProfit;

  /**
   * Only bind calls this constructor, and only after all twenty-two lookups returned non-null, so
   * a built instance never holds a null field even though nothing here checks.
   */
  private CoinTransactionEditStoplossOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull NumberDoublePickerV2 etStopLossPercentage,
      @NonNull NumberDoublePickerV2 etStopLossPrice,
      @NonNull NumberDoublePickerV2 etTakeProfitPercentage,
      @NonNull LinearLayoutCompat etTakeProfitPercentageShimmer,
      @NonNull NumberDoublePickerV2 etTakeProfitPrice,
      @NonNull LinearLayoutCompat etTakeProfitPriceShimmer,
      @NonNull AppCompatTextView tvAmendHeaderSubtitle,
      @NonNull AppCompatTextView tvAmendHeaderTitle, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvStopLossBottomNotes, @NonNull TextView tvStopLossError,
      @NonNull TextView tvStopLossPriceLabel, @NonNull TextView tvTakeProfitBottomNotes,
      @NonNull TextView tvTakeProfitError, @NonNull TextView tvTakeProfitPriceLabel,
      @NonNull TextView tvTakeProfitPriceLabelShimmer,
      @NonNull LinearLayoutCompat vContentForm, @NonNull EmptyState vErrorView,
      @NonNull ShimmerFrameLayout vFormLoading, @NonNull RelativeLayout vStopLoss,
      @NonNull RelativeLayout vTakeProfit) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etStopLossPercentage = etStopLossPercentage;
    this.etStopLossPrice = etStopLossPrice;
    this.etTakeProfitPercentage = etTakeProfitPercentage;
    this.etTakeProfitPercentageShimmer = etTakeProfitPercentageShimmer;
    this.etTakeProfitPrice = etTakeProfitPrice;
    this.etTakeProfitPriceShimmer = etTakeProfitPriceShimmer;
    this.tvAmendHeaderSubtitle = tvAmendHeaderSubtitle;
    this.tvAmendHeaderTitle = tvAmendHeaderTitle;
    this.tvBuyPrice = tvBuyPrice;
    this.tvStopLossBottomNotes = tvStopLossBottomNotes;
    this.tvStopLossError = tvStopLossError;
    this.tvStopLossPriceLabel = tvStopLossPriceLabel;
    this.tvTakeProfitBottomNotes = tvTakeProfitBottomNotes;
    this.tvTakeProfitError = tvTakeProfitError;
    this.tvTakeProfitPriceLabel = tvTakeProfitPriceLabel;
    this.tvTakeProfitPriceLabelShimmer = tvTakeProfitPriceLabelShimmer;
    this.vContentForm = vContentForm;
    this.vErrorView = vErrorView;
    this.vFormLoading = vFormLoading;
    this.vStopLoss = vStopLoss;
    this.vTakeProfit = vTakeProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionEditStoplossOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no parent for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionEditStoplossOrderFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.coin_transaction_edit_stoploss_order_fragment, parent, false);
    // Attachment is done by hand after inflation; attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on an already inflated tree, so it also accepts a root inflated elsewhere, as long
   * as it is a LinearLayout with all twenty-two ids below it.
   */
  @NonNull
  public static CoinTransactionEditStoplossOrderFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The lookups run in this order, and the exception names only the first absent id. If both
      // btnConfirm and vTakeProfit are missing, only btnConfirm is reported, and fixing it
      // surfaces vTakeProfit on the next call.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etStopLossPercentage;
      // findChildViewById returns an unchecked generic type, so a view with this id that is not a
      // NumberDoublePickerV2 throws ClassCastException at this assignment instead of the
      // missing-view exception.
      NumberDoublePickerV2 etStopLossPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPercentage == null) {
        break missingId;
      }

      id = R.id.etStopLossPrice;
      NumberDoublePickerV2 etStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (etStopLossPrice == null) {
        break missingId;
      }

      id = R.id.etTakeProfitPercentage;
      NumberDoublePickerV2 etTakeProfitPercentage = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitPercentage == null) {
        break missingId;
      }

      id = R.id.etTakeProfitPercentageShimmer;
      // The shimmer counterparts are required like any other child; removing one from the layout
      // makes bind throw even if the matching picker is present.
      LinearLayoutCompat etTakeProfitPercentageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitPercentageShimmer == null) {
        break missingId;
      }

      id = R.id.etTakeProfitPrice;
      NumberDoublePickerV2 etTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.etTakeProfitPriceShimmer;
      LinearLayoutCompat etTakeProfitPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (etTakeProfitPriceShimmer == null) {
        break missingId;
      }

      id = R.id.tvAmendHeaderSubtitle;
      // AppCompatTextView is narrower than TextView, so a plain TextView under this id fails the
      // cast while the later TextView fields accept either class.
      AppCompatTextView tvAmendHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAmendHeaderTitle;
      AppCompatTextView tvAmendHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvStopLossBottomNotes;
      TextView tvStopLossBottomNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossBottomNotes == null) {
        break missingId;
      }

      id = R.id.tvStopLossError;
      TextView tvStopLossError = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossError == null) {
        break missingId;
      }

      id = R.id.tvStopLossPriceLabel;
      TextView tvStopLossPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitBottomNotes;
      TextView tvTakeProfitBottomNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitBottomNotes == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitError;
      TextView tvTakeProfitError = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitError == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPriceLabel;
      TextView tvTakeProfitPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitPriceLabelShimmer;
      TextView tvTakeProfitPriceLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitPriceLabelShimmer == null) {
        break missingId;
      }

      id = R.id.vContentForm;
      LinearLayoutCompat vContentForm = ViewBindings.findChildViewById(rootView, id);
      if (vContentForm == null) {
        break missingId;
      }

      id = R.id.vErrorView;
      // The lookup searches the whole subtree below the root, so these containers and the views
      // nested inside them can sit at any depth.
      EmptyState vErrorView = ViewBindings.findChildViewById(rootView, id);
      if (vErrorView == null) {
        break missingId;
      }

      id = R.id.vFormLoading;
      ShimmerFrameLayout vFormLoading = ViewBindings.findChildViewById(rootView, id);
      if (vFormLoading == null) {
        break missingId;
      }

      id = R.id.vStopLoss;
      RelativeLayout vStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (vStopLoss == null) {
        break missingId;
      }

      id = R.id.vTakeProfit;
      RelativeLayout vTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (vTakeProfit == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup. A root that is not a
      // ViewGroup makes every lookup return null, so it is reported as a missing btnConfirm rather
      // than as a wrong root type.
      return new CoinTransactionEditStoplossOrderFragmentBinding((LinearLayout) rootView, btnConfirm,
          etStopLossPercentage, etStopLossPrice, etTakeProfitPercentage,
          etTakeProfitPercentageShimmer, etTakeProfitPrice, etTakeProfitPriceShimmer,
          tvAmendHeaderSubtitle, tvAmendHeaderTitle, tvBuyPrice, tvStopLossBottomNotes,
          tvStopLossError, tvStopLossPriceLabel, tvTakeProfitBottomNotes, tvTakeProfitError,
          tvTakeProfitPriceLabel, tvTakeProfitPriceLabelShimmer, vContentForm, vErrorView,
          vFormLoading, vStopLoss, vTakeProfit);
    }
    // getResourceName gives the full resource name of the id held at the moment of the break,
    // which is the last one assigned before the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
