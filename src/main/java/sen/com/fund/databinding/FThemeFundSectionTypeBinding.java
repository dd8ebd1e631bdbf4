package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FThemeFundSectionTypeBinding implements ViewBinding {

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvSection;

    private FThemeFundSectionTypeBinding(
            @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvSection
    ) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvSection = tvSection;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FThemeFundSectionTypeBinding inflate(@NonNull LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FThemeFundSectionTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent){
        // The root gets LayoutParams from parent when one is given; attaching is done separately,
        // and asking to attach with no parent throws at addView.
        View root = inflater.inflate(R.layout.f_theme_fund_section_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FThemeFundSectionTypeBinding.bind(root);
    }

    @NonNull
    public static FThemeFundSectionTypeBinding bind(@NonNull View rootView){
        RecyclerView rvList;
        TextView tvSection;
        int id;
        // Only two lookups feed this block; reaching the return means both were non-null.
        missingId: {
            id = R.id.rvList;
            rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.tvSection;
            tvSection = ViewBindings.findChildViewById(rootView, id);
            if (tvSection == null) {
                break missingId;
            }
            return new FThemeFundSectionTypeBinding((LinearLayoutCompat) rootView, rvList, tvSection);
        }
        // If both views are missing, only rvList is named, because its lookup runs first and
        // breaks out before tvSection is tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
