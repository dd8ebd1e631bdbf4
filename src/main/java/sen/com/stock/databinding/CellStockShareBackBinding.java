/*
 * Binds the share-back card layout, a RelativeLayout root with three plain View children named
 * top, middle and bottom. The inflate overloads inflate cell_stock_share_back and hand the root to
 * bind. Bind requires all three children and throws NullPointerException naming the first missing
 * one.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockShareBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget type under this id is accepted by bind.
   */
  @NonNull
  public final View vBackCardBot;

  @NonNull
  public final View vBackCardMid;

  @NonNull
  public final View vBackCardTop;

  private CellStockShareBackBinding(@NonNull RelativeLayout rootView, @NonNull View vBackCardBot,
      @NonNull View vBackCardMid, @NonNull View vBackCardTop) {
    this.rootView = rootView;
    this.vBackCardBot = vBackCardBot;
    this.vBackCardMid = vBackCardMid;
    this.vBackCardTop = vBackCardTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockShareBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockShareBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added to parent after inflation; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.cell_stock_share_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockShareBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bottom, middle, top, which decides which id the error reports when more
      // than one is absent.
      id = R.id.vBackCardBot;
      View vBackCardBot = ViewBindings.findChildViewById(rootView, id);
      if (vBackCardBot == null) {
        break missingId;
      }

      id = R.id.vBackCardMid;
      View vBackCardMid = ViewBindings.findChildViewById(rootView, id);
      if (vBackCardMid == null) {
        break missingId;
      }

      id = R.id.vBackCardTop;
      View vBackCardTop = ViewBindings.findChildViewById(rootView, id);
      if (vBackCardTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast.
      return new CellStockShareBackBinding((RelativeLayout) rootView, vBackCardBot, vBackCardMid,
          vBackCardTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
