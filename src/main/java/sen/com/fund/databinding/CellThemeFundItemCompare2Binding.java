/*
 * Collects the delete icon, the two text views and the content container of a compare slot layout
 * into one holder. Inflation always routes through bind, which checks ivDelete, tvCompare, tvEmpty
 * and vContent in that order. bind breaks out at the first one absent and throws naming that id;
 * when all four exist it casts the root to RelativeLayout and builds the binding.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellThemeFundItemCompare2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvEmpty;

  /**
   * A child RelativeLayout located by id, so it is a different object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout vContent;

  private CellThemeFundItemCompare2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull TextView tvCompare, @NonNull TextView tvEmpty,
      @NonNull RelativeLayout vContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvCompare = tvCompare;
    this.tvEmpty = tvEmpty;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellThemeFundItemCompare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellThemeFundItemCompare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent so the root keeps the parent's layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_theme_fund_item_compare_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellThemeFundItemCompare2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvCompare;
      TextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.vContent;
      // The lookup is generic, so a view with this id but another type fails the assignment to
      // RelativeLayout with ClassCastException rather than the missing-view exception.
      RelativeLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      return new CellThemeFundItemCompare2Binding((RelativeLayout) rootView, ivDelete, tvCompare,
          tvEmpty, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
