/*
 * Gives typed access to the popup_key_stat_sector_info layout: a LinearLayout root holding two
 * title TextViews and two description TextViews. The inflate methods build the tree and forward
 * its root to bind; bind can also wrap a tree inflated elsewhere. Every view is resolved up front,
 * so a binding is only ever created with all four views present.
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

public final class PopupKeyStatSectorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that bind, after checking every id, is the sole way to build an instance.
   */
  private PopupKeyStatSectorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvDescription2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeyStatSectorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeyStatSectorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root rather than
    // parent; when attachToParent is true, parent must not be null since addView is called on it.
    View root = inflater.inflate(R.layout.popup_key_stat_sector_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeyStatSectorInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view that failed, and the
    // first missing one in the order tvDescription, tvDescription2, tvTitle, tvTitle2 is reported.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupKeyStatSectorInfoBinding((LinearLayout) rootView, tvDescription,
          tvDescription2, tvTitle, tvTitle2);
    }
    // getResourceName turns the failing int id into its full resource name, so the exception names
    // the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
