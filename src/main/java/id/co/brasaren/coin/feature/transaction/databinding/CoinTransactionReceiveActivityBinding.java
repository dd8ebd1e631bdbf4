/*
 * Holds typed references to the views of the coin_transaction_receive_activity layout, whose root
 * is a ConstraintLayout. These include buttons, text views, a QR image, an EmptyState, a
 * MajestyEditText and a FragmentContainerView. The inflate overloads inflate the layout, attach it
 * to a parent when asked, and pass the root to bind. bind checks each child by id in field order,
 * then builds the object. The first absent child ends binding with a NullPointerException carrying
 * its resource name.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;
import id.co.brasaren.coin.feature.transaction.R;

/**
 * The constructor is reachable only from bind, which rejects any null lookup. Every public field
 * of an instance is therefore non-null and fixed.
 */
public final class CoinTransactionReceiveActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnCopyAddress;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnShareQr;

  @NonNull
  public final MajestyEditText etNetwork;

  /**
   * Holds only the container view. Binding places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView flOtcBanner;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llDepositAddress;

  /**
   * Despite its prefix, this field is typed as the custom EmptyState view. bind's assignment casts
   * to that class.
   */
  @NonNull
  public final EmptyState llErrorState;

  @NonNull
  public final LinearLayout llFooterBappebti;

  @NonNull
  public final TextView tvNetworkTitle;

  @NonNull
  public final TextView tvNetworkWalletAddress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitleWalletAddress;

  @NonNull
  public final TextView tvWalletAddress;

  @NonNull
  public final FrameLayout vNetwork;

  /**
   * Stores each reference as given and performs no checks of its own.
   */
  private CoinTransactionReceiveActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull Button btnCopyAddress, @NonNull Button btnHelp,
      @NonNull Button btnShareQr, @NonNull MajestyEditText etNetwork,
      @NonNull FragmentContainerView flOtcBanner, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llDepositAddress,
      @NonNull EmptyState llErrorState, @NonNull LinearLayout llFooterBappebti,
      @NonNull TextView tvNetworkTitle, @NonNull TextView tvNetworkWalletAddress,
      @NonNull TextView tvNote, @NonNull TextView tvTitleWalletAddress,
      @NonNull TextView tvWalletAddress, @NonNull FrameLayout vNetwork) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnCopyAddress = btnCopyAddress;
    this.btnHelp = btnHelp;
    this.btnShareQr = btnShareQr;
    this.etNetwork = etNetwork;
    this.flOtcBanner = flOtcBanner;
    this.ivQrCode = ivQrCode;
    this.llAction = llAction;
    this.llDepositAddress = llDepositAddress;
    this.llErrorState = llErrorState;
    this.llFooterBappebti = llFooterBappebti;
    this.tvNetworkTitle = tvNetworkTitle;
    this.tvNetworkWalletAddress = tvNetworkWalletAddress;
    this.tvNote = tvNote;
    this.tvTitleWalletAddress = tvTitleWalletAddress;
    this.tvWalletAddress = tvWalletAddress;
    this.vNetwork = vNetwork;
  }

  /**
   * Returns the root as a ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionReceiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionReceiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. The parent, when given, only
    // supplies LayoutParams until addView below attaches the root.
    View root = inflater.inflate(R.layout.coin_transaction_receive_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, one id at a time in field order. id is updated
   * before each lookup, so after a break it names the child that was absent.
   */
  @NonNull
  public static CoinTransactionReceiveActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnCopyAddress;
      Button btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnShareQr;
      Button btnShareQr = ViewBindings.findChildViewById(rootView, id);
      if (btnShareQr == null) {
        break missingId;
      }

      id = R.id.etNetwork;
      // Because findChildViewById is generic, the cast to MajestyEditText occurs at this
      // assignment. A different view class under etNetwork throws ClassCastException here rather
      // than the missing-view error.
      MajestyEditText etNetwork = ViewBindings.findChildViewById(rootView, id);
      if (etNetwork == null) {
        break missingId;
      }

      id = R.id.flOtcBanner;
      FragmentContainerView flOtcBanner = ViewBindings.findChildViewById(rootView, id);
      if (flOtcBanner == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llDepositAddress;
      LinearLayout llDepositAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDepositAddress == null) {
        break missingId;
      }

      id = R.id.llErrorState;
      // The same inferred cast applies to EmptyState. A plain LinearLayout under this id would
      // fail here with ClassCastException.
      EmptyState llErrorState = ViewBindings.findChildViewById(rootView, id);
      if (llErrorState == null) {
        break missingId;
      }

      id = R.id.llFooterBappebti;
      LinearLayout llFooterBappebti = ViewBindings.findChildViewById(rootView, id);
      if (llFooterBappebti == null) {
        break missingId;
      }

      id = R.id.tvNetworkTitle;
      TextView tvNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkWalletAddress;
      TextView tvNetworkWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitleWalletAddress;
      TextView tvTitleWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvWalletAddress;
      TextView tvWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAddress == null) {
        break missingId;
      }

      id = R.id.vNetwork;
      FrameLayout vNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vNetwork == null) {
        break missingId;
      }

      // Reached only when all seventeen children were found. The root is then cast to
      // ConstraintLayout, which throws ClassCastException for any other root class.
      return new CoinTransactionReceiveActivityBinding((ConstraintLayout) rootView, btnAction,
          btnCopyAddress, btnHelp, btnShareQr, etNetwork, flOtcBanner, ivQrCode, llAction,
          llDepositAddress, llErrorState, llFooterBappebti, tvNetworkTitle, tvNetworkWalletAddress,
          tvNote, tvTitleWalletAddress, tvWalletAddress, vNetwork);
    }
    // getResourceName gives the package:id/entry form. If both btnHelp and tvNote were absent,
    // only btnHelp is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
