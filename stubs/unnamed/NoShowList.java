package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// Stands in for the Calldorado SDK's list of numbers that get no after-call screen (not in the
// tree), stored as {"numbers": [...]}.
public class NoShowList {

    public final List<String> numbers = new ArrayList<>();

    public static NoShowList fromJson(JSONObject json) throws JSONException {
        NoShowList list = new NoShowList();
        JSONArray numbers = json.optJSONArray("numbers");
        if (numbers != null) {
            for (int i = 0; i < numbers.length(); i++) {
                list.numbers.add(numbers.getString(i));
            }
        }
        return list;
    }
}
