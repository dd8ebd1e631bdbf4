/*
 * Binds the cell_post_user_recommendation layout, a LinearLayout root holding a RecyclerView that
 * must be present. inflate creates the tree and passes it to bind. bind looks the list up by id
 * and either builds the binding or throws, naming the absent id.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellPostUserRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root during bind, so it is never null once a binding exists.
   */
  @NonNull
  public final RecyclerView rvUserRecommendationList;

  private CellPostUserRecommendationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUserRecommendationList) {
    this.rootView = rootView;
    this.rvUserRecommendationList = rvUserRecommendationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPostUserRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPostUserRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_post_user_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPostUserRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.rvUserRecommendationList;
      RecyclerView rvUserRecommendationList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserRecommendationList == null) {
        break missingId;
      }

      return new CellPostUserRecommendationBinding((LinearLayout) rootView,
          rvUserRecommendationList);
    }
    // Turns the numeric id into its resource name, so the message shows a
    // package:id/rvUserRecommendationList style name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
