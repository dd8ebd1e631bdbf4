/*
 * Holds typed references to the views of the coin_transaction_send_activity layout, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an existing root view to bind. Both paths end in bind, which looks up
 * each required child by its resource id and stops with the id's resource name if one is absent.
 * On success, the private constructor stores each view in a public final field, and getRoot
 * returns the LinearLayout at the top of the hierarchy. The binding keeps no other state, so it is
 * only meaningful while the inflated hierarchy it points into is in use.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;
import id.co.brasaren.coin.feature.transaction.R;

/**
 * Implements ViewBinding so that code written against that interface can call getRoot without
 * knowing this layout. Instances come only from bind, so every field below refers to a view that
 * was present when binding ran.
 */
public final class CoinTransactionSendActivityBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, typed LinearLayout because bind casts the passed view to that
   * type. It is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper positioned from the views it references, so it
   * has no content to set. It is held here because the layout gives it an id and bind requires it.
   */
  @NonNull
  public final Barrier barrierAddress;

  @NonNull
  public final Button btnAddressBook;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final MaterialCheckBox cbSaveAddress;

  @NonNull
  public final ConstraintLayout clError;

  /**
   * etAddress, etAddressLabel, etNetwork and etNote are MajestyEditText, while etWithdrawAmount is
   * a plain EditText. Code that treats all inputs alike must allow for the two types.
   */
  @NonNull
  public final MajestyEditText etAddress;

  @NonNull
  public final MajestyEditText etAddressLabel;

  @NonNull
  public final MajestyEditText etNetwork;

  @NonNull
  public final MajestyEditText etNote;

  @NonNull
  public final EditText etWithdrawAmount;

  /**
   * A FragmentContainerView hosts a fragment. FragmentManager transactions that place a fragment
   * here refer to this view's id, so that id and the lookup in bind must stay in step.
   */
  @NonNull
  public final FragmentContainerView flOtcBanner;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * it shows or hides those views together. Changing one referenced view's visibility directly may
   * be overwritten by the group on the next layout pass.
   */
  @NonNull
  public final Group groupAddressLabel;

  @NonNull
  public final ImageView ivClearAddress;

  @NonNull
  public final ImageView ivCoinChevronRight;

  @NonNull
  public final ImageView ivCoinLogo;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivNetworkFeeInfo;

  /**
   * llContent is a RelativeLayout; rootView is the LinearLayout in this binding.
   */
  @NonNull
  public final RelativeLayout llContent;

  /**
   * The RecyclerView is bound with no items; it shows nothing until the caller sets a layout
   * manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView rvGuides;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressLabelTitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvCoinAssetId;

  @NonNull
  public final TextView tvCoinAssetName;

  @NonNull
  public final TextView tvErrorDesc;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvNetworkFee;

  @NonNull
  public final TextView tvNetworkFeeTitle;

  @NonNull
  public final TextView tvNetworkTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxIdrEstimation;

  @NonNull
  public final TextView tvTaxTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalWithdraw;

  @NonNull
  public final TextView tvTotalWithdrawTitle;

  @NonNull
  public final TextView tvWithdrawAmountTitle;

  @NonNull
  public final TextView tvWithdrawAssetName;

  @NonNull
  public final TextView tvWithdrawEstimation;

  @NonNull
  public final ConstraintLayout vAddress;

  @NonNull
  public final FrameLayout vAddressLabel;

  @NonNull
  public final ConstraintLayout vAddressScan;

  @NonNull
  public final RelativeLayout vCoinInfo;

  @NonNull
  public final FrameLayout vNetwork;

  @NonNull
  public final FrameLayout vNote;

  @NonNull
  public final RelativeLayout vSaveAddress;

  @NonNull
  public final ConstraintLayout vWithdraw;

  /**
   * All fields are final, so each keeps pointing at the view found during bind even if that view
   * is later removed from the hierarchy or replaced.
   */
  @NonNull
  public final FrameLayout vWithdrawMax;

  /**
   * Private, so bind is the only way to build an instance. Because bind passes only views it has
   * checked for null, the NonNull contract on every field holds.
   */
  private CoinTransactionSendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierAddress, @NonNull Button btnAddressBook, @NonNull Button btnBack,
      @NonNull Button btnSubmit, @NonNull MaterialCheckBox cbSaveAddress,
      @NonNull ConstraintLayout clError, @NonNull MajestyEditText etAddress,
      @NonNull MajestyEditText etAddressLabel, @NonNull MajestyEditText etNetwork,
      @NonNull MajestyEditText etNote, @NonNull EditText etWithdrawAmount,
      @NonNull FragmentContainerView flOtcBanner, @NonNull Group groupAddressLabel,
      @NonNull ImageView ivClearAddress, @NonNull ImageView ivCoinChevronRight,
      @NonNull ImageView ivCoinLogo, @NonNull ImageView ivError, @NonNull ImageView ivNetworkFeeInfo,
      @NonNull RelativeLayout llContent, @NonNull RecyclerView rvGuides, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvAddressLabelTitle,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAmountError,
      @NonNull TextView tvCoinAssetId, @NonNull TextView tvCoinAssetName,
      @NonNull TextView tvErrorDesc, @NonNull TextView tvErrorTitle, @NonNull TextView tvNetworkFee,
      @NonNull TextView tvNetworkFeeTitle, @NonNull TextView tvNetworkTitle,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvTax, @NonNull TextView tvTaxIdrEstimation,
      @NonNull TextView tvTaxTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalWithdraw,
      @NonNull TextView tvTotalWithdrawTitle, @NonNull TextView tvWithdrawAmountTitle,
      @NonNull TextView tvWithdrawAssetName, @NonNull TextView tvWithdrawEstimation,
      @NonNull ConstraintLayout vAddress, @NonNull FrameLayout vAddressLabel,
      @NonNull ConstraintLayout vAddressScan, @NonNull RelativeLayout vCoinInfo,
      @NonNull FrameLayout vNetwork, @NonNull FrameLayout vNote,
      @NonNull RelativeLayout vSaveAddress, @NonNull ConstraintLayout vWithdraw,
      @NonNull FrameLayout vWithdrawMax) {
    this.rootView = rootView;
    this.barrierAddress = barrierAddress;
    this.btnAddressBook = btnAddressBook;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.cbSaveAddress = cbSaveAddress;
    this.clError = clError;
    this.etAddress = etAddress;
    this.etAddressLabel = etAddressLabel;
    this.etNetwork = etNetwork;
    this.etNote = etNote;
    this.etWithdrawAmount = etWithdrawAmount;
    this.flOtcBanner = flOtcBanner;
    this.groupAddressLabel = groupAddressLabel;
    this.ivClearAddress = ivClearAddress;
    this.ivCoinChevronRight = ivCoinChevronRight;
    this.ivCoinLogo = ivCoinLogo;
    this.ivError = ivError;
    this.ivNetworkFeeInfo = ivNetworkFeeInfo;
    this.llContent = llContent;
    this.rvGuides = rvGuides;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressLabelTitle = tvAddressLabelTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmountError = tvAmountError;
    this.tvCoinAssetId = tvCoinAssetId;
    this.tvCoinAssetName = tvCoinAssetName;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvNetworkFee = tvNetworkFee;
    this.tvNetworkFeeTitle = tvNetworkFeeTitle;
    this.tvNetworkTitle = tvNetworkTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvTax = tvTax;
    this.tvTaxIdrEstimation = tvTaxIdrEstimation;
    this.tvTaxTitle = tvTaxTitle;
    this.tvTitle = tvTitle;
    this.tvTotalWithdraw = tvTotalWithdraw;
    this.tvTotalWithdrawTitle = tvTotalWithdrawTitle;
    this.tvWithdrawAmountTitle = tvWithdrawAmountTitle;
    this.tvWithdrawAssetName = tvWithdrawAssetName;
    this.tvWithdrawEstimation = tvWithdrawEstimation;
    this.vAddress = vAddress;
    this.vAddressLabel = vAddressLabel;
    this.vAddressScan = vAddressScan;
    this.vCoinInfo = vCoinInfo;
    this.vNetwork = vNetwork;
    this.vNote = vNote;
    this.vSaveAddress = vSaveAddress;
    this.vWithdraw = vWithdraw;
    this.vWithdrawMax = vWithdrawMax;
  }

  /**
   * Returns the stored LinearLayout itself rather than a copy, so repeated calls give the same
   * object. That object is the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment. With a null parent,
   * the inflater gives the root no layout params from a parent. The caller must attach the root
   * itself, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static CoinTransactionSendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so that parent only supplies layout params for the
   * root. It then adds the root itself when attachToParent is true. Because addView is called on
   * parent in that case, parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static CoinTransactionSendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the new root. bind would then
    // search under, and cast, the wrong view.
    View root = inflater.inflate(R.layout.coin_transaction_send_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups and checks as a view supplied from
    // elsewhere.
    return bind(root);
  }

  /**
   * Looks up each required view in field order and either returns a binding holding all of them or
   * throws. rootView must be a LinearLayout for the final cast to succeed. Otherwise a
   * ClassCastException escapes after every lookup has already passed.
   */
  @NonNull
  public static CoinTransactionSendActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared throw below it, while
    // full success returns from inside the block. Control therefore reaches the throw only when
    // some required view was not found.
    missingId: {
      // Lookup order decides which id is reported. If both barrierAddress and btnBack are absent,
      // the block breaks at barrierAddress, and only that name appears in the message.
      id = R.id.barrierAddress;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the local variable's type at assignment, so a view of a
      // different class fails with ClassCastException rather than null.
      Barrier barrierAddress = ViewBindings.findChildViewById(rootView, id);
      if (barrierAddress == null) {
        break missingId;
      }

      id = R.id.btnAddressBook;
      Button btnAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressBook == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbSaveAddress;
      MaterialCheckBox cbSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAddress == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.etAddress;
      MajestyEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAddressLabel;
      MajestyEditText etAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLabel == null) {
        break missingId;
      }

      id = R.id.etNetwork;
      MajestyEditText etNetwork = ViewBindings.findChildViewById(rootView, id);
      if (etNetwork == null) {
        break missingId;
      }

      id = R.id.etNote;
      MajestyEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etWithdrawAmount;
      EditText etWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.flOtcBanner;
      FragmentContainerView flOtcBanner = ViewBindings.findChildViewById(rootView, id);
      if (flOtcBanner == null) {
        break missingId;
      }

      id = R.id.groupAddressLabel;
      Group groupAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressLabel == null) {
        break missingId;
      }

      id = R.id.ivClearAddress;
      ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAddress == null) {
        break missingId;
      }

      id = R.id.ivCoinChevronRight;
      ImageView ivCoinChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinChevronRight == null) {
        break missingId;
      }

      id = R.id.ivCoinLogo;
      ImageView ivCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinLogo == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivNetworkFeeInfo;
      ImageView ivNetworkFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkFeeInfo == null) {
        break missingId;
      }

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvGuides;
      RecyclerView rvGuides = ViewBindings.findChildViewById(rootView, id);
      if (rvGuides == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressLabelTitle;
      TextView tvAddressLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabelTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountError;
      TextView tvAmountError = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tvCoinAssetId;
      TextView tvCoinAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAssetId == null) {
        break missingId;
      }

      id = R.id.tvCoinAssetName;
      TextView tvCoinAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAssetName == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      TextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkFee;
      TextView tvNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFee == null) {
        break missingId;
      }

      id = R.id.tvNetworkFeeTitle;
      TextView tvNetworkFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvNetworkTitle;
      TextView tvNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTitle == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxIdrEstimation;
      TextView tvTaxIdrEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIdrEstimation == null) {
        break missingId;
      }

      id = R.id.tvTaxTitle;
      TextView tvTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdraw;
      TextView tvTotalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdraw == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdrawTitle;
      TextView tvTotalWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmountTitle;
      TextView tvWithdrawAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAssetName;
      TextView tvWithdrawAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAssetName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawEstimation;
      TextView tvWithdrawEstimation = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawEstimation == null) {
        break missingId;
      }

      id = R.id.vAddress;
      ConstraintLayout vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vAddressLabel;
      FrameLayout vAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (vAddressLabel == null) {
        break missingId;
      }

      id = R.id.vAddressScan;
      ConstraintLayout vAddressScan = ViewBindings.findChildViewById(rootView, id);
      if (vAddressScan == null) {
        break missingId;
      }

      id = R.id.vCoinInfo;
      RelativeLayout vCoinInfo = ViewBindings.findChildViewById(rootView, id);
      if (vCoinInfo == null) {
        break missingId;
      }

      id = R.id.vNetwork;
      FrameLayout vNetwork = ViewBindings.findChildViewById(rootView, id);
      if (vNetwork == null) {
        break missingId;
      }

      id = R.id.vNote;
      FrameLayout vNote = ViewBindings.findChildViewById(rootView, id);
      if (vNote == null) {
        break missingId;
      }

      id = R.id.vSaveAddress;
      RelativeLayout vSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (vSaveAddress == null) {
        break missingId;
      }

      id = R.id.vWithdraw;
      ConstraintLayout vWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (vWithdraw == null) {
        break missingId;
      }

      // Final lookup before construction. A view added to the layout needs its own lookup in this
      // block, a constructor parameter and a field before the binding exposes it.
      id = R.id.vWithdrawMax;
      FrameLayout vWithdrawMax = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawMax == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share a type such as TextView or FrameLayout.
      // A reordering slip here would still compile and silently bind fields to the wrong views.
      return new CoinTransactionSendActivityBinding((LinearLayout) rootView, barrierAddress,
          btnAddressBook, btnBack, btnSubmit, cbSaveAddress, clError, etAddress, etAddressLabel,
          etNetwork, etNote, etWithdrawAmount, flOtcBanner, groupAddressLabel, ivClearAddress,
          ivCoinChevronRight, ivCoinLogo, ivError, ivNetworkFeeInfo, llContent, rvGuides,
          tvAddress, tvAddressLabel, tvAddressLabelTitle, tvAddressTitle, tvAmountError,
          tvCoinAssetId, tvCoinAssetName, tvErrorDesc, tvErrorTitle, tvNetworkFee, tvNetworkFeeTitle,
          tvNetworkTitle, tvNoteTitle, tvTax, tvTaxIdrEstimation, tvTaxTitle, tvTitle,
          tvTotalWithdraw, tvTotalWithdrawTitle, tvWithdrawAmountTitle, tvWithdrawAssetName,
          tvWithdrawEstimation, vAddress, vAddressLabel, vAddressScan, vCoinInfo, vNetwork, vNote,
          vSaveAddress, vWithdraw, vWithdrawMax);
    }
    // id still holds the value from the lookup that failed. getResourceName turns it into the
    // package:type/entry form, for example one ending in id/btnBack, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler for other exception types will not intercept a
    // layout that lacks a required view. No partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
