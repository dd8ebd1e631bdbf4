/*
 * Builds a typed holder for the six child views of the bottom_sheet_stock_chat_rm_non_prime
 * layout, so callers read public fields instead of calling findViewById themselves. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * has all six views present. Fields are final, so a binding never changes after it is built.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

@SuppressWarnings("AllUnused")
public final class BottomSheetStockChatRmNonPrimeBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot; bind casts whatever view it receives to
   * ConstraintLayout, so the layout's root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private BottomSheetStockChatRmNonPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull Button btnPositive, @NonNull ImageView ivImage,
      @NonNull TextView tvBody, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivImage = ivImage;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockChatRmNonPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created without container layout params
    // and belongs to no view group yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStockChatRmNonPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies layout params for
    // the root here, and attaching happens in the separate step below.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_chat_rm_non_prime, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockChatRmNonPrimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only that view is reported; if
    // tvBody and tvTitle were both absent, the message names tvBody.
    missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than the missing-view error.
      return new BottomSheetStockChatRmNonPrimeBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, ivImage, tvBody, tvTitle, vDivider);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
