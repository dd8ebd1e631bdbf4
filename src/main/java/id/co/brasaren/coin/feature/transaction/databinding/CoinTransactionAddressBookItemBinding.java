/*
 * Binds one address book list row, whose root is a LinearLayoutCompat holding a label and a value
 * TextView. inflate builds the row from the coin_transaction_address_book_item layout and passes
 * it to bind, which needs both text views to be present and reuses the root itself as vParent. The
 * result is a fixed set of references to the row's views.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAddressBookItemBinding implements ViewBinding {
  /**
   * The row's root. vParent points to the same object, so getRoot() and vParent are two names for
   * one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final LinearLayoutCompat vParent;

  private CoinTransactionAddressBookItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAddressLabel, @NonNull TextView tvAddressValue,
      @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root, not the parent, because attachToRoot is false. When attachToParent is true
    // the root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.coin_transaction_address_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAddressBookItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views are searched for. The root needs no lookup, so a missing-view error
    // can name only tvAddressLabel or tvAddressValue.
    missingId: {
      id = R.id.tvAddressLabel;
      TextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      // The root view doubles as vParent
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      // The same root is passed twice, as rootView and as vParent. If the root is not a
      // LinearLayoutCompat, the cast just before this throws ClassCastException.
      return new CoinTransactionAddressBookItemBinding((LinearLayoutCompat) rootView,
          tvAddressLabel, tvAddressValue, vParent);
    }
    // id still holds the failed lookup's id, so the message names the missing text view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
