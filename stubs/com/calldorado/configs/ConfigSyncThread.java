package com.calldorado.configs;

// Stands in for the Calldorado SDK's settings sync (not in the tree): the SDK's server is not
// reachable, so there is nothing to sync the loaded settings with.
class ConfigSyncThread extends Thread {

    public final ConfigEditor editor;

    public ConfigSyncThread(ConfigEditor editor) {
        this.editor = editor;
    }
}
