/*
 * Binds the f_home_rdn layout and exposes its RecyclerView, a nested ConstraintLayout and a
 * LinearLayout as typed fields. Both inflate overloads inflate the layout and hand the root to
 * bind. bind finds the three children in the order rvBPList, vShadow, vTopUp and throws a
 * NullPointerException naming the first one that is absent.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FHomeRdnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBPList;

  @NonNull
  public final ConstraintLayout vShadow;

  @NonNull
  public final LinearLayout vTopUp;

  private FHomeRdnBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvBPList,
      @NonNull ConstraintLayout vShadow, @NonNull LinearLayout vTopUp) {
    this.rootView = rootView;
    this.rvBPList = rvBPList;
    this.vShadow = vShadow;
    this.vTopUp = vTopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeRdnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeRdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only borrows its layout params. Attaching happens in the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.f_home_rdn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeRdnBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first missing view keeps id pointing at that view, and the later views are
    // not looked up.
    missingId: {
      id = R.id.rvBPList;
      RecyclerView rvBPList = ViewBindings.findChildViewById(rootView, id);
      if (rvBPList == null) {
        break missingId;
      }

      id = R.id.vShadow;
      ConstraintLayout vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // vTopUp's id comes from coin.brasaren.co.id.R, so it must match the id used in f_home_rdn.
      id = coin.brasaren.co.id.R.id.vTopUp;
      LinearLayout vTopUp = ViewBindings.findChildViewById(rootView, id);
      if (vTopUp == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed. It throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new FHomeRdnBinding((ConstraintLayout) rootView, rvBPList, vShadow, vTopUp);
    }
    // The resource name of the failed id, such as package:id/vShadow, becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
