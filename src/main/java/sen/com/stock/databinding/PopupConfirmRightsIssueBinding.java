/*
 * Gives typed access to the popup_confirm_rights_issue layout: its LinearLayout root and eight
 * TextViews, so callers need no id lookups of their own. Callers either use an inflate method,
 * which builds the view tree and hands its root to bind, or call bind on a tree already inflated
 * from this layout. bind resolves every view before any object exists, so a returned binding never
 * holds a missing view. All fields are final and set once, so the binding keeps pointing at the
 * same views for its whole life.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupConfirmRightsIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvLabelLot;

  @NonNull
  public final TextView tvLabelPrice;

  @NonNull
  public final TextView tvLot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  private PopupConfirmRightsIssueBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvDisclaimer, @NonNull TextView tvLabelLot, @NonNull TextView tvLabelPrice,
      @NonNull TextView tvLot, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvDisclaimer = tvDisclaimer;
    this.tvLabelLot = tvLabelLot;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLot = tvLot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmRightsIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so whoever attaches it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmRightsIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root instead
    // of parent, while parent still shapes the root's layout params; attachToParent true needs a
    // non-null parent because addView is then called on it.
    View root = inflater.inflate(R.layout.popup_confirm_rights_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmRightsIssueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and id always holds
    // the last id tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvLabelLot;
      TextView tvLabelLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLot == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      TextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLot;
      TextView tvLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, that is, if bind is
      // given a tree from a different layout.
      return new PopupConfirmRightsIssueBinding((LinearLayout) rootView, tvCode, tvDisclaimer,
          tvLabelLot, tvLabelPrice, tvLot, tvName, tvPrice, tvTotal);
    }
    // For example, if tvLot and tvTotal are both absent, the block exits at tvLot, id still equals
    // R.id.tvLot, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
