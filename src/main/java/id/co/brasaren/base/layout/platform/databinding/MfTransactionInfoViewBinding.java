/*
 * Binds mf_transaction_info_view: a ConstraintLayout root with two Guidelines and four
 * MaterialTextViews. inflate builds the view tree and passes the root to bind. bind finds the six
 * children in declaration order and fails on the first one missing. Callers get a holder in which
 * every field is set and getRoot() returns the layout's root.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import id.co.brasaren.base.layout.platform.R;

public final class MfTransactionInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helper views that draw nothing. They are still required here,
   * so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEndOfTransactionAmount;

  @NonNull
  public final Guideline guidelineStartOfTransactionDate;

  @NonNull
  public final MaterialTextView tvTransactionAmount;

  @NonNull
  public final MaterialTextView tvTransactionAmountTitle;

  @NonNull
  public final MaterialTextView tvTransactionDate;

  @NonNull
  public final MaterialTextView tvTransactionDateTitle;

  private MfTransactionInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEndOfTransactionAmount,
      @NonNull Guideline guidelineStartOfTransactionDate,
      @NonNull MaterialTextView tvTransactionAmount,
      @NonNull MaterialTextView tvTransactionAmountTitle,
      @NonNull MaterialTextView tvTransactionDate,
      @NonNull MaterialTextView tvTransactionDateTitle) {
    this.rootView = rootView;
    this.guidelineEndOfTransactionAmount = guidelineEndOfTransactionAmount;
    this.guidelineStartOfTransactionDate = guidelineStartOfTransactionDate;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmountTitle = tvTransactionAmountTitle;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionDateTitle = tvTransactionDateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfTransactionInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfTransactionInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root. A true value would return
    // the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.mf_transaction_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfTransactionInfoViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Both Guidelines are checked before any text view, so a layout missing a guideline and a
      // text view reports the guideline.
      id = R.id.guidelineEndOfTransactionAmount;
      Guideline guidelineEndOfTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndOfTransactionAmount == null) {
        break missingId;
      }

      id = R.id.guidelineStartOfTransactionDate;
      Guideline guidelineStartOfTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartOfTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      MaterialTextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmountTitle;
      MaterialTextView tvTransactionAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionDate;
      MaterialTextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionDateTitle;
      MaterialTextView tvTransactionDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDateTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The two Guidelines share a
      // type, as do the four text views, so a swap would still compile and store views in the
      // wrong fields.
      return new MfTransactionInfoViewBinding((ConstraintLayout) rootView,
          guidelineEndOfTransactionAmount, guidelineStartOfTransactionDate, tvTransactionAmount,
          tvTransactionAmountTitle, tvTransactionDate, tvTransactionDateTitle);
    }
    // Example: with both Guidelines and tvTransactionAmount present but tvTransactionAmountTitle
    // absent, the fourth check breaks with id set to R.id.tvTransactionAmountTitle. That name
    // appears in the message, and the date views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
