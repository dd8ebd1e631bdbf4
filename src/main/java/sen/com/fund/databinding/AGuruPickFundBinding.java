/*
 * Gives typed access to the two children of the a_guru_pick_fund layout, a Button and a
 * RecyclerView, under a NestedScrollView root. Both inflate overloads inflate the layout and then
 * call bind, which finds both children by id and returns an immutable holder. If a child is
 * absent, bind throws a NullPointerException naming it instead.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class AGuruPickFundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final RecyclerView rvList;

  private AGuruPickFundBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPick,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnPick = btnPick;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AGuruPickFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGuruPickFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not parent. The view is then
    // added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_guru_pick_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnPick is checked before rvList, so when both are absent only btnPick is named.
   */
  @NonNull
  public static AGuruPickFundBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips the return and leaves id naming the child that was not found.
    missingId: {
      id = R.id.btnPick;
      Button btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root is cast only after both children were found, so a missing child is reported
      // before a root of the wrong class is.
      return new AGuruPickFundBinding((NestedScrollView) rootView, btnPick, rvList);
    }
    // Converts id to its full resource name, in the package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
