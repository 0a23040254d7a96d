/*
 * Part of the stub server (stand-in for the app's backend): bets. Placing bets and sangams and
 * copying the last bets check the session and balance, debit the user's "wallet" and record each
 * bet; the bid history lists them ("delhi" for OPEN/CLOSE bets, else "starline").
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BetRoutes {

    final List<Map<String, String>> bets = new ArrayList<>();
    final StubServer.Data data;

    BetRoutes(StubServer.Data data) {
        this.data = data;
    }

    static void register(StubServer server) {
        BetRoutes routes = new BetRoutes(server.data);
        server.routes.put("place_bet.php", routes::placeBets);
        server.routes.put("place_sangam.php", p -> routes.place(p, p.get("game"), List.<String[]>of(new String[]{p.get("first") + "-" + p.get("second"), p.get("amount"), p.get("timing")})));
        server.routes.put("copy_bet.php", routes::copyBets);
        server.routes.put("bid_history.php", routes::history);
    }

    /** "bets": "number-amount : session" entries joined with ",". */
    String placeBets(Map<String, String> params) {
        List<String[]> wanted = new ArrayList<>();
        for (String bet : params.get("bets").split(",")) {
            wanted.add(bet.split("-| : ", 3));
        }
        return place(params, params.get("game"), wanted);
    }

    /** The user's last batch of bets again, at this market and timing. */
    synchronized String copyBets(Map<String, String> params) {
        List<String[]> wanted = new ArrayList<>();
        String game = null, batch = null;
        for (Map<String, String> bet : bets) {
            if (bet.get("mobile").equals(params.get("mobile"))) {
                if (!bet.get("batch").equals(batch)) {
                    wanted.clear();
                }
                batch = bet.get("batch");
                game = bet.get("game");
                wanted.add(new String[]{bet.get("number"), bet.get("amount"), params.get("timing")});
            }
        }
        return wanted.isEmpty() ? failed("You have no bets to copy") : place(params, game, wanted);
    }

    /** Each wanted bet is {number, amount, session}; all are placed or none. */
    synchronized String place(Map<String, String> params, String game, List<String[]> wanted) {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Session expired, please login again");
        }
        int total = 0;
        for (String[] bet : wanted) {
            total += Integer.parseInt(bet[1]);
        }
        int wallet = Integer.parseInt(user.get("wallet"));
        if (total > wallet) {
            return failed("You don't have enough wallet balance");
        }
        user.put("wallet", String.valueOf(wallet - total));
        String batch = String.valueOf(bets.size());
        for (String[] bet : wanted) {
            Map<String, String> row = new HashMap<>(Map.of("batch", batch, "mobile", user.get("mobile"), "market", params.get("market"), "game", game, "number", bet[0], "amount", bet[1], "session", bet[2], "date", LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
            row.put("type", bet[2].equals("OPEN") || bet[2].equals("CLOSE") ? "delhi" : "starline");
            bets.add(row);
        }
        return new JSONObject(Map.of("status", "success", "message", "Bet placed successfully", "wallet", user.get("wallet"))).toString();
    }

    /** The user's bets of "type" (or "all"), newest first. */
    synchronized String history(Map<String, String> params) {
        if (data.user(params) == null) {
            return failed("Session expired, please login again");
        }
        JSONArray rows = new JSONArray();
        for (int i = bets.size() - 1; i >= 0; i--) {
            Map<String, String> bet = bets.get(i);
            if (bet.get("mobile").equals(params.get("mobile")) && (params.get("type").equals("all") || params.get("type").equals(bet.get("type")))) {
                rows.put(new JSONObject(bet));
            }
        }
        return new JSONObject(Map.of("status", "success", "data", rows)).toString();
    }

    static String failed(String message) {
        return new JSONObject(Map.of("status", "failed", "message", message)).toString();
    }
}
