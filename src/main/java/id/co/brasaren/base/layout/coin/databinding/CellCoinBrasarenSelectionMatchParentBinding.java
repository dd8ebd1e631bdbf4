/*
 * Binds the single-title selection cell layout, whose root is a LinearLayout with one required
 * TextView child. inflate creates the view tree and passes its root to bind. bind finds the title
 * and throws NullPointerException with its resource name if it is absent. The root is stored
 * twice, as the private root and as the public vParent.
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

public final class CellCoinBrasarenSelectionMatchParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vParent;

  private CellCoinBrasarenSelectionMatchParentBinding(@NonNull LinearLayout rootView,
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
  public static CellCoinBrasarenSelectionMatchParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinBrasarenSelectionMatchParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_coin_brasaren_selection_match_parent, parent, false);
    // attachToParent needs a non-null parent. The root is inflated unattached and added here so
    // the parent still supplies its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinBrasarenSelectionMatchParentBinding bind(@NonNull View rootView) {
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // vParent is the root itself, so vParent and getRoot() return the same LinearLayout; a root
    // that is not a LinearLayout throws ClassCastException.
    LinearLayout vParent = (LinearLayout) rootView;

    return new CellCoinBrasarenSelectionMatchParentBinding((LinearLayout) rootView, tvTitle, vParent);
  }
}
