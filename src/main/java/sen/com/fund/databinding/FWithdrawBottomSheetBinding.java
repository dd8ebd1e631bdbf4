/*
 * Binds the views of the f_withdraw_bottom_sheet layout to typed final fields, so callers reach
 * each widget without doing their own lookups; the layout's root is a NestedScrollView. Either
 * inflate overload builds the view tree and hands its root to bind. bind resolves every required
 * child by ID in a fixed order and calls the private constructor only when all twenty-four are
 * present. If any child is absent, bind stops at the first gap and throws a NullPointerException
 * naming that ID's resource, so a layout that lost or renamed a view fails at bind time rather
 * than on first use.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.android.utils.CurrencyEditText;
import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.fund.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance holds the root
 * plus one reference per required child, and bind has checked that every child reference is
 * non-null.
 */
public final class FWithdrawBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as NestedScrollView because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final CheckBox cbDisclaimer;

  @NonNull
  public final MaterialCheckBox cbWithdrawAll;

  @NonNull
  public final MajestyEditText etReason;

  @NonNull
  public final CurrencyEditText etWithdraw;

  @NonNull
  public final ProgressBar loaderBankAccount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputLayout tilWithdraw;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvBankAccountHolder;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvEstimatedUnit;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMinHolding;

  @NonNull
  public final TextView tvTotalWithdraw;

  @NonNull
  public final LinearLayout vBankAccount;

  @NonNull
  public final LinearLayout vContentBankAccount;

  @NonNull
  public final RelativeLayout vEstimatedUnit;

  @NonNull
  public final LinearLayout vInfoDetails;

  @NonNull
  public final LinearLayout vSectionDetails;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs, and
   * bind passes the arguments in this exact parameter order.
   */
  private FWithdrawBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnContactUs, @NonNull Button btnWithdraw, @NonNull CheckBox cbDisclaimer,
      @NonNull MaterialCheckBox cbWithdrawAll, @NonNull MajestyEditText etReason,
      @NonNull CurrencyEditText etWithdraw, @NonNull ProgressBar loaderBankAccount,
      @NonNull RecyclerView rvList, @NonNull TextInputLayout tilWithdraw,
      @NonNull TextView tvAccountInfo, @NonNull TextView tvBankAccountHolder,
      @NonNull TextView tvBankName, @NonNull TextView tvCurrency, @NonNull TextView tvDisclaimer,
      @NonNull TextView tvEstimatedTime, @NonNull TextView tvEstimatedUnit,
      @NonNull TextView tvMaxAmount, @NonNull TextView tvMinHolding,
      @NonNull TextView tvTotalWithdraw, @NonNull LinearLayout vBankAccount,
      @NonNull LinearLayout vContentBankAccount, @NonNull RelativeLayout vEstimatedUnit,
      @NonNull LinearLayout vInfoDetails, @NonNull LinearLayout vSectionDetails) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnWithdraw = btnWithdraw;
    this.cbDisclaimer = cbDisclaimer;
    this.cbWithdrawAll = cbWithdrawAll;
    this.etReason = etReason;
    this.etWithdraw = etWithdraw;
    this.loaderBankAccount = loaderBankAccount;
    this.rvList = rvList;
    this.tilWithdraw = tilWithdraw;
    this.tvAccountInfo = tvAccountInfo;
    this.tvBankAccountHolder = tvBankAccountHolder;
    this.tvBankName = tvBankName;
    this.tvCurrency = tvCurrency;
    this.tvDisclaimer = tvDisclaimer;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvEstimatedUnit = tvEstimatedUnit;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMinHolding = tvMinHolding;
    this.tvTotalWithdraw = tvTotalWithdraw;
    this.vBankAccount = vBankAccount;
    this.vContentBankAccount = vContentBankAccount;
    this.vEstimatedUnit = vEstimatedUnit;
    this.vInfoDetails = vInfoDetails;
    this.vSectionDetails = vSectionDetails;
  }

  /**
   * Returns the root that bind received, already cast to NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With a null parent, the root's layout parameters from
   * the XML are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static FWithdrawBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWithdrawBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new layout
    // root instead of the parent. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.f_withdraw_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same ID checks as any view passed to bind, so both
    // paths can throw for a missing child.
    return bind(root);
  }

  /**
   * Accepts a view tree that is already inflated. The root must be a NestedScrollView, or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static FWithdrawBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the first view that was
    // not found, and the error path reports that name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the throw
    // below. Execution never falls off the end of the block, because its last statement returns.
    missingId: {
      // Lookups run in field declaration order, so when several views are absent only the first in
      // this order is reported.
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cbDisclaimer;
      CheckBox cbDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cbDisclaimer == null) {
        break missingId;
      }

      id = R.id.cbWithdrawAll;
      MaterialCheckBox cbWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (cbWithdrawAll == null) {
        break missingId;
      }

      id = R.id.etReason;
      // The custom EditText types come from the assignment target. A view with this ID but of
      // another class fails here with ClassCastException rather than returning null.
      MajestyEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etWithdraw;
      CurrencyEditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.loaderBankAccount;
      ProgressBar loaderBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (loaderBankAccount == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tilWithdraw;
      TextInputLayout tilWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tilWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvBankAccountHolder;
      TextView tvBankAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountHolder == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvEstimatedUnit;
      TextView tvEstimatedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvMinHolding;
      TextView tvMinHolding = ViewBindings.findChildViewById(rootView, id);
      if (tvMinHolding == null) {
        break missingId;
      }

      id = R.id.tvTotalWithdraw;
      TextView tvTotalWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWithdraw == null) {
        break missingId;
      }

      id = R.id.vBankAccount;
      LinearLayout vBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (vBankAccount == null) {
        break missingId;
      }

      id = R.id.vContentBankAccount;
      LinearLayout vContentBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (vContentBankAccount == null) {
        break missingId;
      }

      id = R.id.vEstimatedUnit;
      RelativeLayout vEstimatedUnit = ViewBindings.findChildViewById(rootView, id);
      if (vEstimatedUnit == null) {
        break missingId;
      }

      id = R.id.vInfoDetails;
      LinearLayout vInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (vInfoDetails == null) {
        break missingId;
      }

      id = R.id.vSectionDetails;
      LinearLayout vSectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (vSectionDetails == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The root itself is not type-checked
      // until this cast.
      return new FWithdrawBottomSheetBinding((NestedScrollView) rootView, btnContactUs, btnWithdraw,
          cbDisclaimer, cbWithdrawAll, etReason, etWithdraw, loaderBankAccount, rvList, tilWithdraw,
          tvAccountInfo, tvBankAccountHolder, tvBankName, tvCurrency, tvDisclaimer, tvEstimatedTime,
          tvEstimatedUnit, tvMaxAmount, tvMinHolding, tvTotalWithdraw, vBankAccount,
          vContentBankAccount, vEstimatedUnit, vInfoDetails, vSectionDetails);
    }
    // Worked case: btnContactUs through cbWithdrawAll are found but etReason is not. Then id was
    // last set to R.id.etReason, so getResourceName yields that entry's full name and the message
    // ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the non-null contract of every public field, instead of returning a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
