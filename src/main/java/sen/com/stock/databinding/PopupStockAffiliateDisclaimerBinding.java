/*
 * Wraps the popup_stock_affiliate_disclaimer layout in one object. inflate builds the view tree
 * and passes its root to bind, which finds the submit button and the description text beneath it.
 * getRoot then returns the root LinearLayout. A holder exists only when both children are found;
 * otherwise bind throws before any object is built.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupStockAffiliateDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView tvDesc;

  private PopupStockAffiliateDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStockAffiliateDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters, and attaching is done afterwards
   * by addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopupStockAffiliateDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stock_affiliate_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockAffiliateDisclaimerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was absent. For
    // example, a missing tvDesc produces an exception naming tvDesc, not btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Both children are non-null here, and the root itself must be a LinearLayout or this cast
      // throws ClassCastException.
      return new PopupStockAffiliateDisclaimerBinding((LinearLayout) rootView, btnSubmit, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
