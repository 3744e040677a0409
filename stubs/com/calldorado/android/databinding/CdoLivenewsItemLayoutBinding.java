// Stand-in for the binding that the data-binding compiler generates for the SDK's
// cdo_livenews_item_layout (a layout without variables): its views by id.
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class CdoLivenewsItemLayoutBinding extends ViewDataBinding {
    public final TextView cdoLivenewsItemTitle;
    public final TextView cdoLivenewsItemDescription;
    public final TextView cdoLivenewsItemDate;
    public final TextView cdoLivenewsItemSourceName;
    public final TextView cdoLivenewsItemSourceLink;
    public final TextView cdoLivenewsItemDateSeperator;
    public final TextView cdoLivenewsItemMore;
    public final View cdoLivenewsItemMoreSeperator;
    public final ScrollView cdoLivenewsItemSv;
    public final ShimmerFrameLayout cdoNewsShimmerLayout1;
    public final LinearLayout paragrahpHolder;

    public CdoLivenewsItemLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        cdoLivenewsItemTitle = root.findViewById(R.id.cdo_livenews_item_title);
        cdoLivenewsItemDescription = root.findViewById(R.id.cdo_livenews_item_description);
        cdoLivenewsItemDate = root.findViewById(R.id.cdo_livenews_item_date);
        cdoLivenewsItemSourceName = root.findViewById(R.id.cdo_livenews_item_source_name);
        cdoLivenewsItemSourceLink = root.findViewById(R.id.cdo_livenews_item_source_link);
        cdoLivenewsItemDateSeperator = root.findViewById(R.id.cdo_livenews_item_date_seperator);
        cdoLivenewsItemMore = root.findViewById(R.id.cdo_livenews_item_more);
        cdoLivenewsItemMoreSeperator = root.findViewById(R.id.cdo_livenews_item_more_seperator);
        cdoLivenewsItemSv = root.findViewById(R.id.cdo_livenews_item_sv);
        cdoNewsShimmerLayout1 = root.findViewById(R.id.cdo_news_shimmer_layout_1);
        paragrahpHolder = root.findViewById(R.id.paragrahp_holder);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Does nothing in this stub, so hasPendingBindings stays false. A generated binding marks
     * itself dirty here, schedules a rebind and reports pending bindings until that rebind runs.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
