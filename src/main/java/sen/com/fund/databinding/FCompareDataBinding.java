/*
 * Turns a comparison layout into one object that holds typed references to twenty-two of its child
 * views and to its LinearLayout root. Callers either inflate the layout with one of the two
 * inflate overloads or pass an existing view tree to bind. Both paths end in bind, which finds
 * every child by id and hands them all to the private constructor. Every field is final and set
 * once, so the binding keeps pointing at the same views for its lifetime. Views whose names end in
 * 0, 1 and 2 form three matching sets, each with a card, image, text, content layout, empty layout
 * and buy button.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout type. The class is final and its constructor is private, so bind is the only way to get
 * an instance.
 */
public final class FCompareDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Buy buttons for sets 0, 1 and 2. Like every public field here, they are never null once an
   * instance exists, because bind throws before constructing one with a missing view.
   */
  @NonNull
  public final Button btnBuy0;

  @NonNull
  public final Button btnBuy1;

  @NonNull
  public final Button btnBuy2;

  @NonNull
  public final CardView cvCompare0;

  @NonNull
  public final CardView cvCompare1;

  @NonNull
  public final CardView cvCompare2;

  @NonNull
  public final ImageView ivCompare0;

  @NonNull
  public final ImageView ivCompare1;

  @NonNull
  public final ImageView ivCompare2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCompare0;

  @NonNull
  public final TextView tvCompare1;

  @NonNull
  public final TextView tvCompare2;

  @NonNull
  public final TextView tvSectionDetails;

  @NonNull
  public final LinearLayout vButtonsOrder;

  @NonNull
  public final LinearLayout vContentCompare0;

  @NonNull
  public final LinearLayout vContentCompare1;

  @NonNull
  public final LinearLayout vContentCompare2;

  /**
   * Share their index suffix with the vContentCompare layouts, which gives one empty layout and
   * one content layout per set.
   */
  @NonNull
  public final LinearLayout vEmptyCompare0;

  @NonNull
  public final LinearLayout vEmptyCompare1;

  @NonNull
  public final LinearLayout vEmptyCompare2;

  @NonNull
  public final LinearLayout vFundInfo;

  /**
   * Every argument must already be resolved and non-null. The constructor does no lookups or
   * checks of its own, so it relies on bind having done them.
   */
  private FCompareDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy0,
      @NonNull Button btnBuy1, @NonNull Button btnBuy2, @NonNull CardView cvCompare0,
      @NonNull CardView cvCompare1, @NonNull CardView cvCompare2, @NonNull ImageView ivCompare0,
      @NonNull ImageView ivCompare1, @NonNull ImageView ivCompare2, @NonNull RecyclerView rvList,
      @NonNull TextView tvCompare0, @NonNull TextView tvCompare1, @NonNull TextView tvCompare2,
      @NonNull TextView tvSectionDetails, @NonNull LinearLayout vButtonsOrder,
      @NonNull LinearLayout vContentCompare0, @NonNull LinearLayout vContentCompare1,
      @NonNull LinearLayout vContentCompare2, @NonNull LinearLayout vEmptyCompare0,
      @NonNull LinearLayout vEmptyCompare1, @NonNull LinearLayout vEmptyCompare2,
      @NonNull LinearLayout vFundInfo) {
    this.rootView = rootView;
    this.btnBuy0 = btnBuy0;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.cvCompare0 = cvCompare0;
    this.cvCompare1 = cvCompare1;
    this.cvCompare2 = cvCompare2;
    this.ivCompare0 = ivCompare0;
    this.ivCompare1 = ivCompare1;
    this.ivCompare2 = ivCompare2;
    this.rvList = rvList;
    this.tvCompare0 = tvCompare0;
    this.tvCompare1 = tvCompare1;
    this.tvCompare2 = tvCompare2;
    this.tvSectionDetails = tvSectionDetails;
    this.vButtonsOrder = vButtonsOrder;
    this.vContentCompare0 = vContentCompare0;
    this.vContentCompare1 = vContentCompare1;
    this.vContentCompare2 = vContentCompare2;
    this.vEmptyCompare0 = vEmptyCompare0;
    this.vEmptyCompare1 = vEmptyCompare1;
    this.vEmptyCompare2 = vEmptyCompare2;
    this.vFundInfo = vFundInfo;
  }

  /**
   * Returns the same root instance that bind received, narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCompareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no container to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCompareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot set to false, and attaching is done by hand
    // below. The parent then only supplies LayoutParams, and the inflater returns the layout root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.f_compare_data, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and builds the binding only after all of
   * them are found. A missing view stops the method with an exception naming that view's resource,
   * so any returned binding has every field set.
   */
  @NonNull
  public static FCompareDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. If both btnBuy1 and rvList were absent,
      // the break at btnBuy1 fires first and the message names only btnBuy1.
      id = R.id.btnBuy0;
      Button btnBuy0 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy0 == null) {
        break missingId;
      }

      id = R.id.btnBuy1;
      Button btnBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btnBuy2;
      Button btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.cvCompare0;
      CardView cvCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare0 == null) {
        break missingId;
      }

      id = R.id.cvCompare1;
      CardView cvCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare1 == null) {
        break missingId;
      }

      id = R.id.cvCompare2;
      CardView cvCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCompare2 == null) {
        break missingId;
      }

      id = R.id.ivCompare0;
      ImageView ivCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare0 == null) {
        break missingId;
      }

      id = R.id.ivCompare1;
      ImageView ivCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare1 == null) {
        break missingId;
      }

      id = R.id.ivCompare2;
      ImageView ivCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCompare2 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCompare0;
      TextView tvCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare0 == null) {
        break missingId;
      }

      id = R.id.tvCompare1;
      TextView tvCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare1 == null) {
        break missingId;
      }

      id = R.id.tvCompare2;
      TextView tvCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare2 == null) {
        break missingId;
      }

      id = R.id.tvSectionDetails;
      TextView tvSectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionDetails == null) {
        break missingId;
      }

      id = R.id.vButtonsOrder;
      LinearLayout vButtonsOrder = ViewBindings.findChildViewById(rootView, id);
      if (vButtonsOrder == null) {
        break missingId;
      }

      id = R.id.vContentCompare0;
      LinearLayout vContentCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare0 == null) {
        break missingId;
      }

      id = R.id.vContentCompare1;
      LinearLayout vContentCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare1 == null) {
        break missingId;
      }

      id = R.id.vContentCompare2;
      LinearLayout vContentCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (vContentCompare2 == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare0;
      LinearLayout vEmptyCompare0 = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare0 == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare1;
      LinearLayout vEmptyCompare1 = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare1 == null) {
        break missingId;
      }

      id = R.id.vEmptyCompare2;
      LinearLayout vEmptyCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyCompare2 == null) {
        break missingId;
      }

      id = R.id.vFundInfo;
      LinearLayout vFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (vFundInfo == null) {
        break missingId;
      }

      // The root is cast here, after all lookups. A tree whose root is not a LinearLayout
      // therefore passes every lookup and then fails with ClassCastException instead of the
      // missing-view error.
      return new FCompareDataBinding((LinearLayout) rootView, btnBuy0, btnBuy1, btnBuy2, cvCompare0,
          cvCompare1, cvCompare2, ivCompare0, ivCompare1, ivCompare2, rvList, tvCompare0,
          tvCompare1, tvCompare2, tvSectionDetails, vButtonsOrder, vContentCompare0,
          vContentCompare1, vContentCompare2, vEmptyCompare0, vEmptyCompare1, vEmptyCompare2,
          vFundInfo);
    }
    // This line is reached only through a break, when id still holds the id of the view that was
    // not found. getResourceName turns that id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never need a null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
