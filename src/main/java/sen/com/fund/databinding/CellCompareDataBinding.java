/*
 * Binds the compare-data cell. inflate parses R.layout.cell_compare_data, and bind finds an info
 * image, three content text views, a title and an info container under the LinearLayout root.
 * vParent is not looked up; it is the root itself, so getRoot() and vParent return the same
 * object. A missing child stops binding with a NullPointerException naming its ID.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellCompareDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvContent0;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vInfo;

  /**
   * Same object as rootView and getRoot(), set by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout vParent;

  /**
   * Private; bind calls it after the six lookups succeed and the root is cast.
   */
  private CellCompareDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvContent0, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvTitle, @NonNull LinearLayout vInfo, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvContent0 = tvContent0;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.vInfo = vInfo;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCompareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only shapes the layout params. Attaching happens
   * through addView when attachToParent is true, which throws NullPointerException on a null
   * parent.
   */
  @NonNull
  public static CellCompareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_compare_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCompareDataBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // id trails each lookup, so a break leaves it on the failed view. For example, with tvContent1
    // missing, the later views are never searched and the error names tvContent1.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvContent0;
      TextView tvContent0 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent0 == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vInfo;
      LinearLayout vInfo = ViewBindings.findChildViewById(rootView, id);
      if (vInfo == null) {
        break missingId;
      }

      // No ID search for vParent: it is the root cast to LinearLayout, so this line throws
      // ClassCastException if the root is another type, and vParent can never be null.
      LinearLayout vParent = (LinearLayout) rootView;

      // rootView is cast a second time here, so the private root field and vParent refer to one
      // view.
      return new CellCompareDataBinding((LinearLayout) rootView, ivInfo, tvContent0, tvContent1,
          tvContent2, tvTitle, vInfo, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
