/*
 * Holds typed references to the views of the cell_fund_selection layout, so callers reach its
 * button, image, rating bar, texts and cards without repeated lookups. Both inflate overloads
 * build the layout and hand its root to bind. bind finds each required child by id, then either
 * returns a filled instance or throws naming the first view it could not find. Every field is
 * final and set once by the private constructor, so an instance always points at one inflated
 * tree.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellFundSelectionBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the incoming view to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final CardView vParent;

  @NonNull
  public final CardView vRecommended;

  private CellFundSelectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSeeMore,
      @NonNull ImageView ivImage, @NonNull AppCompatRatingBar rating,
      @NonNull TextView tvSelected, @NonNull TextView tvTitle, @NonNull LinearLayout vContainer,
      @NonNull CardView vParent, @NonNull CardView vRecommended) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.ivImage = ivImage;
    this.rating = rating;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.vContainer = vContainer;
    this.vParent = vParent;
    this.vRecommended = vRecommended;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout params
    // from the parent without adding it. Adding it by hand below keeps bind working on this root
    // rather than on the parent the inflater would otherwise return. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.cell_fund_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and the first null breaks out of this block, so only that one
    // view is reported. For example, if rating is absent, id still holds R.id.rating when control
    // reaches the message below, and the views after it are never searched.
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContainer;
      LinearLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vParent;
      CardView vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      id = R.id.vRecommended;
      CardView vRecommended = ViewBindings.findChildViewById(rootView, id);
      if (vRecommended == null) {
        break missingId;
      }

      return new CellFundSelectionBinding((RelativeLayout) rootView, btnSeeMore, ivImage, rating,
          tvSelected, tvTitle, vContainer, vParent, vRecommended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
