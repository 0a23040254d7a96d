/*
 * Part of the stub server (stand-in for the app's backend): the routes of the info and support
 * screens. The notice, the game rates and the how-to-play text are the server's own content; the
 * chat with the admin is kept per user, as a JSON array under "chat" in the user's map, and starts
 * with the admin's greeting. Admin replies are added with adminReply.
 */
package server;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InfoRoutes {

    static final String NOTICE = "<b>Welcome!</b><br>Markets open every day. Results are declared on time."
            + "<br>For help write to us from the chat, or visit <a href=\"https://backend.example/\">our site</a>.";

    static final String HOW_TO_PLAY = "<b>How to play</b><br>"
            + "1. Add points to your wallet from Deposit.<br>"
            + "2. Choose a market that is open, then a game.<br>"
            + "3. Enter your number and points and submit your bid.<br>"
            + "4. When the result is declared, winnings are added to your wallet at the game's rate.";

    /** Each game and its rate (points bid - points won). */
    static final String[][] RATES = {
            {"Single Digit", "10 - 95"},
            {"Jodi Digit", "10 - 950"},
            {"Single Panna", "10 - 1500"},
            {"Double Panna", "10 - 3000"},
            {"Triple Panna", "10 - 7000"},
            {"Half Sangam", "10 - 10000"},
            {"Full Sangam", "10 - 100000"},
    };

    static final String GREETING = "Hello! How can we help you?";

    static void register(StubServer server) {
        server.routes.put("getNotice.php", params -> new JSONObject().put("status", "success").put("notice", NOTICE).toString());
        server.routes.put("how_to_play.php", params -> new JSONObject().put("status", "success").put("data", HOW_TO_PLAY).toString());
        server.routes.put("game_rates.php", params -> {
            JSONArray rates = new JSONArray();
            for (String[] rate : RATES) {
                rates.put(new JSONObject().put("game", rate[0]).put("rate", rate[1]));
            }
            return new JSONObject().put("status", "success").put("data", rates).toString();
        });
        server.routes.put("getChat.php", params -> {
            Map<String, String> user = server.data.user(params);
            if (user == null) {
                return failed("Unknown user");
            }
            return chatAnswer(chat(user));
        });
        server.routes.put("setChat.php", params -> {
            Map<String, String> user = server.data.user(params);
            if (user == null) {
                return failed("Unknown user");
            }
            String message = params.get("message");
            if (message == null || message.trim().isEmpty()) {
                return failed("Enter a message");
            }
            synchronized (user) {
                JSONArray chat = chat(user);
                chat.put(message(user.get("name"), message, "user"));
                user.put("chat", chat.toString());
                return chatAnswer(chat);
            }
        });
    }

    /** Adds the admin's reply to the chat of the user with this mobile number. */
    public static void adminReply(StubServer server, String mobile, String text) throws Exception {
        Map<String, String> user = server.data.users.get(mobile);
        synchronized (user) {
            JSONArray chat = chat(user);
            chat.put(message("Admin", text, "admin"));
            user.put("chat", chat.toString());
        }
    }

    /** The user's chat, begun with the admin's greeting when the user has none yet. */
    static JSONArray chat(Map<String, String> user) throws Exception {
        String stored = user.get("chat");
        if (stored == null) {
            JSONArray chat = new JSONArray().put(message("Admin", GREETING, "admin"));
            user.put("chat", chat.toString());
            return chat;
        }
        return new JSONArray(stored);
    }

    static JSONObject message(String name, String text, String sender) throws Exception {
        return new JSONObject().put("name", name == null ? "" : name).put("message", text).put("sender", sender);
    }

    static String chatAnswer(JSONArray chat) throws Exception {
        return new JSONObject().put("status", "success").put("data", chat).toString();
    }

    static String failed(String message) throws Exception {
        return new JSONObject().put("status", "failed").put("message", message).toString();
    }
}
