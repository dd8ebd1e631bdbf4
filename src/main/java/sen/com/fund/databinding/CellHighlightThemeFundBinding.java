/*
 * Binds the cell_highlight_theme_fund layout, a CardView holding four text views for return, name,
 * risk and starting amount. bind looks up those four by id in order and throws on the first
 * missing one. vParent is the root card itself, so it shares its object with getRoot. The inflate
 * overloads create the view tree and delegate to bind.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellHighlightThemeFundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final CardView vParent;

  private CellHighlightThemeFundBinding(@NonNull CardView rootView,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvName, @NonNull TextView tvRisk,
      @NonNull TextView tvStartFrom, @NonNull CardView vParent) {
    this.rootView = rootView;
    this.tvBottomReturn = tvBottomReturn;
    this.tvName = tvName;
    this.tvRisk = tvRisk;
    this.tvStartFrom = tvStartFrom;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHighlightThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHighlightThemeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without attaching. The manual addView keeps the binding tied to
    // this card rather than the parent, and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_highlight_theme_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHighlightThemeFundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A tvRisk lookup that returns null, for instance, exits here with id set to R.id.tvRisk,
    // after tvBottomReturn and tvName were already found.
    missingId: {
      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRisk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tvStartFrom;
      TextView tvStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      // No lookup is needed because the root is the card. A root of another type fails this cast
      // with a ClassCastException before the constructor runs.
      CardView vParent = (CardView) rootView;

      return new CellHighlightThemeFundBinding((CardView) rootView, tvBottomReturn, tvName, tvRisk,
          tvStartFrom, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
