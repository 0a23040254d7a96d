/*
 * Part of the stub server (stand-in for the app's backend): the routes of one area.
 * Bets: placing the bets BetActivity confirms, a sangam bet, copying the last bets, and the bid
 * history. Each placement checks the user's session and balance and debits the user's "wallet";
 * every bet is recorded with its market, game, number, amount, session (OPEN/CLOSE, or a starline
 * timing) and type ("delhi" for OPEN/CLOSE bets, "starline" for timed ones).
 */
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BetRoutes {

    /** Every bet placed on this server, oldest first. */
    private final List<Map<String, String>> bets = new ArrayList<>();
    private int batches;

    static void register(StubServer server) {
        BetRoutes routes = new BetRoutes();
        server.routes.put("place_bet.php", params -> routes.placeBets(server.data, params));
        server.routes.put("place_sangam.php", params -> routes.placeSangam(server.data, params));
        server.routes.put("copy_bet.php", params -> routes.copyBets(server.data, params));
        server.routes.put("bid_history.php", params -> routes.history(server.data, params));
    }

    /** "bets" holds "number-amount : session" entries joined with ",". */
    private String placeBets(StubServer.Data data, Map<String, String> params) throws JSONException {
        List<String[]> wanted = new ArrayList<>();
        for (String bet : String.valueOf(params.get("bets")).split(",")) {
            int colon = bet.indexOf(" : ");
            int dash = bet.indexOf('-');
            if (colon < 0 || dash < 0 || dash > colon) {
                return failed("Invalid bet " + bet);
            }
            wanted.add(new String[]{bet.substring(0, dash), bet.substring(dash + 1, colon), bet.substring(colon + 3)});
        }
        return place(data, params, params.get("market"), params.get("game"), wanted, "Bet placed successfully");
    }

    private String placeSangam(StubServer.Data data, Map<String, String> params) throws JSONException {
        List<String[]> wanted = new ArrayList<>();
        wanted.add(new String[]{params.get("first") + "-" + params.get("second"), String.valueOf(params.get("amount")), String.valueOf(params.get("timing"))});
        return place(data, params, params.get("market"), params.get("game"), wanted, "Bet placed successfully");
    }

    /** Places the user's last batch of bets again on the given market, at the given timing. */
    private String copyBets(StubServer.Data data, Map<String, String> params) throws JSONException {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Session expired, please login again");
        }
        List<Map<String, String>> last = new ArrayList<>();
        synchronized (this) {
            String batch = null;
            for (int i = bets.size() - 1; i >= 0; i--) {
                Map<String, String> bet = bets.get(i);
                if (!bet.get("mobile").equals(user.get("mobile"))) {
                    continue;
                }
                if (batch == null) {
                    batch = bet.get("batch");
                }
                if (bet.get("batch").equals(batch)) {
                    last.add(0, bet);
                }
            }
        }
        if (last.isEmpty()) {
            return failed("You have no bets to copy");
        }
        String timing = params.get("timing");
        List<String[]> wanted = new ArrayList<>();
        for (Map<String, String> bet : last) {
            wanted.add(new String[]{bet.get("number"), bet.get("amount"), timing == null || timing.isEmpty() ? bet.get("session") : timing});
        }
        return place(data, params, params.get("market"), last.get(0).get("game"), wanted, last.size() + " bets copied successfully");
    }

    /** Each wanted bet is {number, amount, session}; all are placed or none. */
    private String place(StubServer.Data data, Map<String, String> params, String market, String game, List<String[]> wanted, String message) throws JSONException {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Session expired, please login again");
        }
        if (market == null || game == null) {
            return failed("Market and game are required");
        }
        int total = 0;
        for (String[] bet : wanted) {
            int amount;
            try {
                amount = Integer.parseInt(bet[1].trim());
            } catch (NumberFormatException e) {
                return failed("Invalid amount " + bet[1]);
            }
            if (bet[0].trim().isEmpty() || amount <= 0) {
                return failed("Enter valid number and amount");
            }
            total += amount;
        }
        String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a"));
        synchronized (this) {
            int wallet = Integer.parseInt(String.valueOf(user.getOrDefault("wallet", "0")));
            if (total > wallet) {
                return failed("You don't have enough wallet balance");
            }
            user.put("wallet", String.valueOf(wallet - total));
            String batch = String.valueOf(++batches);
            for (String[] bet : wanted) {
                Map<String, String> record = new HashMap<>();
                record.put("batch", batch);
                record.put("mobile", user.get("mobile"));
                record.put("market", market);
                record.put("game", game);
                record.put("number", bet[0].trim());
                record.put("amount", bet[1].trim());
                record.put("session", bet[2]);
                record.put("type", bet[2].equals("OPEN") || bet[2].equals("CLOSE") ? "delhi" : "starline");
                record.put("date", date);
                bets.add(record);
            }
            return new JSONObject().put("status", "success").put("message", message).put("wallet", user.get("wallet")).toString();
        }
    }

    /** The user's bets, newest first: all, or only those of "type" ("starline" or "delhi"). */
    private String history(StubServer.Data data, Map<String, String> params) throws JSONException {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Session expired, please login again");
        }
        String type = params.getOrDefault("type", "all");
        JSONArray rows = new JSONArray();
        synchronized (this) {
            for (int i = bets.size() - 1; i >= 0; i--) {
                Map<String, String> bet = bets.get(i);
                if (bet.get("mobile").equals(user.get("mobile")) && (type.equals("all") || type.equals(bet.get("type")))) {
                    rows.put(new JSONObject(bet));
                }
            }
        }
        return new JSONObject().put("status", "success").put("data", rows).toString();
    }

    private static String failed(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("message", message).toString();
    }
}
