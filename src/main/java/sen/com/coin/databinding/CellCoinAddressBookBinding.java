/*
 * Binds the label and value TextViews of the cell_coin_address_book layout and exposes its
 * LinearLayoutCompat root twice, through getRoot and as vParent. inflate builds the tree and calls
 * bind, which finds the two text views by id and throws a NullPointerException naming the first
 * one missing.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellCoinAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvAddressValue;

  /**
   * The same object as rootView; bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CellCoinAddressBookBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CellCoinAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.cell_coin_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinAddressBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      // vParent is taken by casting the root rather than searched among its children, so no
      // missing-id check applies to it.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CellCoinAddressBookBinding((LinearLayoutCompat) rootView, tvAddressLabel,
          tvAddressValue, vParent);
    }
    // id still holds the lookup that failed, for example tvAddressValue when only the label was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
