/*
 * Gives typed access to the nine required views of the a_deposito_update_bank layout, a
 * RelativeLayout root holding bank name and number inputs, warning and info texts, and a submit
 * button. Both inflate overloads end in bind, and bind can also take a root that was inflated
 * elsewhere. The private constructor runs only after every lookup in bind succeeds, so each public
 * field holds a non-null view for as long as the binding lives. getRoot returns the root so the
 * caller can set it as content or attach it.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

public final class ADepositoUpdateBankBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etBankName;

  @NonNull
  public final AppCompatEditText etBankNumber;

  @NonNull
  public final ImageView ivCaret;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubtitleEditBank;

  @NonNull
  public final TextView tvTitleEditBank;

  @NonNull
  public final CardView vBankName;

  private ADepositoUpdateBankBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatEditText etBankName,
      @NonNull AppCompatEditText etBankNumber, @NonNull ImageView ivCaret,
      @NonNull LinearLayout llWarning, @NonNull TextView tvInfo,
      @NonNull TextView tvSubtitleEditBank, @NonNull TextView tvTitleEditBank,
      @NonNull CardView vBankName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.ivCaret = ivCaret;
    this.llWarning = llWarning;
    this.tvInfo = tvInfo;
    this.tvSubtitleEditBank = tvSubtitleEditBank;
    this.tvTitleEditBank = tvTitleEditBank;
    this.vBankName = vBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADepositoUpdateBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADepositoUpdateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent give the root its layout
    // params, while the addView below leaves attaching to the caller; attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.a_deposito_update_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADepositoUpdateBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves it holding the id that failed; lookups run
    // in field order, so if btnSubmit and etBankName are both absent the error names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBankName;
      AppCompatEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      AppCompatEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.ivCaret;
      ImageView ivCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivCaret == null) {
        break missingId;
      }

      id = R.id.llWarning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvSubtitleEditBank;
      TextView tvSubtitleEditBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleEditBank == null) {
        break missingId;
      }

      id = R.id.tvTitleEditBank;
      TextView tvTitleEditBank = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEditBank == null) {
        break missingId;
      }

      id = R.id.vBankName;
      CardView vBankName = ViewBindings.findChildViewById(rootView, id);
      if (vBankName == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view error.
      return new ADepositoUpdateBankBinding((RelativeLayout) rootView, btnSubmit, etBankName,
          etBankNumber, ivCaret, llWarning, tvInfo, tvSubtitleEditBank, tvTitleEditBank, vBankName);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
