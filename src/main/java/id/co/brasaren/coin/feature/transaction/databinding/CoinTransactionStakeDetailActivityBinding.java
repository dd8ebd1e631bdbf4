/*
 * Looks up the views of the coin_transaction_stake_detail_activity layout once and keeps them as
 * typed final fields, so callers reach each view without repeated findViewById calls. Either
 * inflate overload loads the layout and passes its root to bind. bind resolves every required id
 * below that root in a fixed order and builds the instance through the private constructor. Two
 * children, bottomDivider and mainDivider, are wrapped in their own DividerBinding rather than
 * kept as plain views. The fields are assigned once and never changed, so an instance stays tied
 * to the single view tree it was built from.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.databinding.DividerBinding;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionStakeDetailActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that was passed to bind, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a View, built by DividerBinding.bind from the view found under
   * R.id.bottomDivider; mainDivider is held the same way.
   */
  @NonNull
  public final DividerBinding bottomDivider;

  @NonNull
  public final AppCompatTextView btnSeeMore;

  @NonNull
  public final FrameLayout flCoinStakeTransactionHistory;

  @NonNull
  public final DividerBinding mainDivider;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final AppCompatTextView tvAccumulatedAmount;

  @NonNull
  public final AppCompatTextView tvAccumulatedQty;

  @NonNull
  public final AppCompatTextView tvIdrEquivalent;

  @NonNull
  public final AppCompatTextView tvIdrEquivalentShimmer;

  @NonNull
  public final AppCompatTextView tvStakeQty;

  @NonNull
  public final AppCompatTextView tvStakeQtyShimmer;

  @NonNull
  public final AppCompatTextView tvTotalDeposit;

  @NonNull
  public final AppCompatTextView tvTotalDepositShimmer;

  @NonNull
  public final AppCompatTextView tvUnredeemedAmount;

  @NonNull
  public final AppCompatTextView tvUnredeemedQty;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final LinearLayoutCompat vContentContainer;

  @NonNull
  public final EmptyState vError;

  @NonNull
  public final ShimmerFrameLayout vHeaderLoader;

  @NonNull
  public final LinearLayoutCompat vSetor;

  @NonNull
  public final LinearLayoutCompat vSetorShimmer;

  @NonNull
  public final LinearLayoutCompat vTarik;

  @NonNull
  public final LinearLayoutCompat vTarikShimmer;

  /**
   * Private so that instances come only from bind, which checks every argument for null before
   * calling it; the constructor itself only stores references.
   */
  private CoinTransactionStakeDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DividerBinding bottomDivider, @NonNull AppCompatTextView btnSeeMore,
      @NonNull FrameLayout flCoinStakeTransactionHistory, @NonNull DividerBinding mainDivider,
      @NonNull SwipeRefreshLayout srl, @NonNull AppCompatTextView tvAccumulatedAmount,
      @NonNull AppCompatTextView tvAccumulatedQty, @NonNull AppCompatTextView tvIdrEquivalent,
      @NonNull AppCompatTextView tvIdrEquivalentShimmer,
      @NonNull AppCompatTextView tvStakeQty, @NonNull AppCompatTextView tvStakeQtyShimmer,
      @NonNull AppCompatTextView tvTotalDeposit, @NonNull AppCompatTextView tvTotalDepositShimmer,
      @NonNull AppCompatTextView tvUnredeemedAmount, @NonNull AppCompatTextView tvUnredeemedQty,
      @NonNull ConstraintLayout vContent, @NonNull LinearLayoutCompat vContentContainer,
      @NonNull EmptyState vError, @NonNull ShimmerFrameLayout vHeaderLoader,
      @NonNull LinearLayoutCompat vSetor, @NonNull LinearLayoutCompat vSetorShimmer,
      @NonNull LinearLayoutCompat vTarik, @NonNull LinearLayoutCompat vTarikShimmer) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnSeeMore = btnSeeMore;
    this.flCoinStakeTransactionHistory = flCoinStakeTransactionHistory;
    this.mainDivider = mainDivider;
    this.srl = srl;
    this.tvAccumulatedAmount = tvAccumulatedAmount;
    this.tvAccumulatedQty = tvAccumulatedQty;
    this.tvIdrEquivalent = tvIdrEquivalent;
    this.tvIdrEquivalentShimmer = tvIdrEquivalentShimmer;
    this.tvStakeQty = tvStakeQty;
    this.tvStakeQtyShimmer = tvStakeQtyShimmer;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalDepositShimmer = tvTotalDepositShimmer;
    this.tvUnredeemedAmount = tvUnredeemedAmount;
    this.tvUnredeemedQty = tvUnredeemedQty;
    this.vContent = vContent;
    this.vContentContainer = vContentContainer;
    this.vError = vError;
    this.vHeaderLoader = vHeaderLoader;
    this.vSetor = vSetor;
    this.vSetorShimmer = vSetorShimmer;
    this.vTarik = vTarik;
    this.vTarikShimmer = vTarikShimmer;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat; the value is the root handed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML produce no LayoutParams until the
   * caller adds the view to some container, and nothing is attached.
   */
  @NonNull
  public static CoinTransactionStakeDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly to add
   * the root.
   */
  @NonNull
  public static CoinTransactionStakeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from its layout_
    // attributes, but attachment is left to the next step; this way the inflater returns the
    // layout root itself rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.coin_transaction_stake_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so if bind throws, the root has already been attached to
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id, in field order, and throws on the first one
   * absent; views are searched beneath rootView, and rootView must be a LinearLayoutCompat or the
   * final cast fails with ClassCastException.
   */
  @NonNull
  public static CoinTransactionStakeDetailActivityBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the resource id of the missing view.
    int id;
    // The labeled block lets every failed lookup jump with break to the shared throw below, giving
    // one error path for all 23 lookups.
    missingId: {
      id = R.id.bottomDivider;
      // Typed as plain View because it is wrapped by DividerBinding next; the other lookups are
      // assigned straight to their widget type, which findChildViewById infers from the variable.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so any exception it throws propagates
      // ahead of the checks for later ids such as btnSeeMore.
      DividerBinding bottomDividerBinding = DividerBinding.bind(bottomDivider);

      id = R.id.btnSeeMore;
      AppCompatTextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.flCoinStakeTransactionHistory;
      FrameLayout flCoinStakeTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (flCoinStakeTransactionHistory == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }
      DividerBinding mainDividerBinding = DividerBinding.bind(mainDivider);

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedAmount;
      AppCompatTextView tvAccumulatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedAmount == null) {
        break missingId;
      }

      id = R.id.tvAccumulatedQty;
      AppCompatTextView tvAccumulatedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulatedQty == null) {
        break missingId;
      }

      id = R.id.tvIdrEquivalent;
      AppCompatTextView tvIdrEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvIdrEquivalent == null) {
        break missingId;
      }

      id = R.id.tvIdrEquivalentShimmer;
      AppCompatTextView tvIdrEquivalentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvIdrEquivalentShimmer == null) {
        break missingId;
      }

      id = R.id.tvStakeQty;
      AppCompatTextView tvStakeQty = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks tvStakeQty, this check breaks with id = R.id.tvStakeQty, and
      // the throw reports that entry even when later views such as tvTotalDeposit are missing too.
      if (tvStakeQty == null) {
        break missingId;
      }

      id = R.id.tvStakeQtyShimmer;
      AppCompatTextView tvStakeQtyShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvStakeQtyShimmer == null) {
        break missingId;
      }

      id = R.id.tvTotalDeposit;
      AppCompatTextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotalDepositShimmer;
      AppCompatTextView tvTotalDepositShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDepositShimmer == null) {
        break missingId;
      }

      id = R.id.tvUnredeemedAmount;
      AppCompatTextView tvUnredeemedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredeemedAmount == null) {
        break missingId;
      }

      id = R.id.tvUnredeemedQty;
      AppCompatTextView tvUnredeemedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredeemedQty == null) {
        break missingId;
      }

      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vContentContainer;
      LinearLayoutCompat vContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContentContainer == null) {
        break missingId;
      }

      id = R.id.vError;
      EmptyState vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      id = R.id.vHeaderLoader;
      ShimmerFrameLayout vHeaderLoader = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderLoader == null) {
        break missingId;
      }

      id = R.id.vSetor;
      LinearLayoutCompat vSetor = ViewBindings.findChildViewById(rootView, id);
      if (vSetor == null) {
        break missingId;
      }

      id = R.id.vSetorShimmer;
      LinearLayoutCompat vSetorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vSetorShimmer == null) {
        break missingId;
      }

      id = R.id.vTarik;
      LinearLayoutCompat vTarik = ViewBindings.findChildViewById(rootView, id);
      if (vTarik == null) {
        break missingId;
      }

      id = R.id.vTarikShimmer;
      LinearLayoutCompat vTarikShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vTarikShimmer == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the bound fields point into the same tree as
      // rootView.
      return new CoinTransactionStakeDetailActivityBinding((LinearLayoutCompat) rootView,
          bottomDividerBinding, btnSeeMore, flCoinStakeTransactionHistory, mainDividerBinding, srl,
          tvAccumulatedAmount, tvAccumulatedQty, tvIdrEquivalent, tvIdrEquivalentShimmer,
          tvStakeQty, tvStakeQtyShimmer, tvTotalDeposit, tvTotalDepositShimmer,
          tvUnredeemedAmount, tvUnredeemedQty, vContent, vContentContainer, vError, vHeaderLoader,
          vSetor, vSetorShimmer, vTarik, vTarikShimmer);
    }
    // getResourceName gives the package:type/entry form, so a missing tvStakeQty is reported as
    // <package>:id/tvStakeQty; if the id is not found in rootView's resources, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is ever returned, so every @NonNull field of a returned instance
    // is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
