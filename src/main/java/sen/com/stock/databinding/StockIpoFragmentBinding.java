/*
 * Binds the stock_ipo_fragment layout, rooted in a ConstraintLayout, to typed fields. inflate
 * builds the view tree and passes it to bind, which resolves four child ids in order and throws on
 * the first one absent; vParent is taken from the root itself rather than looked up.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockIpoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSectionIPO;

  @NonNull
  public final ConstraintLayout vParent;

  private StockIpoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnHelp, @NonNull RecyclerView rvList, @NonNull TextView tvSectionIPO,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnHelp = btnHelp;
    this.rvList = rvList;
    this.tvSectionIPO = tvSectionIPO;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockIpoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockIpoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout parameters; attaching happens by hand below, so bind
    // still gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.stock_ipo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockIpoFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The Barrier helper is resolved by id like any other child, so a layout without it fails
      // binding just as a missing button or list would.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSectionIPO;
      TextView tvSectionIPO = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionIPO == null) {
        break missingId;
      }

      // vParent is the root cast again, so vParent and getRoot() return the same object; it needs
      // no lookup and cannot be missing.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new StockIpoFragmentBinding((ConstraintLayout) rootView, barrier, btnHelp, rvList,
          tvSectionIPO, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
