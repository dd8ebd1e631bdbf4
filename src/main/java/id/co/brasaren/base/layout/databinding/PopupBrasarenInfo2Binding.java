/*
 * Binds the popup_brasaren_info_2 layout, which contains a title area, a header, an image, a
 * description, a separator, and a button row with positive and negative buttons. Callers get a
 * binding from inflate, which builds the tree from the layout resource, or from bind, when the
 * tree already exists. bind resolves ten children by ID in field order and throws a
 * NullPointerException naming the first one missing. A binding is therefore either complete or
 * never created.
 */
package id.co.brasaren.base.layout.databinding;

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

import id.co.brasaren.base.layout.R;

/**
 * Binding for popup_brasaren_info_2: ten required views under a CardView root. Unlike popup_brasaren,
 * ivClose here is a plain ImageView and no field besides rootView refers to the root.
 */
public final class PopupBrasarenInfo2Binding implements ViewBinding {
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
  public final RelativeLayout vButtons;

  @NonNull
  public final LinearLayout vHeader;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final RelativeLayout vTitle;

  private PopupBrasarenInfo2Binding(@NonNull CardView rootView, @NonNull MaterialButton btnNegative,
      @NonNull MaterialButton btnPositive, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull RelativeLayout vButtons, @NonNull LinearLayout vHeader, @NonNull View vSeparator,
      @NonNull RelativeLayout vTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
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
  public static PopupBrasarenInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the CardView, not the parent, is returned. addView then
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_brasaren_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenInfo2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. If vButtons is
    // missing, id is R.id.vButtons at the break, and the lookups for vHeader, vSeparator and
    // vTitle never run.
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
      // ivClose is typed as ImageView here, so any ImageView subclass, AppCompatImageView
      // included, passes this lookup. PopupBrasarenBinding, by contrast, needs an
      // AppCompatImageView under the same ID.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vButtons;
      // vButtons and vTitle must be RelativeLayouts and vHeader a LinearLayout. A view with the
      // right ID but another class raises ClassCastException rather than the missing-view message.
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

      // The CardView cast of the root happens only after all ten lookups succeed, so a root of
      // another type fails here.
      return new PopupBrasarenInfo2Binding((CardView) rootView, btnNegative, btnPositive, ivClose,
          ivImage, tvDescription, tvTitle, vButtons, vHeader, vSeparator, vTitle);
    }
    // id names the lookup that broke out of the block. getResourceName renders it as
    // package:id/name, for example ending in id/vTitle when only vTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
