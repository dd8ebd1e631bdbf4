/*
 * Wraps the cell_loader_guru_progress layout, a bare CardView with no bound children, so the
 * binding only exposes its root.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import sen.com.fund.R;

public final class CellLoaderGuruProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CellLoaderGuruProgressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderGuruProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderGuruProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent afterward, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.cell_loader_guru_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderGuruProgressBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so null input is caught here explicitly instead of by a failed
    // child search. A root that is not a CardView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellLoaderGuruProgressBinding((CardView) rootView);
  }
}
