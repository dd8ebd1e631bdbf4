/*
 * Holds typed references to a ConstraintLayout root and seven child views of the
 * component_news_listview layout. Inflating or binding ends in bind, which looks up the seven
 * children by id and throws naming the first one missing. A returned binding therefore never has
 * null fields. The instance keeps no other state, so a new binding is needed for each inflated
 * tree.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class ComponentNewsListviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewsTryAgain;

  @NonNull
  public final ImageView ivNewsErrorIcon;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final TextView tvNewsErrorDesc;

  @NonNull
  public final TextView tvNewsErrorTitle;

  @NonNull
  public final LinearLayout vEmptyResult;

  @NonNull
  public final LinearLayout vNewsError;

  /**
   * Private, so bind, which has already rejected any null child, is the only caller.
   */
  private ComponentNewsListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewsTryAgain, @NonNull ImageView ivNewsErrorIcon,
      @NonNull RecyclerView rvNewsList, @NonNull TextView tvNewsErrorDesc,
      @NonNull TextView tvNewsErrorTitle, @NonNull LinearLayout vEmptyResult,
      @NonNull LinearLayout vNewsError) {
    this.rootView = rootView;
    this.btnNewsTryAgain = btnNewsTryAgain;
    this.ivNewsErrorIcon = ivNewsErrorIcon;
    this.rvNewsList = rvNewsList;
    this.tvNewsErrorDesc = tvNewsErrorDesc;
    this.tvNewsErrorTitle = tvNewsErrorTitle;
    this.vEmptyResult = vEmptyResult;
    this.vNewsError = vNewsError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, only shapes the layout parameters until the
    // optional addView below.
    View root = inflater.inflate(R.layout.component_news_listview, parent, false);
    // A null parent here with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsListviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Suppose the layout lacked tvNewsErrorTitle. The first four lookups succeed, then id is set
    // to tvNewsErrorTitle and findChildViewById returns null. The block exits with that id for the
    // message.
    missingId: {
      id = R.id.btnNewsTryAgain;
      Button btnNewsTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNewsTryAgain == null) {
        break missingId;
      }

      id = R.id.ivNewsErrorIcon;
      ImageView ivNewsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsErrorIcon == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.tvNewsErrorDesc;
      TextView tvNewsErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvNewsErrorTitle;
      TextView tvNewsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsErrorTitle == null) {
        break missingId;
      }

      id = R.id.vEmptyResult;
      LinearLayout vEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyResult == null) {
        break missingId;
      }

      id = R.id.vNewsError;
      LinearLayout vNewsError = ViewBindings.findChildViewById(rootView, id);
      if (vNewsError == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ComponentNewsListviewBinding((ConstraintLayout) rootView, btnNewsTryAgain,
          ivNewsErrorIcon, rvNewsList, tvNewsErrorDesc, tvNewsErrorTitle, vEmptyResult, vNewsError);
    }
    // Resolves the failing id to its package-qualified resource name so the exception points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
