/*
 * Part of the stub server (stand-in for the app's backend): notice, game rates, how to play, and
 * each user's chat with the admin (a JSON array under "chat" in the user's map, begun with a greeting).
 */
package server;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InfoRoutes {

    static void register(StubServer server) {
        server.routes.put("getNotice.php", params -> new JSONObject()
                .put("notice", "<b>Welcome!</b><br>Results are declared on time. <a href=\"https://backend.example/\">Our site</a>").toString());
        server.routes.put("how_to_play.php", params -> new JSONObject()
                .put("data", "<b>How to play</b><br>Add points, choose an open market and a game, enter a number and points, submit.").toString());
        server.routes.put("game_rates.php", params -> {
            String[] rates = {"Single Digit", "10 - 95", "Jodi Digit", "10 - 950", "Single Panna", "10 - 1500", "Double Panna", "10 - 3000", "Triple Panna", "10 - 7000"};
            JSONArray data = new JSONArray();
            for (int i = 0; i < rates.length; i += 2) {
                data.put(new JSONObject().put("game", rates[i]).put("rate", rates[i + 1]));
            }
            return new JSONObject().put("data", data).toString();
        });
        server.routes.put("getChat.php", params -> chat(server, params, null));
        server.routes.put("setChat.php", params -> chat(server, params, "user"));
    }

    /** Adds params' "message" from sender ("user", "admin"; null adds none) to the user's chat; answers the chat. */
    public static synchronized String chat(StubServer server, Map<String, String> params, String sender) throws Exception {
        Map<String, String> user = server.data.user(params);
        if (user == null) {
            throw new Exception("Unknown user");
        }
        JSONArray chat = new JSONArray(user.getOrDefault("chat", "[{\"name\":\"Admin\",\"message\":\"Hello! How can we help you?\",\"sender\":\"admin\"}]"));
        if (sender != null) {
            chat.put(new JSONObject().put("name", sender.equals("admin") ? "Admin" : user.get("name")).put("message", params.get("message")).put("sender", sender));
        }
        user.put("chat", chat.toString());
        return new JSONObject().put("data", chat).toString();
    }
}
