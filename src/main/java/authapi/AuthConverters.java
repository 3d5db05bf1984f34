/*
 * Converts map data into auth credentials and factor maps into reply lists.
 */
package authapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AuthConverters {
    public static authsdk.Credential toCredential(Map<String, Object> map) {
        // Gives null when the map is null or has no providerId; all other keys are ignored.
        return map == null || map.get("providerId") == null ? null : new authsdk.Credential((String) map.get("providerId"));
    }

    /** [[uid, display name], ...] */
    public static List<Object> toFactorList(Map<String, String> factors) {
        // The order follows the map's iteration, so {"u1":"Phone"} gives [["u1","Phone"]].
        List<Object> list = new ArrayList<>();
        factors.forEach((uid, name) -> list.add(Arrays.asList(uid, name)));
        return list;
    }
}
