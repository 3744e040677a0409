// Stand-in for the Calldorado SDK's settings holder (CalldoradoApplication.a), with the part the app reads.
package com.calldorado.configs;

public class Configs {
    private final ClientConfig clientConfig = new ClientConfig();

    public ClientConfig a() {
        return clientConfig;
    }
}
