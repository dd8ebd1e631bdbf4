/*
 * Gives typed access to the views of the a_stock_notation_section_content layout: a notes icon, a
 * notes list, a title and a note text, with the ConstraintLayout root also exposed as vNotations.
 * Both inflate overloads end in bind, which checks the four child views and builds the binding
 * only when all are present, otherwise throwing with the missing view's name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class AStockNotationSectionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotations;

  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txTitle;

  /**
   * Holds the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout vNotations;

  private AStockNotationSectionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNotations, @NonNull RecyclerView rvNotations,
      @NonNull TextView txNote, @NonNull TextView txTitle,
      @NonNull ConstraintLayout vNotations) {
    this.rootView = rootView;
    this.ivNotations = ivNotations;
    this.rvNotations = rvNotations;
    this.txNote = txNote;
    this.txTitle = txTitle;
    this.vNotations = vNotations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockNotationSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AStockNotationSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a non-null parent only supplies layout params; attaching is left
    // to the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_stock_notation_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockNotationSectionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in field
    // order.
    missingId: {
      id = R.id.ivNotations;
      AppCompatImageView ivNotations = ViewBindings.findChildViewById(rootView, id);
      if (ivNotations == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txTitle;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the view for vNotations, which is the
      // root itself, is taken by casting rootView instead of by lookup.
      ConstraintLayout vNotations = (ConstraintLayout) rootView;

      return new AStockNotationSectionContentBinding((ConstraintLayout) rootView, ivNotations,
          rvNotations, txNote, txTitle, vNotations);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
