/*
 * Binds the calculator layout: fourteen required child views under a NestedScrollView root. They
 * include two buttons, a CurrencyEditText, a TextInputLayout, a RecyclerView, an ImageView, seven
 * TextViews and a LinearLayout. inflate creates the layout and hands its root to bind. bind looks
 * each view up by id in declaration order and builds the binding only if every one exists;
 * otherwise it throws, naming the first id not found. Callers then read the public final fields
 * directly and use getRoot for the scroll container.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.android.utils.CurrencyEditText;

import sen.com.fund.R;

@SuppressWarnings("unused")
public final class AGuruCalculatorBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot gives callers the scroll container itself rather than a
   * generic View.
   */
  private final NestedScrollView rootView;

  public final Button btnSeeMore;

  /**
   * btnStart is typed as MaterialButton while btnSeeMore is a plain Button, so only btnStart
   * exposes MaterialButton methods without a cast.
   */
  public final MaterialButton btnStart;

  public final CurrencyEditText etTarget;

  public final ImageView ivFund;

  public final RecyclerView rvMoney;

  public final TextInputLayout tilDeposit;

  public final TextView tvBottomReturn;

  public final TextView tvCurrency;

  public final TextView tvFundName;

  public final TextView tvSimulationResult;

  public final TextView tvTarget;

  public final TextView tvTargetDate;

  public final TextView tvTargetDesc;

  public final LinearLayout vReturns;

  private AGuruCalculatorBinding(NestedScrollView rootView, Button btnSeeMore,
      MaterialButton btnStart, CurrencyEditText etTarget, ImageView ivFund, RecyclerView rvMoney,
      TextInputLayout tilDeposit, TextView tvBottomReturn, TextView tvCurrency, TextView tvFundName,
      TextView tvSimulationResult, TextView tvTarget, TextView tvTargetDate, TextView tvTargetDesc,
      LinearLayout vReturns) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.btnStart = btnStart;
    this.etTarget = etTarget;
    this.ivFund = ivFund;
    this.rvMoney = rvMoney;
    this.tilDeposit = tilDeposit;
    this.tvBottomReturn = tvBottomReturn;
    this.tvCurrency = tvCurrency;
    this.tvFundName = tvFundName;
    this.tvSimulationResult = tvSimulationResult;
    this.tvTarget = tvTarget;
    this.tvTargetDate = tvTargetDate;
    this.tvTargetDesc = tvTargetDesc;
    this.vReturns = vReturns;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static AGuruCalculatorBinding inflate(LayoutInflater inflater) {
    // Returns a detached layout; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  public static AGuruCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so root is the inflated NestedScrollView. If it were true, the
    // inflater would return the parent and bind would receive that instead. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.a_guru_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AGuruCalculatorBinding bind(View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.etTarget;
      // The lookup is generic, so the variable's declared type decides the result type. If the
      // view with this id is not a CurrencyEditText, the assignment fails with ClassCastException
      // rather than the missing-view exception.
      CurrencyEditText etTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.ivFund;
      ImageView ivFund = ViewBindings.findChildViewById(rootView, id);
      if (ivFund == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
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

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tvSimulationResult;
      TextView tvSimulationResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulationResult == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetDate;
      TextView tvTargetDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDate == null) {
        break missingId;
      }

      id = R.id.tvTargetDesc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      id = R.id.vReturns;
      LinearLayout vReturns = ViewBindings.findChildViewById(rootView, id);
      if (vReturns == null) {
        break missingId;
      }

      // All fourteen lookups succeeded to get here. The root cast fails with ClassCastException if
      // the layout's top element is not a NestedScrollView.
      return new AGuruCalculatorBinding((NestedScrollView) rootView, btnSeeMore, btnStart, etTarget,
          ivFund, rvMoney, tilDeposit, tvBottomReturn, tvCurrency, tvFundName, tvSimulationResult,
          tvTarget, tvTargetDate, tvTargetDesc, vReturns);
    }
    // id is whatever was assigned just before the failing lookup. For example, it is R.id.tvTarget
    // when the ten earlier views exist but tvTarget does not, and getResourceName turns it into
    // the full resource name for the message. The exception thrown is a NullPointerException even
    // though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
