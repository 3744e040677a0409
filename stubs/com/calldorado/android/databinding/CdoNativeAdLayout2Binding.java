// Stand-in for the binding that the data-binding compiler generates for the SDK's
// cdo_native_ad_layout_2 (a native ad template without variables): its views by id.
package com.calldorado.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public class CdoNativeAdLayout2Binding extends ViewDataBinding {
    public final NativeAdView nativeTemplateRoot;
    public final View nativeTemplateTopSpaceView;
    public final TextView nativeTemplateDfpAttributionTv;
    public final TextView nativeTemplate1TitleTv;
    public final TextView nativeTemplate1SponsoredTv;
    public final MediaView nativeTemplate1Media;
    public final TextView nativeTemplate1BodyTv;
    public final Button nativeTemplate1CtaBtn;

    public CdoNativeAdLayout2Binding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nativeTemplateRoot = root.findViewById(R.id.native_template_root);
        nativeTemplateTopSpaceView = root.findViewById(R.id.native_template_top_space_view);
        nativeTemplateDfpAttributionTv = root.findViewById(R.id.native_template_dfp_attribution_tv);
        nativeTemplate1TitleTv = root.findViewById(R.id.native_template_1_title_tv);
        nativeTemplate1SponsoredTv = root.findViewById(R.id.native_template_1_sponsored_tv);
        nativeTemplate1Media = root.findViewById(R.id.native_template_1_media);
        nativeTemplate1BodyTv = root.findViewById(R.id.native_template_1_body_tv);
        nativeTemplate1CtaBtn = root.findViewById(R.id.native_template_1_cta_btn);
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
     * Does nothing in this stub. A generated binding marks itself dirty and schedules a rebind
     * here, and hasPendingBindings then reports true.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
