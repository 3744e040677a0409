// Stands in for the Calldorado SDK's list of custom reports (not in the tree).
package com.calldorado.network.db;

import java.util.ArrayList;

import unnamed.CustomReportEntity;

public class CustomReportingList extends ArrayList<CustomReportEntity> {
}
