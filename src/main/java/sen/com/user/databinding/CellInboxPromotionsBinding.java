/*
 * Provides typed references for the cell_inbox_promotions layout, whose root is a LinearLayout
 * holding four required children, including a CardView. Both inflate paths inflate the layout
 * without letting the inflater attach it, optionally add it to the parent, and then call bind.
 * bind resolves the children by id and either returns a complete binding or throws for the first
 * one it cannot find.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class CellInboxPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final CardView vParent;

  /**
   * All five references arrive already checked by bind; none is looked up again later.
   */
  private CellInboxPromotionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull CardView vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInboxPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout params come
    // from its own layout rather than from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInboxPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the step below so that bind always receives the inflated root
    // itself. It does not receive the parent.
    View root = inflater.inflate(R.layout.cell_inbox_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInboxPromotionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id first, so after a break the same variable tells which view was
      // missing.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.vParent;
      CardView vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root of the layout is a LinearLayout.
      return new CellInboxPromotionsBinding((LinearLayout) rootView, ivImage, tvDate, tvDescription,
          vParent);
    }
    // Example: if ivImage and tvDate resolve but tvDescription does not, id still holds
    // R.id.tvDescription, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
