/*
 * Turns the popup_brasaren layout into typed references for a card with a title, a description, an
 * image, a close icon, two buttons, a separator and a custom content container. Both inflate
 * overloads lead to bind, which resolves the children in a fixed order and stops at the first one
 * that is absent. The binding only holds references; it sets no text, listeners or visibility.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

/**
 * Binding for popup_brasaren. vContainerPopup is the root card itself; the other eight fields are
 * required views found under the root.
 */
public final class PopupBrasarenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vContainerPopup;

  @NonNull
  public final RelativeLayout vCustomView;

  @NonNull
  public final View vSeparator;

  private PopupBrasarenBinding(@NonNull CardView rootView, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull CardView vContainerPopup, @NonNull RelativeLayout vCustomView,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vContainerPopup = vContainerPopup;
    this.vCustomView = vCustomView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrasarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the card, not the parent. Passing parent
    // still gives the card layout params of the parent's type, and addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_brasaren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnNegative, btnPositive, ivClose, ivImage, tvDescription, tvTitle,
    // vCustomView, vSeparator. If several views are missing, only the earliest is reported: with
    // both ivImage and vSeparator absent, id is R.id.ivImage at the break.
    missingId: {
      id = R.id.btnNegative;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. A child with this ID but a different class fails
      // the implied cast with ClassCastException instead of reaching the missing-view message.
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
      // ivClose must be an AppCompatImageView or a subclass of it; a plain ImageView with this ID
      // fails the cast.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is needed, because the root card fills this field; vContainerPopup and rootView
      // are the same object.
      CardView vContainerPopup = (CardView) rootView;

      id = R.id.vCustomView;
      RelativeLayout vCustomView = ViewBindings.findChildViewById(rootView, id);
      if (vCustomView == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new PopupBrasarenBinding((CardView) rootView, btnNegative, btnPositive, ivClose, ivImage,
          tvDescription, tvTitle, vContainerPopup, vCustomView, vSeparator);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into a readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
