/*
 * Wraps the popup_trade_type_information layout: a CardView root holding a close image view, a
 * header and two title and description pairs. inflate builds the layout and passes the root to
 * bind. bind locates the six children by id in order and constructs the holder only when every one
 * is present. The first absent id ends the search and is named in a NullPointerException.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PopupTradeTypeInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView rather than a button, so any click handling must be set by the
   * caller on this image view.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private PopupTradeTypeInformationBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView tvDescription,
      @NonNull TextView tvDescription2, @NonNull TextView tvHeader, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTradeTypeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives the inflater layout parameters. The root is attached separately with
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static PopupTradeTypeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_trade_type_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTradeTypeInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The six lookups run btnClose, tvDescription, tvDescription2, tvHeader, tvTitle, tvTitle2. If
    // tvHeader and tvTitle2 are both missing, the exception names tvHeader.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The numbered text views are separate ids, so tvDescription2 and tvTitle2 must each exist
      // alongside tvDescription and tvTitle.
      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Every child is non-null at this point. The root must be a CardView or this cast throws
      // ClassCastException.
      return new PopupTradeTypeInformationBinding((CardView) rootView, btnClose, tvDescription,
          tvDescription2, tvHeader, tvTitle, tvTitle2);
    }
    // Reached only through a break, so id refers to the missing view, and its full resource name
    // becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
