/*
 * Turns a deposit bottom sheet layout into one object that holds typed references to its
 * LinearLayout root and twenty-one named views. One of these, bottomSheet, is the root itself
 * rather than a child. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then call bind. bind resolves each remaining child by id, throws if any
 * is absent, and passes everything to the private constructor. All fields are final, so the
 * binding keeps the same view references for as long as it lives.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.android.utils.CurrencyEditText;

import sen.com.fund.R;

/**
 * Final, and built only through bind, because the single constructor is private.
 */
public final class FDepositBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the root rather than from a child lookup, so it equals rootView.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final CheckBox cbDisclaimer;

  @NonNull
  public final CheckBox cbInsuranceDisclaimer;

  /**
   * Typed as the library's CurrencyEditText, so bind succeeds only when the view under this id can
   * be assigned to that type.
   */
  @NonNull
  public final CurrencyEditText etDeposit;

  @NonNull
  public final AppCompatEditText etPromoCode;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final RecyclerView rvAllocation;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final Switch switchReminder;

  @NonNull
  public final TextInputLayout tilDeposit;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvMinimumAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vInsurance;

  @NonNull
  public final RelativeLayout vPromoCode;

  @NonNull
  public final RelativeLayout vReminder;

  @NonNull
  public final LinearLayout vSectionDetails;

  /**
   * Stores references that bind has already checked are non-null. It performs no validation of its
   * own.
   */
  private FDepositBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull Button btnDeposit,
      @NonNull CheckBox cbDisclaimer, @NonNull CheckBox cbInsuranceDisclaimer,
      @NonNull CurrencyEditText etDeposit, @NonNull AppCompatEditText etPromoCode,
      @NonNull ImageView ivPromo, @NonNull ImageView ivToggle, @NonNull RecyclerView rvAllocation,
      @NonNull RecyclerView rvMoney, @NonNull Switch switchReminder,
      @NonNull TextInputLayout tilDeposit, @NonNull TextView tvBottomReturn,
      @NonNull TextView tvCurrency, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvMinimumAmount, @NonNull TextView tvTitle, @NonNull FrameLayout vInsurance,
      @NonNull RelativeLayout vPromoCode, @NonNull RelativeLayout vReminder,
      @NonNull LinearLayout vSectionDetails) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnDeposit = btnDeposit;
    this.cbDisclaimer = cbDisclaimer;
    this.cbInsuranceDisclaimer = cbInsuranceDisclaimer;
    this.etDeposit = etDeposit;
    this.etPromoCode = etPromoCode;
    this.ivPromo = ivPromo;
    this.ivToggle = ivToggle;
    this.rvAllocation = rvAllocation;
    this.rvMoney = rvMoney;
    this.switchReminder = switchReminder;
    this.tilDeposit = tilDeposit;
    this.tvBottomReturn = tvBottomReturn;
    this.tvCurrency = tvCurrency;
    this.tvDisclaimer = tvDisclaimer;
    this.tvMinimumAmount = tvMinimumAmount;
    this.tvTitle = tvTitle;
    this.vInsurance = vInsurance;
    this.vPromoCode = vPromoCode;
    this.vReminder = vReminder;
    this.vSectionDetails = vSectionDetails;
  }

  /**
   * Returns the layout root as a LinearLayout, the same object held in bottomSheet.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDepositBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDepositBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent. The
    // parent, when given, is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.f_deposit_bottom_sheet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order from btnDeposit to vSectionDetails and stops at the first
   * one that is absent. For example, if tvTitle and vReminder were both missing, only tvTitle
   * would be named.
   */
  @NonNull
  public static FDepositBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only the root's children, so
      // the root cannot be found by its own id. The cast runs before any lookup, so a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // From here on, id always holds the id of the lookup in progress, which is what the error
      // path reports after a break.
      id = R.id.btnDeposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.cbDisclaimer;
      CheckBox cbDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbDisclaimer == null) {
        break missingId;
      }

      id = R.id.cbInsuranceDisclaimer;
      CheckBox cbInsuranceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbInsuranceDisclaimer == null) {
        break missingId;
      }

      id = R.id.etDeposit;
      CurrencyEditText etDeposit = ViewBindings.findChildViewById(rootView, id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      AppCompatEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivPromo;
      ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.rvAllocation;
      RecyclerView rvAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rvAllocation == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.switchReminder;
      Switch switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.tilDeposit;
      TextInputLayout tilDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tilDeposit == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvMinimumAmount;
      TextView tvMinimumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vInsurance;
      FrameLayout vInsurance = ViewBindings.findChildViewById(rootView, id);
      if (vInsurance == null) {
        break missingId;
      }

      id = R.id.vPromoCode;
      RelativeLayout vPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (vPromoCode == null) {
        break missingId;
      }

      id = R.id.vReminder;
      RelativeLayout vReminder = ViewBindings.findChildViewById(rootView, id);
      if (vReminder == null) {
        break missingId;
      }

      id = R.id.vSectionDetails;
      LinearLayout vSectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (vSectionDetails == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as bottomSheet, so both refer
      // to one view.
      return new FDepositBottomSheetBinding((LinearLayout) rootView, bottomSheet, btnDeposit,
          cbDisclaimer, cbInsuranceDisclaimer, etDeposit, etPromoCode, ivPromo, ivToggle,
          rvAllocation, rvMoney, switchReminder, tilDeposit, tvBottomReturn, tvCurrency,
          tvDisclaimer, tvMinimumAmount, tvTitle, vInsurance, vPromoCode, vReminder,
          vSectionDetails);
    }
    // Reached only after a break. The id left over from the failed lookup becomes its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a binding that does exist always has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
