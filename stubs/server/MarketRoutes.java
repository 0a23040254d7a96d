/*
 * Part of the stub server (stand-in for the app's backend): the routes of one area, the starline
 * and jodi markets with their times and results, the chart list and chart pages, and the day's
 * results. A time is open until it comes; once it has passed its result is declared (drawn at
 * random the first time it is asked for, then kept).
 */
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance a server. It is itself the route of getStarlineTimings.php, so a test can reach
 * it there and set {@link #clock} to judge open and closed times by a fixed time of day.
 */
public final class MarketRoutes implements StubServer.Route {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US);
    static final String CHART_URL = "https://charts.example/adni/api/chart2/getChart.php?market=";

    /** The time of day all routes here go by. */
    public Clock clock = Clock.systemDefaultZone();

    /** Starline markets; each plays every hour from 10 AM to 9 PM. */
    final List<String> starline = Arrays.asList("STARLINE MAIN", "STARLINE DAY", "STARLINE NIGHT");
    final List<LocalTime> starlineTimes = new ArrayList<>();
    /** Jodi markets and the time each result is declared (betting closes then). */
    final Map<String, LocalTime> jodi = new LinkedHashMap<>();
    /** Declared results, by "market|date|time". */
    final Map<String, String> results = new ConcurrentHashMap<>();
    final Random random = new Random();

    MarketRoutes() {
        for (int hour = 10; hour <= 21; hour++) {
            starlineTimes.add(LocalTime.of(hour, 0));
        }
        jodi.put("DISAWAR", LocalTime.of(5, 0));
        jodi.put("DELHI BAZAR", LocalTime.of(15, 0));
        jodi.put("SHRI GANESH", LocalTime.of(16, 30));
        jodi.put("FARIDABAD", LocalTime.of(18, 0));
        jodi.put("GAZIABAD", LocalTime.of(20, 30));
        jodi.put("GALI", LocalTime.of(23, 30));
    }

    static void register(StubServer server) {
        MarketRoutes markets = new MarketRoutes();
        server.routes.put("getStarlineMarkets.php", markets::starlineMarkets);
        server.routes.put("getStarlineTimings.php", markets);
        server.routes.put("delhiJodiResult.php", markets::jodiMarkets);
        server.routes.put("delhichartGet.php", markets::chartList);
        server.routes.put("getChart.php", markets::chartPage);
        server.routes.put("getResults.php", markets::dayResults);
    }

    /** getStarlineTimings.php: the times of one starline market, open or closed, and its results. */
    @Override
    public String answer(Map<String, String> params) throws Exception {
        String market = params.get("market");
        if (!starline.contains(market)) {
            return new JSONObject().put("status", "failed").put("message", "No such market").toString();
        }
        LocalDate today = LocalDate.now(clock);
        JSONArray timings = new JSONArray();
        JSONArray declared = new JSONArray();
        for (LocalTime time : starlineTimes) {
            String result = starlineResult(market, today, time);
            timings.put(new JSONObject().put("time", TIME.format(time)).put("open", isOpen(time) ? "1" : "0")
                    .put("result", result == null ? "***-*" : result));
            if (result != null) {
                declared.put(new JSONObject().put("time", TIME.format(time)).put("result", result));
            }
        }
        return new JSONObject().put("status", "success").put("market", market).put("date", today.toString())
                .put("timings", timings).put("results", declared).toString();
    }

    /** getStarlineMarkets.php: each starline market with its next time and last result. */
    String starlineMarkets(Map<String, String> params) throws Exception {
        LocalDate today = LocalDate.now(clock);
        JSONArray data = new JSONArray();
        for (String market : starline) {
            String next = null;
            String last = "***-*";
            for (LocalTime time : starlineTimes) {
                String result = starlineResult(market, today, time);
                if (result != null) {
                    last = result;
                } else if (next == null) {
                    next = TIME.format(time);
                }
            }
            data.put(new JSONObject().put("market", market).put("time", next == null ? "" : next)
                    .put("result", last).put("open", next == null ? "0" : "1"));
        }
        return new JSONObject().put("status", "success").put("data", data).toString();
    }

    /** delhiJodiResult.php: the jodi markets (open until their result time) and today's results. */
    String jodiMarkets(Map<String, String> params) throws Exception {
        LocalDate today = LocalDate.now(clock);
        JSONArray markets = new JSONArray();
        JSONArray declared = new JSONArray();
        for (Map.Entry<String, LocalTime> entry : jodi.entrySet()) {
            String result = jodiResult(entry.getKey(), today);
            markets.put(new JSONObject().put("market", entry.getKey())
                    .put("open_time", TIME.format(entry.getValue().minusHours(1)))
                    .put("close_time", TIME.format(entry.getValue()))
                    .put("open", isOpen(entry.getValue()) ? "1" : "0")
                    .put("result", result == null ? "**" : result));
            if (result != null) {
                declared.put(new JSONObject().put("market", entry.getKey()).put("time", TIME.format(entry.getValue())).put("result", result));
            }
        }
        return new JSONObject().put("status", "success").put("date", today.toString())
                .put("markets", markets).put("results", declared).toString();
    }

    /** delhichartGet.php: one chart a jodi market, with the address of its page. */
    String chartList(Map<String, String> params) throws Exception {
        JSONArray data = new JSONArray();
        for (String market : jodi.keySet()) {
            data.put(new JSONObject().put("name", market).put("href", CHART_URL + URLEncoder.encode(market, StandardCharsets.UTF_8)));
        }
        return new JSONObject().put("status", "success").put("data", data).toString();
    }

    /** getChart.php?market=…: a small HTML page with the market's results of the last seven days. */
    String chartPage(Map<String, String> params) throws Exception {
        String market = String.valueOf(params.get("market"));
        StringBuilder page = new StringBuilder("<html><body><h3>").append(escape(market)).append(" chart</h3>");
        if (!jodi.containsKey(market) && !starline.contains(market)) {
            return page.append("<p>No chart for this market.</p></body></html>").toString();
        }
        page.append("<table border=\"1\"><tr><th>Date</th><th>Result</th></tr>");
        LocalDate today = LocalDate.now(clock);
        for (int days = 6; days >= 0; days--) {
            LocalDate date = today.minusDays(days);
            String cell;
            if (jodi.containsKey(market)) {
                cell = jodiResult(market, date);
            } else {
                List<String> day = new ArrayList<>();
                for (LocalTime time : starlineTimes) {
                    String result = starlineResult(market, date, time);
                    if (result != null) {
                        day.add(result);
                    }
                }
                cell = day.isEmpty() ? null : String.join(", ", day);
            }
            page.append("<tr><td>").append(date).append("</td><td>").append(cell == null ? "-" : cell).append("</td></tr>");
        }
        return page.append("</table></body></html>").toString();
    }

    /** getResults.php: today's result of every market (jodi markets, then each starline market's last). */
    String dayResults(Map<String, String> params) throws Exception {
        LocalDate today = LocalDate.now(clock);
        JSONArray data = new JSONArray();
        for (Map.Entry<String, LocalTime> entry : jodi.entrySet()) {
            String result = jodiResult(entry.getKey(), today);
            data.put(new JSONObject().put("market", entry.getKey()).put("time", TIME.format(entry.getValue()))
                    .put("result", result == null ? "**" : result));
        }
        for (String market : starline) {
            String time = TIME.format(starlineTimes.get(0));
            String last = "***-*";
            for (LocalTime slot : starlineTimes) {
                String result = starlineResult(market, today, slot);
                if (result != null) {
                    time = TIME.format(slot);
                    last = result;
                }
            }
            data.put(new JSONObject().put("market", market).put("time", time).put("result", last));
        }
        return new JSONObject().put("status", "success").put("data", data).toString();
    }

    /** A time of today is open until it comes. */
    boolean isOpen(LocalTime time) {
        return LocalTime.now(clock).isBefore(time);
    }

    /** The declared result at that date and time, or null while it has not come. */
    String declared(String market, LocalDate date, LocalTime time, boolean panna) {
        LocalDate today = LocalDate.now(clock);
        if (date.isAfter(today) || date.equals(today) && isOpen(time)) {
            return null;
        }
        return results.computeIfAbsent(market + "|" + date + "|" + time, key -> panna ? drawPanna() : String.format("%02d", random.nextInt(100)));
    }

    String starlineResult(String market, LocalDate date, LocalTime time) {
        return declared(market, date, time, true);
    }

    String jodiResult(String market, LocalDate date) {
        return declared(market, date, jodi.get(market), false);
    }

    /** Three digits in panna order (0 counts as ten, so it goes last) and the last digit of their sum. */
    String drawPanna() {
        Integer[] digits = {random.nextInt(10), random.nextInt(10), random.nextInt(10)};
        Arrays.sort(digits, (a, b) -> Integer.compare(a == 0 ? 10 : a, b == 0 ? 10 : b));
        int sum = digits[0] + digits[1] + digits[2];
        return "" + digits[0] + digits[1] + digits[2] + "-" + sum % 10;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
