/*
 * Gives typed access to the ShapeableImageView and two TextViews of the
 * cell_deposit_top_up_numbering layout, whose root is a ConstraintLayout. Both inflate overloads
 * pass the inflated root to bind. bind finds siv, tvItem and tvNumber by id in that order. It
 * throws a NullPointerException naming the first one absent.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sen.com.coin.R;

public final class CellDepositTopUpNumberingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private so instances exist only after bind has found all three children.
   */
  private CellDepositTopUpNumberingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView siv, @NonNull TextView tvItem, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.siv = siv;
    this.tvItem = tvItem;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDepositTopUpNumberingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDepositTopUpNumberingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching waits for addView below, which needs parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_deposit_top_up_numbering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDepositTopUpNumberingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup ends the block with id still set to that view. For example, a missing
    // siv stops the search before tvItem and tvNumber are tried.
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root cast is unchecked, so a top element other than ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new CellDepositTopUpNumberingBinding((ConstraintLayout) rootView, siv, tvItem,
          tvNumber);
    }
    // Reached only by a break, so id always names the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
