/*
 * Binds the views of the popup_brasaren_coin_info layout to typed fields. inflate creates the tree
 * from that layout and passes its root to bind. bind looks up 10 ids in order, sharing one id
 * variable, and a missing one ends the labeled block with a NullPointerException naming that id.
 * The root is cast to CardView only when the constructor is called, after every lookup has passed.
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
 * Holds direct references to the views of popup_brasaren_coin_info that have ids. Unlike the confirm
 * popups, it exposes no field for the root beyond getRoot. Instances come only from bind, so every
 * field is non-null.
 */
public final class PopupBrasarenCoinInfoBinding implements ViewBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vButtons;

  @NonNull
  public final RelativeLayout vCustomView;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final RelativeLayout vTitle;

  /**
   * Called only from bind, after all 10 lookups have returned non-null views.
   */
  private PopupBrasarenCoinInfoBinding(@NonNull CardView rootView, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull LinearLayout vButtons,
      @NonNull RelativeLayout vCustomView, @NonNull LinearLayout vHeader,
      @NonNull RelativeLayout vTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vButtons = vButtons;
    this.vCustomView = vCustomView;
    this.vHeader = vHeader;
    this.vTitle = vTitle;
  }

  /**
   * Returns the root CardView that was passed to bind, whether or not inflate attached it to a
   * parent.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root in XML are not applied, and the caller has
   * to add the root to a container.
   */
  @NonNull
  public static PopupBrasarenCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root passed to bind is this layout's own CardView; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.popup_brasaren_coin_info, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException before bind is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenCoinInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if vCustomView is missing, id holds
    // R.id.vCustomView when the block ends, and vHeader and vTitle are not searched.
    missingId: {
      id = R.id.btnNegative;
      // The search covers the root's descendants only. A view with this id that is not a
      // MaterialButton throws ClassCastException here.
      MaterialButton btnNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtons;
      LinearLayout vButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vButtons == null) {
        break missingId;
      }

      id = R.id.vCustomView;
      RelativeLayout vCustomView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vCustomView == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vTitle;
      RelativeLayout vTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a CardView fails with ClassCastException
      // after all lookups have succeeded.
      return new PopupBrasarenCoinInfoBinding((CardView) rootView, btnNegative, btnPositive, ivClose,
          ivImage, tvDescription, tvTitle, vButtons, vCustomView, vHeader, vTitle);
    }
    // Reached only through a break, so id names the view that failed. Its package:type/entry name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
