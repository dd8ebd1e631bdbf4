/*
 * Binds the address book screen layout to typed fields: a search field, a wallet address list, two
 * buttons, a header text and four content containers. inflate creates the tree from the
 * coin_transaction_address_book_activity layout and then calls bind. bind looks up all ten
 * children by id, in the order the fields are declared, and throws on the first one that cannot be
 * found. The binding does not show or hide any container and does not configure the list, which
 * leaves every state change to its caller.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAddressBookActivityBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts whatever view it is given to ConstraintLayout, so
   * this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddWalletAddress;

  @NonNull
  public final Button btnRetryNetwork;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * llContent, llNetworkErrorContent and llNoNetworkContent are all required by bind, along with
   * llEmptyContent, so the layout must contain each of them even though only some may be visible
   * at any moment.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * EmptyState is a custom view, typed through the generic lookup, so the view with this id must
   * be an EmptyState instance, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyState llEmptyContent;

  @NonNull
  public final LinearLayoutCompat llNetworkErrorContent;

  @NonNull
  public final LinearLayoutCompat llNoNetworkContent;

  /**
   * Bound as a bare reference. The binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvWalletAddressList;

  /**
   * Wraps etSearch. Both the editor and its TextInputLayout are exposed, so input and decoration
   * such as errors can be handled separately.
   */
  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvHeaderNetwork;

  private CoinTransactionAddressBookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddWalletAddress, @NonNull Button btnRetryNetwork,
      @NonNull TextInputEditText etSearch, @NonNull LinearLayoutCompat llContent,
      @NonNull EmptyState llEmptyContent, @NonNull LinearLayoutCompat llNetworkErrorContent,
      @NonNull LinearLayoutCompat llNoNetworkContent, @NonNull RecyclerView rvWalletAddressList,
      @NonNull TextInputLayout tilSearch, @NonNull TextView tvHeaderNetwork) {
    this.rootView = rootView;
    this.btnAddWalletAddress = btnAddWalletAddress;
    this.btnRetryNetwork = btnRetryNetwork;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.llEmptyContent = llEmptyContent;
    this.llNetworkErrorContent = llNetworkErrorContent;
    this.llNoNetworkContent = llNoNetworkContent;
    this.rvWalletAddressList = rvWalletAddressList;
    this.tilSearch = tilSearch;
    this.tvHeaderNetwork = tvHeaderNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAddressBookActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_* attributes, because there is no parent to
    // create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAddressBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root, which bind needs. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.coin_transaction_address_book_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAddressBookActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code with id still set
    // to the failing view. For example, if llNoNetworkContent is absent, rvWalletAddressList,
    // tilSearch and tvHeaderNetwork are never looked up and the message names llNoNetworkContent.
    missingId: {
      id = R.id.btnAddWalletAddress;
      Button btnAddWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWalletAddress == null) {
        break missingId;
      }

      id = R.id.btnRetryNetwork;
      Button btnRetryNetwork = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryNetwork == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmptyContent;
      EmptyState llEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyContent == null) {
        break missingId;
      }

      id = R.id.llNetworkErrorContent;
      LinearLayoutCompat llNetworkErrorContent = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkErrorContent == null) {
        break missingId;
      }

      id = R.id.llNoNetworkContent;
      LinearLayoutCompat llNoNetworkContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoNetworkContent == null) {
        break missingId;
      }

      id = R.id.rvWalletAddressList;
      RecyclerView rvWalletAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletAddressList == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvHeaderNetwork;
      TextView tvHeaderNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNetwork == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded, so none of the @NonNull fields can be null.
      // The argument order must match the private constructor's parameter order.
      return new CoinTransactionAddressBookActivityBinding((ConstraintLayout) rootView,
          btnAddWalletAddress, btnRetryNetwork, etSearch, llContent, llEmptyContent,
          llNetworkErrorContent, llNoNetworkContent, rvWalletAddressList, tilSearch,
          tvHeaderNetwork);
    }
    // Converts the numeric id into its package:id/name resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
