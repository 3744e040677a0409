/*
 * Converts between a JSON object holding "ret", "version" and "data" strings and a Serializable
 * holder, through the static methods parse and toJson. The "data" value is a semicolon-separated
 * list of key=value entries. parse flattens it into dataPairs, and toJson rebuilds it in the same
 * order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponse implements Serializable {

    public String returnValue;
    public String version;
    /**
     * Flat list of alternating keys and values: index 0 holds the first key and index 1 its value;
     * toJson reads the list two entries at a time.
     */
    public ArrayList dataPairs;

    public static ApiResponse parse(JSONObject objHeader) {
        ApiResponse header = new ApiResponse();

        // Initialize members
        header.returnValue = null;
        header.version = null;
        header.dataPairs = new ArrayList();

        // Retrieve the returnValue
        try {
            // A missing key is swallowed and leaves the field null, so parse returns a partly
            // filled object instead of throwing.
            header.returnValue = objHeader.getString("ret");
        } catch (JSONException e) {
        }

        // Retrieve the version
        try {
            header.version = objHeader.getString("version");
        } catch (JSONException e) {
        }


        // Retrieve the data
        try {
            String[] data = objHeader.getString("data").split(";");

            for (String item : data) {
                String[] kv = item.split("=");
                // Entries without a value are skipped, and text after a second '=' is dropped:
                // "a=1;b;c=2=3" yields the pairs a,1 and c,2.
                if (kv.length < 2) {
                    continue;
                }
                header.dataPairs.add(kv[0]);
                header.dataPairs.add(kv[1]);
            }
        } catch (JSONException e) {
        }

        return header;
    }

    @SuppressWarnings("unchecked")
    public static JSONObject toJson(ApiResponse header) {
        if (header == null) {
            return null;
        }

        // Build the JSONObject
        JSONObject object = new JSONObject();
        try {
            object.put("ret", header.returnValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            object.put("version", header.version);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Build the "key=value;key=value" data string
        String data = "";
        // Steps through the pairs two at a time and puts ';' before every entry but the first, so
        // pairs a,1 and c,2 give "a=1;c=2"; an empty list gives an empty string.
        for (int index = 0; index <= header.dataPairs.size() - 1; index += 2) {
            if (index != 0) {
                data = data + ";";
            }

            data = new StringBuilder().append(data)
                    .append((String) header.dataPairs.get(index))
                    .append("=")
                    .append((String) header.dataPairs.get(index + 1))
                    .toString();
        }
        try {
            object.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }
}
