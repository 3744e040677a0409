// Stand-in for the Calldorado SDK's client settings (CalldoradoApplication.a.a()), with the field the app reads.
package com.calldorado.configs;

public class ClientConfig {
    /** Whether the user allowed the sale of their data; until they do, it is not allowed. */
    public boolean D;
}
