/*
 * Binds the views of the stock_profile_fragment layout, whose root is a NestedScrollView, to typed
 * final fields so callers reach them without repeated lookups. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up every required child by ID, wraps eight loader
 * views in SimpleTextLoadingBinding objects and hands everything to the private constructor. Since
 * construction only happens through bind, a returned instance has every field set, and a layout
 * lacking any listed ID makes bind throw instead. getRoot exposes the root, and nsv refers to that
 * same view.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.databinding.SimpleTextLoadingBinding;

import sen.com.stock.R;

public final class StockProfileFragmentBinding implements ViewBinding {
  /**
   * Root view of the inflated layout. It is kept private and returned by getRoot, while the public
   * nsv field points at the same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flStockCategories;

  @NonNull
  public final ImageView ivBlur;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so nsv and getRoot() return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvCommissioner;

  @NonNull
  public final RecyclerView rvDirector;

  @NonNull
  public final RecyclerView rvShareHolders;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvIPODate;

  @NonNull
  public final TextView tvListingDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vBackground;

  @NonNull
  public final LinearLayout vCommissioners;

  @NonNull
  public final LinearLayout vCompanyProfile;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final LinearLayout vDirectors;

  @NonNull
  public final LinearLayout vHistory;

  @NonNull
  public final LinearLayout vIPODate;

  @NonNull
  public final LinearLayout vListingDate;

  /**
   * Each vLoader field holds a SimpleTextLoadingBinding built in bind from the view with the
   * matching ID, not the raw View. Callers work with that view through the binding's own members.
   */
  @NonNull
  public final SimpleTextLoadingBinding vLoaderBackground;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderCommissioners;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderCompanyProfile;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderDirectors;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderHistory;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderIPODate;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderListingDate;

  @NonNull
  public final SimpleTextLoadingBinding vLoaderTitle;

  @NonNull
  public final TextView vRegulatorFooter;

  @NonNull
  public final LinearLayout vShareHolders;

  @NonNull
  public final LinearLayout vTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The body just stores each reference in its field.
   */
  private StockProfileFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flStockCategories, @NonNull ImageView ivBlur,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvCommissioner,
      @NonNull RecyclerView rvDirector, @NonNull RecyclerView rvShareHolders,
      @NonNull TextView tvBackground, @NonNull TextView tvCompanyProfile,
      @NonNull TextView tvHistory, @NonNull TextView tvIPODate, @NonNull TextView tvListingDate,
      @NonNull TextView tvTitle, @NonNull LinearLayout vBackground,
      @NonNull LinearLayout vCommissioners, @NonNull LinearLayout vCompanyProfile,
      @NonNull LinearLayout vContent, @NonNull LinearLayout vDirectors,
      @NonNull LinearLayout vHistory, @NonNull LinearLayout vIPODate,
      @NonNull LinearLayout vListingDate, @NonNull SimpleTextLoadingBinding vLoaderBackground,
      @NonNull SimpleTextLoadingBinding vLoaderCommissioners,
      @NonNull SimpleTextLoadingBinding vLoaderCompanyProfile,
      @NonNull SimpleTextLoadingBinding vLoaderDirectors,
      @NonNull SimpleTextLoadingBinding vLoaderHistory,
      @NonNull SimpleTextLoadingBinding vLoaderIPODate,
      @NonNull SimpleTextLoadingBinding vLoaderListingDate,
      @NonNull SimpleTextLoadingBinding vLoaderTitle, @NonNull TextView vRegulatorFooter,
      @NonNull LinearLayout vShareHolders, @NonNull LinearLayout vTitle) {
    this.rootView = rootView;
    this.flStockCategories = flStockCategories;
    this.ivBlur = ivBlur;
    this.nsv = nsv;
    this.rvCommissioner = rvCommissioner;
    this.rvDirector = rvDirector;
    this.rvShareHolders = rvShareHolders;
    this.tvBackground = tvBackground;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvHistory = tvHistory;
    this.tvIPODate = tvIPODate;
    this.tvListingDate = tvListingDate;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vCommissioners = vCommissioners;
    this.vCompanyProfile = vCompanyProfile;
    this.vContent = vContent;
    this.vDirectors = vDirectors;
    this.vHistory = vHistory;
    this.vIPODate = vIPODate;
    this.vListingDate = vListingDate;
    this.vLoaderBackground = vLoaderBackground;
    this.vLoaderCommissioners = vLoaderCommissioners;
    this.vLoaderCompanyProfile = vLoaderCompanyProfile;
    this.vLoaderDirectors = vLoaderDirectors;
    this.vLoaderHistory = vLoaderHistory;
    this.vLoaderIPODate = vLoaderIPODate;
    this.vLoaderListingDate = vLoaderListingDate;
    this.vLoaderTitle = vLoaderTitle;
    this.vRegulatorFooter = vRegulatorFooter;
    this.vShareHolders = vShareHolders;
    this.vTitle = vTitle;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, typed as NestedScrollView so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach it.
   */
  @NonNull
  public static StockProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than parent. parent,
    // when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.stock_profile_fragment, parent, false);
    // When attaching, parent must be non-null because addView is called on it. The view is added
    // before bind runs, so bind sees the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockProfileFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. Each step sets it before searching, so
    // after a break the code below can name the view that was not found.
    int id;
    // Labeled block: every lookup that returns null breaks out, skipping the constructor and
    // falling through to the throw; only a full pass returns. Lookups run in this fixed order, so
    // if both tvTitle and vTitle are absent, the exception names tvTitle, which is checked first.
    missingId: {
      id = R.id.flStockCategories;
      FrameLayout flStockCategories = ViewBindings.findChildViewById(rootView, id);
      if (flStockCategories == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      // The root itself doubles as nsv. The cast throws ClassCastException if bind gets a root
      // that is not a NestedScrollView, before the remaining lookups run.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rvCommissioner;
      RecyclerView rvCommissioner = ViewBindings.findChildViewById(rootView, id);
      if (rvCommissioner == null) {
        break missingId;
      }

      id = R.id.rvDirector;
      RecyclerView rvDirector = ViewBindings.findChildViewById(rootView, id);
      if (rvDirector == null) {
        break missingId;
      }

      id = R.id.rvShareHolders;
      RecyclerView rvShareHolders = ViewBindings.findChildViewById(rootView, id);
      if (rvShareHolders == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvCompanyProfile;
      TextView tvCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyProfile == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvIPODate;
      TextView tvIPODate = ViewBindings.findChildViewById(rootView, id);
      if (tvIPODate == null) {
        break missingId;
      }

      id = R.id.tvListingDate;
      TextView tvListingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvListingDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      LinearLayout vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vCommissioners;
      LinearLayout vCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (vCommissioners == null) {
        break missingId;
      }

      id = R.id.vCompanyProfile;
      LinearLayout vCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (vCompanyProfile == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDirectors;
      LinearLayout vDirectors = ViewBindings.findChildViewById(rootView, id);
      if (vDirectors == null) {
        break missingId;
      }

      id = R.id.vHistory;
      LinearLayout vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = R.id.vIPODate;
      LinearLayout vIPODate = ViewBindings.findChildViewById(rootView, id);
      if (vIPODate == null) {
        break missingId;
      }

      id = R.id.vListingDate;
      LinearLayout vListingDate = ViewBindings.findChildViewById(rootView, id);
      if (vListingDate == null) {
        break missingId;
      }

      // From here each loader view is found as a plain View, checked for null, then wrapped at
      // once with SimpleTextLoadingBinding.bind. The constructor receives the wrapper, not the
      // View.
      id = R.id.vLoaderBackground;
      View vLoaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderBackground == null) {
        break missingId;
      }
      // Named vLoaderBinding but passed in the vLoaderBackground position. The constructor matches
      // arguments by position, so this value fills the vLoaderBackground field.
      SimpleTextLoadingBinding vLoaderBinding = SimpleTextLoadingBinding.bind(vLoaderBackground);

      id = R.id.vLoaderCommissioners;
      View vLoaderCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderCommissioners == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderCommissionersBinding = SimpleTextLoadingBinding.bind(vLoaderCommissioners);

      id = R.id.vLoaderCompanyProfile;
      View vLoaderCompanyProfile = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderCompanyProfile == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderCompanyProfileBinding = SimpleTextLoadingBinding.bind(vLoaderCompanyProfile);

      id = R.id.vLoaderDirectors;
      View vLoaderDirectors = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderDirectors == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderDirectorsBinding = SimpleTextLoadingBinding.bind(vLoaderDirectors);

      id = R.id.vLoaderHistory;
      View vLoaderHistory = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderHistory == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderHistoryBinding = SimpleTextLoadingBinding.bind(vLoaderHistory);

      id = R.id.vLoaderIPODate;
      View vLoaderIPODate = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderIPODate == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderIPODateBinding = SimpleTextLoadingBinding.bind(vLoaderIPODate);

      id = R.id.vLoaderListingDate;
      View vLoaderListingDate = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderListingDate == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderListingDateBinding = SimpleTextLoadingBinding.bind(vLoaderListingDate);

      id = R.id.vLoaderTitle;
      View vLoaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderTitle == null) {
        break missingId;
      }
      SimpleTextLoadingBinding vLoaderTitleBinding = SimpleTextLoadingBinding.bind(vLoaderTitle);

      id = R.id.vRegulatorFooter;
      TextView vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      id = R.id.vShareHolders;
      LinearLayout vShareHolders = ViewBindings.findChildViewById(rootView, id);
      if (vShareHolders == null) {
        break missingId;
      }

      id = R.id.vTitle;
      LinearLayout vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field. The argument order must match the
      // constructor's parameter list exactly, since many neighbours share a type and a swap would
      // still compile.
      return new StockProfileFragmentBinding((NestedScrollView) rootView, flStockCategories, ivBlur,
          nsv, rvCommissioner, rvDirector, rvShareHolders, tvBackground, tvCompanyProfile,
          tvHistory, tvIPODate, tvListingDate, tvTitle, vBackground, vCommissioners,
          vCompanyProfile, vContent, vDirectors, vHistory, vIPODate, vListingDate,
          vLoaderBinding, vLoaderCommissionersBinding, vLoaderCompanyProfileBinding,
          vLoaderDirectorsBinding, vLoaderHistoryBinding, vLoaderIPODateBinding,
          vLoaderListingDateBinding, vLoaderTitleBinding, vRegulatorFooter, vShareHolders, vTitle);
    }
    // Reached only after a break. getResourceName turns the saved int ID into its resource name
    // for the message, so a missing vTitle is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
