/*
 * Stand-in for the app's backend (part of the stub server): getMarkets.php, the day's markets with
 * their times, results (each half drawn once when its time comes), whether they still take bets, and
 * the wallet of the user whose mobile and session are sent. Tests may set time.
 */
package server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MainRoutes implements StubServer.Route {

    static final String[] MARKETS = {"DELHI MORNING", "09:30", "10:30", "DELHI BAZAR", "11:30", "12:30", "DELHI DAY", "13:30", "15:30",
            "DELHI EVENING", "17:00", "19:00", "DELHI NIGHT", "21:00", "23:00", "DELHI MIDNIGHT", "23:15", "23:55"};

    /** The time of day the markets are judged at; null means the clock. */
    public LocalTime time;
    final Map<String, String> draws = new HashMap<>();
    final Random random = new Random();
    final StubServer server;

    MainRoutes(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        server.routes.put("getMarkets.php", new MainRoutes(server));
    }

    @Override
    public synchronized String answer(Map<String, String> params) throws Exception {
        LocalTime now = time != null ? time : LocalTime.now();
        JSONArray data = new JSONArray();
        for (int i = 0; i < MARKETS.length; i += 3) {
            LocalTime open = LocalTime.parse(MARKETS[i + 1]), close = LocalTime.parse(MARKETS[i + 2]);
            String result = "***-**-***";
            if (!now.isBefore(open)) {
                String first = panna(MARKETS[i] + 1), last = now.isBefore(close) ? null : panna(MARKETS[i] + 2);
                result = first + "-" + digit(first) + (last == null ? "*-***" : digit(last) + "-" + last);
            }
            data.put(new JSONObject().put("market", MARKETS[i]).put("open_time", MarketRoutes.TIME.format(open)).put("close_time", MarketRoutes.TIME.format(close))
                    .put("result", result).put("open", now.isBefore(close) ? "1" : "0"));
        }
        Map<String, String> user = server.data.user(params);
        return new JSONObject().put("status", "success").put("data", data).put("wallet", user == null ? null : user.get("wallet")).toString();
    }

    /** Today's panna (three digits in rising order) for this market half. */
    String panna(String key) {
        return draws.computeIfAbsent(key + LocalDate.now(), k -> {
            char[] digits = String.format("%03d", random.nextInt(1000)).toCharArray();
            Arrays.sort(digits);
            return new String(digits);
        });
    }

    /** The last digit of the panna's digit sum. */
    static int digit(String panna) {
        return panna.chars().map(c -> c - '0').sum() % 10;
    }
}
