/*
 * Binds the popup_coin_tax_info layout, whose root is a CardView, to fourteen typed child-view
 * fields. Inflation goes through inflate, which always defers to bind. bind looks up each child by
 * id in declaration order, then casts the root and builds the immutable holder through the private
 * constructor. Any absent id ends binding with a NullPointerException carrying that id's resource
 * name, so a layout edit that drops or renames one of these ids fails at the first bind rather
 * than later at a field access. No field aliases the root; every field is a distinct descendant
 * found by id.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.coin.R;

/**
 * Every field is final and assigned only in the private constructor, so instances come into being
 * only through bind.
 */
public final class PopupCoinTaxInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvPpn;

  @NonNull
  public final TextView tvPpnTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vButtons;

  @NonNull
  public final LinearLayout vHeader;

  /**
   * Declared as plain View, so any view type carrying the vSeparator id satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final RelativeLayout vTitle;

  private PopupCoinTaxInfoBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvFee, @NonNull TextView tvFeeTitle, @NonNull TextView tvPpn,
      @NonNull TextView tvPpnTitle, @NonNull TextView tvTitle, @NonNull RelativeLayout vButtons,
      @NonNull LinearLayout vHeader, @NonNull View vSeparator, @NonNull RelativeLayout vTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvFee = tvFee;
    this.tvFeeTitle = tvFeeTitle;
    this.tvPpn = tvPpn;
    this.tvPpnTitle = tvPpnTitle;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vHeader = vHeader;
    this.vSeparator = vSeparator;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCoinTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, so the root's
    // own size attributes are not applied as layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCoinTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself; addView below attaches it
    // when asked, which keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.popup_coin_tax_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCoinTaxInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the value assigned just before that lookup.
    missingId: {
      id = R.id.btnNegative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeTitle;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvPpn;
      TextView tvPpn = ViewBindings.findChildViewById(rootView, id);
      if (tvPpn == null) {
        break missingId;
      }

      id = R.id.tvPpnTitle;
      TextView tvPpnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPpnTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtons;
      RelativeLayout vButtons = ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vTitle;
      RelativeLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen lookups succeed, so a missing child is
      // reported before a wrong root type would raise ClassCastException.
      return new PopupCoinTaxInfoBinding((CardView) rootView, btnNegative, btnPositive, ivClose,
          ivImage, tvDescription, tvFee, tvFeeTitle, tvPpn, tvPpnTitle, tvTitle, vButtons, vHeader,
          vSeparator, vTitle);
    }
    // Example: if both tvFee and tvPpn are absent, the checks stop at tvFee, so only its name, in
    // package:id/tvFee form, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
