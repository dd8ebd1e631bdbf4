/*
 * Holds typed references to a header cell's views: a LinearLayout root and four text views inside
 * it. Both inflate overloads build the view tree and pass it to bind. bind finds each child by id,
 * throws naming the first id not found, and only then creates the immutable holder.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellHeaderIhsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChanges;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root; the child
   * search never matches the root itself.
   */
  @NonNull
  public final LinearLayout vHeader;

  private CellHeaderIhsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChanges,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull LinearLayout vHeader) {
    this.rootView = rootView;
    this.tvChanges = tvChanges;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.vHeader = vHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHeaderIhsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHeaderIhsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the parent supply layout params while the call still
    // returns the inflated root. The addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_header_ihsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHeaderIhsgBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id on the
    // first missing view and skips later lookups.
    missingId: {
      id = R.id.tvChanges;
      TextView tvChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvChanges == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      LinearLayout vHeader = (LinearLayout) rootView;

      return new CellHeaderIhsgBinding((LinearLayout) rootView, tvChanges, tvCode, tvName, tvPrice,
          vHeader);
    }
    // getResourceName gives the package:id/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
