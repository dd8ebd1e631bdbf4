/*
 * Binds the trailing-delta selection cell layout to typed fields: a LinearLayout root plus one
 * required title TextView. Either inflate overload creates the tree from the layout resource and
 * calls bind. bind finds the title or throws NullPointerException naming its resource, then wraps
 * the root and title in a new binding.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class CellCoinBrasarenTrailingDeltaSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vParent;

  private CellCoinBrasarenTrailingDeltaSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinBrasarenTrailingDeltaSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinBrasarenTrailingDeltaSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_coin_brasaren_trailing_delta_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinBrasarenTrailingDeltaSelectionBinding bind(@NonNull View rootView) {
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    // The title is the only child this binding looks up, so it is the only ID this message can
    // name.
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the same object as the root, published under a second name; the cast fails with
    // ClassCastException unless the layout's root is a LinearLayout.
    LinearLayout vParent = (LinearLayout) rootView;

    return new CellCoinBrasarenTrailingDeltaSelectionBinding((LinearLayout) rootView, tvTitle, vParent);
  }
}
