/*
 * Holds typed references to the views of the address search screen layout: a ConstraintLayout root
 * with eleven required children, among them a text input, a RecyclerView and several text and
 * image views. Either inflate overload inflates that layout and hands it to bind. bind looks up
 * each child by id and builds an instance through the private constructor only when all are
 * present. A missing child ends in a NullPointerException naming it, so a caller never gets a
 * binding with a null field, and getRoot returns the view bind received.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAddressSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoDataAddress;

  @NonNull
  public final RecyclerView rvListAddress;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvCountAddress;

  @NonNull
  public final TextView tvNoDataAddress;

  @NonNull
  public final TextView tvNoDataAddressTitle;

  @NonNull
  public final LinearLayout vAddress;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final RelativeLayout vSearch;

  /**
   * Private, so the only way to obtain an instance is bind, which has already null-checked each
   * argument.
   */
  private CoinTransactionAddressSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoDataAddress, @NonNull RecyclerView rvListAddress,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvCountAddress,
      @NonNull TextView tvNoDataAddress, @NonNull TextView tvNoDataAddressTitle,
      @NonNull LinearLayout vAddress, @NonNull LinearLayout vHeader,
      @NonNull RelativeLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivNoDataAddress = ivNoDataAddress;
    this.rvListAddress = rvListAddress;
    this.tilSearch = tilSearch;
    this.tvCountAddress = tvCountAddress;
    this.tvNoDataAddress = tvNoDataAddress;
    this.tvNoDataAddressTitle = tvNoDataAddressTitle;
    this.vAddress = vAddress;
    this.vHeader = vHeader;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAddressSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAddressSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lends its layout params to the
    // root, and any attaching happens through addView below, so the value passed to bind is the
    // inflated root.
    View root = inflater.inflate(R.layout.coin_transaction_address_search_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAddressSearchActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands at the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNoDataAddress;
      ImageView ivNoDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataAddress == null) {
        break missingId;
      }

      id = R.id.rvListAddress;
      RecyclerView rvListAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvListAddress == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvCountAddress;
      TextView tvCountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAddress == null) {
        break missingId;
      }

      id = R.id.tvNoDataAddress;
      TextView tvNoDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAddress == null) {
        break missingId;
      }

      id = R.id.tvNoDataAddressTitle;
      TextView tvNoDataAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAddressTitle == null) {
        break missingId;
      }

      id = R.id.vAddress;
      LinearLayout vAddress = ViewBindings.findChildViewById(rootView, id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vSearch;
      RelativeLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // Lookup order only decides which absent view is reported. With both ivBack and vSearch
      // absent, the break happens at ivBack and the message names only that one.
      return new CoinTransactionAddressSearchActivityBinding((ConstraintLayout) rootView, etSearch,
          ivBack, ivNoDataAddress, rvListAddress, tilSearch, tvCountAddress, tvNoDataAddress,
          tvNoDataAddressTitle, vAddress, vHeader, vSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
