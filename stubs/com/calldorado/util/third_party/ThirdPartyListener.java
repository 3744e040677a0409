// Stand-in for the Calldorado SDK's com.calldorado.util.third_party.ThirdPartyListener.
package com.calldorado.util.third_party;

public interface ThirdPartyListener {
}
