/*
 * Turns one string that holds several network-event records into a sorted list, and renders up to
 * the first hundred records back to text for a debug view. parse splits the input on the word
 * NetworkModel and reads each record's quoted key='value' fields with extractField. It turns the
 * text "null" back into real nulls, then sorts the list with NetworkModelComparator. Both render
 * methods walk the list in index order. They stop at the list's end or after the hundredth item,
 * whichever comes first.
 */
package com.calldorado.ui.debug_dialog_items.model;

import android.text.TextUtils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DebugLog;

public class NetworkModelList extends ArrayList<NetworkModel> {

	/**
	 * Each chunk between occurrences of "NetworkModel" is one record, and empty chunks are
	 * skipped, such as the one before a leading "NetworkModel". A null input gives an empty list,
	 * which is still passed through the sort.
	 */
	public static NetworkModelList parse(String in) {


		NetworkModelList networkModelList = new NetworkModelList();

		if (in != null) {

			String[] totalNetworkModels = in.split("NetworkModel");

			DebugLog.debug("NetworkModelList", "totalNetworkModels= " + Arrays.toString(totalNetworkModels));
			for (int i = 0; i < totalNetworkModels.length; i++) {

				String input = totalNetworkModels[i];

				DebugLog.debug("NetworkModelList", "Networkmodel before= " + input);

				if (!TextUtils.isEmpty(input)) {
					String id = extractField("id", input);
					DebugLog.debug("NetworkModelList", "id=" + id);


					String callbackType = extractField("callbackType", input);
					DebugLog.debug("NetworkModelList", "callbackType=" + callbackType);

					String networkInfo = extractField("networkInfo", input);
					DebugLog.debug("NetworkModelList", "networkInfo=" + networkInfo);


					String additionalInfo = extractField("additionalInfo", input);
					DebugLog.debug("NetworkModelList", "additionalInfo=" + additionalInfo);


					String t = extractField("timestamp", input);
					// A missing timestamp field becomes 0, and toFormattedString later shows 0 as
					// "-".
					long timestamp = t == null ? 0 : Long.valueOf(t);
					DebugLog.debug("NetworkModelList", "timestamp=" + timestamp);

					// A null field written out by string concatenation reads back as the text
					// "null" in any case, and here it becomes null again.
					networkInfo = networkInfo.equalsIgnoreCase("null") ? null : networkInfo;
					additionalInfo = additionalInfo.equalsIgnoreCase("null") ? null : additionalInfo;

					NetworkModel networkModel = new NetworkModel(id, callbackType, networkInfo, additionalInfo, timestamp);
					DebugLog.debug("NetworkModelList", "Networkmodel after= " + networkModel.toString());

					networkModelList.add(networkModel);

				}

			}
		}

		Collections.sort(networkModelList, new NetworkModelComparator());
		return networkModelList;
	}

	public static String extractField(String key, String input) {
		// The key is used as a regex, and the match is non-greedy. For key "id" and input "id='7',
		// callbackType='x'", group 1 is "7" because the match stops at the first closing quote.
		// Only the first match counts, and no match returns null.
		String patternStr = key.concat("='(.*?)'");

		Pattern pattern = Pattern.compile(patternStr);
		Matcher matcher = pattern.matcher(input);
		if (matcher.find()) {
			return matcher.group(1);
		}
		return null;
	}

	public final String toFormattedString() {
		Format dateFormat = new SimpleDateFormat("EEEEE dd MMMMM yyyy HH:mm:ss.SSSZ");

		StringBuilder out = new StringBuilder();

		// The loop breaks at the list's end and logs a warning whenever fewer than 100 items
		// exist, including when the list is empty.
		for (int i = 0; i < 100; i++) {

			if (super.size() > i) {
				NetworkModel networkModel = super.get(i);
				// Each value follows an opening quote that is never closed. A timestamp of 0
				// prints as "-", and any other timestamp goes through the date pattern above.
				String toString = "NetworkModel{" +
						"id='" + networkModel.id + ", " +
						"callbackType='" + networkModel.callbackType + ", " +
						"networkInfo='" + networkModel.networkInfo + ", " +
						"additionalInfo='" + networkModel.additionalInfo + ", " +
						"timestamp='" + (networkModel.timestamp == 0 ? "-" : dateFormat.format(networkModel.timestamp)) +
						'}';

				toString = toString + "\n\n";

				out.append(toString);
			}
			else
			{
				DebugLog.warn("NetworkModelList", "Less than 100 items. Size is " + super.size());
				break;
			}

		}

		DebugLog.debug("NetworkModelList", "toFormattedString=" + out.toString());

		return out.toString();
	}

	@Override
	public final String toString() {
		StringBuilder b = new StringBuilder();
		// Same cap and early break as toFormattedString, but each model's own toString is appended
		// with no separator.
		for (int i = 0; i < 100; i++) {

			if (super.size() > i) {

				NetworkModel networkModel = super.get(i);
				String toString = networkModel.toString();

				b.append(toString);
			}
			else
			{
				DebugLog.warn("NetworkModelList", "Less than 100 items. Size is " + super.size());
				break;
			}
		}

		DebugLog.debug("NetworkModelList", "toStringed=" + b.toString());

		return b.toString();
	}
}
