/*
 * Part of the stub server (stand-in for the app's backend): the main screen's markets request.
 * The server keeps a day's schedule of markets; a market takes bets until its close time, its
 * open result (panna and digit) is drawn at its open time and its close result at its close time,
 * once a day. The answer also carries the wallet of the user whose mobile and session are sent.
 */
package server;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MainRoutes {

    /** Each market's name, open time and close time. */
    static final String[][] MARKETS = {
            {"DELHI MORNING", "09:30", "10:30"},
            {"DELHI BAZAR", "11:30", "12:30"},
            {"DELHI DAY", "13:30", "15:30"},
            {"DELHI EVENING", "17:00", "19:00"},
            {"DELHI NIGHT", "21:00", "23:00"},
            {"DELHI MIDNIGHT", "23:15", "23:55"},
    };

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private static final Map<StubServer, MainRoutes> BY_SERVER = new WeakHashMap<>();

    /** The time of day the markets are judged at; null means the server's clock. */
    public volatile LocalTime time;
    /** Drawn results by market and date: open panna, close panna. */
    private final Map<String, String[]> draws = new HashMap<>();
    private final Random random = new Random();

    static void register(StubServer server) {
        MainRoutes markets = new MainRoutes();
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, markets);
        }
        server.routes.put("getMarkets.php", params -> {
            JSONObject answer = new JSONObject().put("status", "success").put("data", markets.list());
            Map<String, String> user = server.data.user(params);
            if (user != null) {
                answer.put("wallet", user.get("wallet"));
            }
            return answer.toString();
        });
    }

    /** The markets of this server, for tests that set the time of day. */
    public static MainRoutes of(StubServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /** Today's markets with their times, results and whether they still take bets. */
    synchronized JSONArray list() throws Exception {
        LocalTime now = time != null ? time : LocalTime.now();
        JSONArray list = new JSONArray();
        for (String[] market : MARKETS) {
            LocalTime open = LocalTime.parse(market[1]);
            LocalTime close = LocalTime.parse(market[2]);
            list.put(new JSONObject()
                    .put("market", market[0])
                    .put("open_time", open.format(SHOWN))
                    .put("close_time", close.format(SHOWN))
                    .put("result", result(market[0], !now.isBefore(open), !now.isBefore(close)))
                    .put("open", now.isBefore(close) ? "1" : "0"));
        }
        return list;
    }

    /** "ppp-dd-ppp" with stars for the halves not declared yet. */
    String result(String market, boolean opened, boolean closed) {
        if (!opened) {
            return "***-**-***";
        }
        String[] draw = draws.computeIfAbsent(market + "@" + LocalDate.now(), key -> new String[]{panna(), panna()});
        String openHalf = draw[0] + "-" + digit(draw[0]);
        return closed ? openHalf + digit(draw[1]) + "-" + draw[1] : openHalf + "*-***";
    }

    /** Three digits in rising order, as a panna is written. */
    private String panna() {
        int[] digits = {random.nextInt(10), random.nextInt(10), random.nextInt(10)};
        Arrays.sort(digits);
        return "" + digits[0] + digits[1] + digits[2];
    }

    /** The last digit of the panna's digit sum. */
    private static int digit(String panna) {
        int sum = 0;
        for (char c : panna.toCharArray()) {
            sum += c - '0';
        }
        return sum % 10;
    }
}
