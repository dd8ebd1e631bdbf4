/*
 * Gives typed access to the seven required views of the popup_stock_brasaren layout under a
 * CardView root. inflate creates the layout from resources and hands its root to bind. bind looks
 * each child up by id in a fixed order and stops at the first one that is absent, throwing instead
 * of building a holder. Callers read the public final fields and use getRoot for the CardView.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

/**
 * Typed holder for the views of popup_stock_brasaren. All seven children must be present, or bind
 * throws and no holder is built.
 */
public final class PopupStockBrasarenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vCustomView;

  @NonNull
  public final View vSeparator;

  private PopupStockBrasarenBinding(@NonNull CardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ImageView ivImage, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vCustomView, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vCustomView = vCustomView;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStockBrasarenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater, and the root is added separately by
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static PopupStockBrasarenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_stock_brasaren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStockBrasarenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order btnNegative, btnPositive, ivImage, tvDescription, tvTitle,
    // vCustomView, vSeparator. If several are absent, only the first in this order is reported:
    // with ivImage and tvTitle both missing, the exception names ivImage.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.vCustomView;
      RelativeLayout vCustomView = ViewBindings.findChildViewById(rootView, id);
      if (vCustomView == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // vSeparator is kept as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // All seven children are non-null here. The root must be a CardView or this cast throws
      // ClassCastException.
      return new PopupStockBrasarenBinding((CardView) rootView, btnNegative, btnPositive, ivImage,
          tvDescription, tvTitle, vCustomView, vSeparator);
    }
    // Reached only through a break, so id names the view that was not found, and getResourceName
    // turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
