// Stand-in for the Calldorado SDK's settings holder (CalldoradoApplication.configs): one object per
// settings group.
package com.calldorado.configs;

import android.content.Context;

import unnamed.PermissionUtil;

public class Configs {
    private final ClientConfig clientConfig;
    private final ConfigEditor configEditor;
    private final BlockConfig blockConfig;
    private final SearchConfig searchConfig;
    private final AppConfig appConfig;
    private final CallSessionConfig callSessionConfig;
    private final AftercallConfig aftercallConfig;
    private final NoShowConfig noShowConfig;
    private final AdConfig adConfig;
    private final WicConfig wicConfig;
    private final GeneralConfig generalConfig;
    private final DebugConfig debugConfig;
    private final ThirdPartyConfig thirdPartyConfig;
    private final SupportConfig supportConfig;
    private final AdSettings adSettings;
    private final StatsConfig statsConfig;
    private final LoadSettings loadSettings;
    private final PermissionConfig permissionConfig;
    private final OverlayConfig overlayConfig;
    private final AdvancedConfig advancedConfig;
    private final CallerIdConfig callerIdConfig;
    private final IconConfig iconConfig;
    private final AZo optinConfig;

    public Configs(Context context) {
        clientConfig = new ClientConfig(context);
        configEditor = new ConfigEditor(context);
        blockConfig = new BlockConfig(context);
        searchConfig = new SearchConfig(context);
        appConfig = new AppConfig(context);
        callSessionConfig = new CallSessionConfig(context);
        aftercallConfig = new AftercallConfig(context);
        noShowConfig = new NoShowConfig(context);
        adConfig = new AdConfig(context);
        wicConfig = new WicConfig(context);
        generalConfig = new GeneralConfig(context);
        debugConfig = new DebugConfig(context);
        thirdPartyConfig = new ThirdPartyConfig(context);
        supportConfig = new SupportConfig(context);
        adSettings = new AdSettings(context);
        statsConfig = new StatsConfig(context);
        loadSettings = new LoadSettings(context);
        permissionConfig = new PermissionConfig(context);
        overlayConfig = new OverlayConfig(context);
        advancedConfig = new AdvancedConfig(context, searchConfig);
        callerIdConfig = new CallerIdConfig(context);
        iconConfig = new IconConfig(context);
        optinConfig = new AZo(context);
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public ConfigEditor getConfigEditor() {
        return configEditor;
    }

    public BlockConfig getBlockConfig() {
        return blockConfig;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public CallSessionConfig getCallSessionConfig() {
        return callSessionConfig;
    }

    public AftercallConfig getAftercallConfig() {
        return aftercallConfig;
    }

    public NoShowConfig getNoShowConfig() {
        return noShowConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public WicConfig getWicConfig() {
        return wicConfig;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public DebugConfig getDebugConfig() {
        return debugConfig;
    }

    public ThirdPartyConfig getThirdPartyConfig() {
        return thirdPartyConfig;
    }

    public SupportConfig getSupportConfig() {
        return supportConfig;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public StatsConfig getStatsConfig() {
        return statsConfig;
    }

    public LoadSettings getLoadSettings() {
        return loadSettings;
    }

    public PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }

    public OverlayConfig getOverlayConfig() {
        return overlayConfig;
    }

    public WicConfig wicConfig() {
        return wicConfig;
    }

    public AdvancedConfig advancedConfig() {
        return advancedConfig;
    }

    public CallerIdConfig callerIdConfig() {
        return callerIdConfig;
    }

    public PermissionUtil getPermissionUtil() {
        return new PermissionUtil();
    }

    /** The opt-in settings. */
    public AZo getOptinConfig() {
        return optinConfig;
    }

    /** The icon settings. */
    public IconConfig getIconConfig() {
        return iconConfig;
    }
}
