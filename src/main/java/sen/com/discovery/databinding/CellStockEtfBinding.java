/*
 * Holds direct references to the views of one inflated cell_stock_etf layout: a barrier, four text
 * views and the root ConstraintLayout, so callers read them as fields instead of searching by id.
 * The inflate overloads turn the layout into a view tree and pass its root to bind. bind looks up
 * each required child in a fixed order and either builds the holder through the private
 * constructor or throws naming the first id it could not find.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellStockEtfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Same object as rootView, because bind casts the one root view into both fields.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private CellStockEtfBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView tvDescription, @NonNull TextView tvReturn, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvDescription = tvDescription;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockEtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockEtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params that suit it; attaching is
    // left to addView, which runs only when attachToParent is true and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_stock_etf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockEtfBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new CellStockEtfBinding((ConstraintLayout) rootView, barrier, tvDescription, tvReturn,
          tvTitle, tvValue, vParent);
    }
    // id still holds the value set before the failed lookup, so if barrier and tvDescription were
    // found but tvReturn was not, the message names tvReturn's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
