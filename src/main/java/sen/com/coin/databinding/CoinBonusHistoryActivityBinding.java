/*
 * Binds a coin bonus history screen: an information box, a RecyclerView, a content container and
 * an empty-state view. inflate creates the view hierarchy and hands its root to bind. bind
 * requires all four children and throws a NullPointerException naming the first absent one, so a
 * binding is returned only when all of them are found.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.EmptyState;
import id.co.brasaren.base.layout.customView.InformationBox;

import sen.com.coin.R;

/**
 * Binds coin_bonus_history_activity with a LinearLayoutCompat root. InformationBox and EmptyState
 * are custom views from id.co.brasaren.base, and the layout must use those classes.
 */
public final class CoinBonusHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InformationBox ibCoinBonusHistory;

  @NonNull
  public final RecyclerView rvCoinBonusHistory;

  /**
   * This class sets no visibility on vContent or vEmpty; both are bound as found in the layout.
   */
  @NonNull
  public final LinearLayoutCompat vContent;

  @NonNull
  public final EmptyState vEmpty;

  private CoinBonusHistoryActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull InformationBox ibCoinBonusHistory, @NonNull RecyclerView rvCoinBonusHistory,
      @NonNull LinearLayoutCompat vContent, @NonNull EmptyState vEmpty) {
    this.rootView = rootView;
    this.ibCoinBonusHistory = ibCoinBonusHistory;
    this.rvCoinBonusHistory = rvCoinBonusHistory;
    this.vContent = vContent;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinBonusHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinBonusHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so it returns the layout root rather than parent. That root
    // is what bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.coin_bonus_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinBonusHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups begin here in field order, so a layout lacking both ibCoinBonusHistory and vEmpty
      // reports ibCoinBonusHistory.
      InformationBox ibCoinBonusHistory = ViewBindings.findChildViewById(rootView, R.id.ibCoinBonusHistory);
      if (ibCoinBonusHistory == null) {
        id = R.id.ibCoinBonusHistory;
        break missingId;
      }

      RecyclerView rvCoinBonusHistory = ViewBindings.findChildViewById(rootView, R.id.rvCoinBonusHistory);
      if (rvCoinBonusHistory == null) {
        id = R.id.rvCoinBonusHistory;
        break missingId;
      }

      LinearLayoutCompat vContent = ViewBindings.findChildViewById(rootView, R.id.vContent);
      if (vContent == null) {
        id = R.id.vContent;
        break missingId;
      }

      EmptyState vEmpty = ViewBindings.findChildViewById(rootView, R.id.vEmpty);
      if (vEmpty == null) {
        id = R.id.vEmpty;
        break missingId;
      }

      // The fields are final, so the same four view references stay in the binding for its whole
      // lifetime.
      return new CoinBonusHistoryActivityBinding((LinearLayoutCompat) rootView, ibCoinBonusHistory,
          rvCoinBonusHistory, vContent, vEmpty);
    }
    // Reached only through break missingId, with id holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
