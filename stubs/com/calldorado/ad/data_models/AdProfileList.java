// Stand-in for the Calldorado SDK's waterfall of one ad zone: its ad profiles in the order they are tried.
package com.calldorado.ad.data_models;

import java.util.ArrayList;

public class AdProfileList extends ArrayList<AdProfileModel> {
}
