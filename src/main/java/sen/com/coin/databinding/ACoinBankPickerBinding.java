/*
 * Holds typed references to the views of the a_coin_bank_picker layout. These are a search field
 * wrapped in a TextInputLayout, two RecyclerViews named rvListPopuar and rvList with their title
 * TextViews, an add button, an image and description, and an emptyResult container. inflate builds
 * the tree from the layout and may attach it to a parent before handing the root to bind. bind
 * resolves all ten children by ID and fills the final fields through the private constructor, so a
 * holder can only exist once every view has been found. The root is kept privately and exposed
 * through getRoot.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.coin.R;

public final class ACoinBankPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnAdd;

  public final LinearLayout emptyResult;

  public final TextInputEditText etSearch;

  public final ImageView ivImage;

  public final RecyclerView rvList;

  public final RecyclerView rvListPopuar;

  public final TextInputLayout tilSearch;

  public final TextView tvDescription;

  public final TextView tvTitleOther;

  public final TextView tvTitlePopular;

  private ACoinBankPickerBinding(LinearLayout rootView, MaterialButton btnAdd,
      LinearLayout emptyResult, TextInputEditText etSearch, ImageView ivImage,
      RecyclerView rvList, RecyclerView rvListPopuar, TextInputLayout tilSearch,
      TextView tvDescription, TextView tvTitleOther, TextView tvTitlePopular) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyResult = emptyResult;
    this.etSearch = etSearch;
    this.ivImage = ivImage;
    this.rvList = rvList;
    this.rvListPopuar = rvListPopuar;
    this.tilSearch = tilSearch;
    this.tvDescription = tvDescription;
    this.tvTitleOther = tvTitleOther;
    this.tvTitlePopular = tvTitlePopular;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ACoinBankPickerBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-derived LayoutParams, so its layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ACoinBankPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the root view itself rather than the parent, and
    // attaching is then done by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.a_coin_bank_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ACoinBankPickerBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // naming exactly that view. The checks run in field order, so with both tilSearch and
    // tvTitleOther absent, only tilSearch is reported.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.emptyResult;
      LinearLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListPopuar;
      RecyclerView rvListPopuar = ViewBindings.findChildViewById(rootView, id);
      if (rvListPopuar == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleOther;
      TextView tvTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.tvTitlePopular;
      TextView tvTitlePopular = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePopular == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type fails
      // here with ClassCastException instead of the missing-view error.
      return new ACoinBankPickerBinding((LinearLayout) rootView, btnAdd, emptyResult, etSearch,
          ivImage, rvList, rvListPopuar, tilSearch, tvDescription, tvTitleOther, tvTitlePopular);
    }
    // getResourceName turns the numeric ID into a readable name, such as sen.com.coin:id/rvList,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
