/*
 * Holds one card action, either parsed from JSON or built in code, and maps its name to a numeric
 * action code. fromJson reads type, name and topic-id one at a time, so a missing key leaves only
 * that field empty. getActionCode is a plain lookup on name.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CardAction {
    public String type;
    public String name;
    public String topicId;
    public static CardAction fromJson(JSONObject json) {
        CardAction noCard = new CardAction();
        noCard.type = "";
        noCard.name = "";
        noCard.topicId = "";
        // Each field has its own try, so one missing key does not skip the others. For example,
        // {"name":"news"} yields type "", name "news" and topicId "".
        try {
            noCard.type = json.getString("type");
        } catch (JSONException ignored) {
        }
        try {
            noCard.name = json.getString("name");
        } catch (JSONException ignored) {
        }
        try {
            noCard.topicId = json.getString("topic-id");
        } catch (JSONException ignored) {
        }
        return noCard;
    }
    /**
     * This constructor leaves all three fields null, whereas fromJson starts them at the empty
     * string.
     */
    public CardAction() {
    }
    public CardAction(String name, String topicId) {
        // Actions built in code always get the type "action".
        this.type = "action";
        this.name = name;
        this.topicId = topicId;
    }
    public final int getActionCode() {
        // Logs name and type before the lookup, so unknown names can still be seen in the debug
        // log.
        DebugLog.debug("CardListAction", new StringBuilder("name = ").append(this.name).append(",      type = ").append(this.type).toString());
        // Matching is exact and case sensitive. An unknown name, including "", returns 0, and a
        // null name throws NullPointerException at the string switch. For example, "weather" gives
        // 310 and "Weather" gives 0.
        switch (this.name) {
            case "ads":
                return 360;
            case "greetings":
                return 430;
            case "contactinfo":
                return 420;
            case "carousel":
                return 410;
            case "callinfo":
                return 300;
            case "calllog":
                return 480;
            case "email":
                return 340;
            case "quotes":
                return 520;
            case "facts":
                return 510;
            case "rate":
                return 450;
            case "search":
                return 690;
            case "weather":
                return 310;
            case "reminder":
                return 440;
            case "news":
                return 490;
            case "maps":
                return 320;
            case "corona":
                return 321;
            case "bannerfree":
                return 380;
            case "warn":
                return 370;
            case "abentry":
                return 350;
            case "helpus":
                return 390;
            case "nativead":
                return 500;
            case "livenews":
                return 730;
            case "car_fastreply":
                return 610;
            case "car_addcontact":
                return 620;
            case "car_sendsms":
                return 630;
            case "car_settings":
                return 640;
            case "car_block":
                return 650;
            case "car_native":
                return 660;
            case "car_callback":
                return 600;
            case "favourite":
                return 670;
            case "alternative_card":
                return 740;
            case "nativeaction":
                return 400;
            case "no_answer":
                return 680;
            case "searchgoogle":
                return 460;
            case "feature":
                return 720;
            default:
                return 0;
        }
    }
}
