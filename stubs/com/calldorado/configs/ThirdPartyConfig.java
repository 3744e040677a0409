// Stand-in for the Calldorado SDK's third-party data partners' settings (CalldoradoApplication.configs.getThirdPartyConfig()).
package com.calldorado.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.Calldorado;

import java.util.Map;

public class ThirdPartyConfig extends ConfigBase {
    /** Conditions the user must have accepted before Tutela, and before the P3 (Umlaut) partner, run. */
    public String defaultTutelaConditions = "EULA,PRIVACY_POLICY";
    public String defaultP3Conditions = "EULA,PRIVACY_POLICY";

    public ThirdPartyConfig(Context context) {
        super(context);
        preferences = context.getSharedPreferences("cdo_config_third_party", Context.MODE_PRIVATE);
    }

    /** The conditions the user answered. */
    public Map<Calldorado.Condition, Boolean> getAcceptedConditions() {
        return Calldorado.getAcceptedConditions(context);
    }

    @Override
    public final void onSharedPreferencesChanged(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
    }
}
