/*
 * Binds the user_theme_invest_history_fragment layout, whose LinearLayout root holds btnSeeMore,
 * typed as a TextView, and a RecyclerView, rvList. inflate builds the tree and bind looks up both
 * children by id. The private constructor stores them, and a missing child makes bind throw
 * NullPointerException with its resource name.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class UserThemeInvestHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSeeMore;

  @NonNull
  public final RecyclerView rvList;

  private UserThemeInvestHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSeeMore, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserThemeInvestHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserThemeInvestHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_theme_invest_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserThemeInvestHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // btnSeeMore is looked up first, so when both ids are absent the error names btnSeeMore; any
    // view under that id must be a TextView or a subclass, or the assignment throws
    // ClassCastException.
    missingId: {
      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new UserThemeInvestHistoryFragmentBinding((LinearLayout) rootView, btnSeeMore, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
