/*
 * Binds the stock_watchlist_add_bos_fragment layout, a LinearLayout root with an action button, a
 * group-name text field and a title text. bind locates the three children and returns a holder of
 * final references, or throws naming the first one absent. The inflate overloads only create the
 * root and pass it on.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockWatchlistAddBosFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final TextView tvTitle;

  private StockWatchlistAddBosFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAction, @NonNull EditText etGroupName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etGroupName = etGroupName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockWatchlistAddBosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockWatchlistAddBosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so bind always gets
    // the new root. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.stock_watchlist_add_bos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockWatchlistAddBosFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order btnAction, etGroupName, tvTitle, so a layout missing both the button
      // and the title reports btnAction.
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked LinearLayout cast throws ClassCastException if the layout root is another
      // type.
      return new StockWatchlistAddBosFragmentBinding((LinearLayout) rootView, btnAction, etGroupName,
          tvTitle);
    }
    // When control falls through to here, id still holds the value of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
