/*
 * Binds the add-address popup layout to typed fields for its save button, close icon, two text
 * inputs with their wrapping TextInputLayouts, and a CoordinatorLayout. inflate creates the tree
 * from the coin_transaction_add_address_popup layout and hands it to bind. bind resolves all seven
 * children by id in field order and either returns a fully populated binding or throws. It never
 * returns a binding with a missing view.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionAddAddressPopupBinding implements ViewBinding {
  /**
   * The popup's root, exposed through getRoot. bind casts the given view to ConstraintLayout, so
   * the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The editor inside tilAddressName. The binding keeps both the editor and its TextInputLayout,
   * so callers can read text from one and set hints or errors on the other.
   */
  @NonNull
  public final TextInputEditText etAddressName;

  @NonNull
  public final TextInputEditText etAddressValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextInputLayout tilAddressName;

  @NonNull
  public final TextInputLayout tilAddressValue;

  @NonNull
  public final CoordinatorLayout viewSnack;

  private CoinTransactionAddAddressPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etAddressName,
      @NonNull TextInputEditText etAddressValue, @NonNull ImageView ivClose,
      @NonNull TextInputLayout tilAddressName, @NonNull TextInputLayout tilAddressValue,
      @NonNull CoordinatorLayout viewSnack) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressName = etAddressName;
    this.etAddressValue = etAddressValue;
    this.ivClose = ivClose;
    this.tilAddressName = tilAddressName;
    this.tilAddressValue = tilAddressValue;
    this.viewSnack = viewSnack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionAddAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent, so the root's layout_* attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionAddAddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, is returned and passed to
    // bind. Attaching is done after that by addView, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.coin_transaction_add_address_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionAddAddressPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out of this block leaves id at the first missing
    // view. For example, if etAddressValue is absent, ivClose and the later views are never
    // searched and the exception names etAddressValue.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddressName;
      TextInputEditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.etAddressValue;
      TextInputEditText etAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (etAddressValue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tilAddressName;
      TextInputLayout tilAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressName == null) {
        break missingId;
      }

      id = R.id.tilAddressValue;
      TextInputLayout tilAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressValue == null) {
        break missingId;
      }

      id = R.id.viewSnack;
      // The type comes from the assignment target, so the view with this id must really be a
      // CoordinatorLayout, or a ClassCastException is thrown instead of the missing-view error.
      CoordinatorLayout viewSnack = ViewBindings.findChildViewById(rootView, id);
      if (viewSnack == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what makes the @NonNull
      // field annotations hold.
      return new CoinTransactionAddAddressPopupBinding((ConstraintLayout) rootView, btnSave,
          etAddressName, etAddressValue, ivClose, tilAddressName, tilAddressValue, viewSnack);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
