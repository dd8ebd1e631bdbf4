/*
 * Binds the cell_bordered_error layout, a ConstraintLayout root with a retry TextView, an error
 * ImageView and a description TextView as required children. bind looks these up in the order
 * btnRetry, ivError, tvErrorDescription. It either returns a binding that holds all of them or
 * throws a NullPointerException naming the first id it could not find. Both inflate overloads
 * inflate the layout and pass its root to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellBorderedErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorDescription;

  private CellBorderedErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnRetry,
      @NonNull ImageView ivError, @NonNull TextView tvErrorDescription) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvErrorDescription = tvErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBorderedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBorderedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the new root rather than the
    // parent. The optional addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_bordered_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBorderedErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so if btnRetry is found but ivError is not, the exception
    // reports ivError.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root of any other type throws
      // ClassCastException.
      return new CellBorderedErrorBinding((ConstraintLayout) rootView, btnRetry, ivError,
          tvErrorDescription);
    }
    // Turns the numeric id of the first missing view into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
