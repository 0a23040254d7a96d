/*
 * Stand-in for the app's backend (part of the stub server): starline and jodi markets, their times
 * and results, the chart list and pages, the day's results. A time is open until it comes; then its
 * result is drawn once and kept. It is itself the getStarlineTimings.php route, so tests can set clock.
 */
package server;

import android.net.Uri;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MarketRoutes implements StubServer.Route {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US);

    public Clock clock = Clock.systemDefaultZone();
    final List<String> starline = List.of("STARLINE MAIN", "STARLINE NIGHT");
    final Map<String, LocalTime> jodi = new LinkedHashMap<>();
    final Map<String, String> results = new HashMap<>();
    final Random random = new Random();

    static void register(StubServer server) {
        MarketRoutes m = new MarketRoutes();
        m.jodi.put("DISAWAR", LocalTime.of(5, 0));
        m.jodi.put("DELHI BAZAR", LocalTime.of(15, 0));
        m.jodi.put("FARIDABAD", LocalTime.of(18, 0));
        m.jodi.put("GALI", LocalTime.of(23, 30));
        server.routes.put("getStarlineMarkets.php", m::starlineMarkets);
        server.routes.put("getStarlineTimings.php", m);
        server.routes.put("delhiJodiResult.php", m::jodiMarkets);
        server.routes.put("delhichartGet.php", m::chartList);
        server.routes.put("getChart.php", m::chartPage);
        server.routes.put("getResults.php", m::dayResults);
    }

    /** A jodi market's one time, or a starline market's hours from 10 AM to 9 PM. */
    List<LocalTime> times(String market) {
        if (jodi.containsKey(market)) {
            return List.of(jodi.get(market));
        }
        List<LocalTime> times = new ArrayList<>();
        for (int hour = 10; hour < 22; hour++) {
            times.add(LocalTime.of(hour, 0));
        }
        return times;
    }

    /** The result at that time (a jodi, or a panna and its digit), or null while the time has not come. */
    String result(String market, LocalDate date, LocalTime time) {
        if (LocalDateTime.of(date, time).isAfter(LocalDateTime.now(clock))) {
            return null;
        }
        return results.computeIfAbsent(market + date + time, key -> {
            int[] d = random.ints(3, 1, 11).sorted().toArray(); // 10 stands for 0, which goes last
            return jodi.containsKey(market) ? String.format("%02d", random.nextInt(100)) : "" + d[0] % 10 + d[1] % 10 + d[2] % 10 + "-" + (d[0] + d[1] + d[2]) % 10;
        });
    }

    /** One time of a market: its result (none while open) and whether it is open. */
    JSONObject row(String market, LocalTime time, String none) throws Exception {
        String result = result(market, LocalDate.now(clock), time);
        return new JSONObject().put("market", market).put("time", TIME.format(time)).put("open", result == null ? "1" : "0").put("result", result == null ? none : result);
    }

    /** The declared results of today. */
    JSONArray declared(Collection<String> markets) throws Exception {
        JSONArray data = new JSONArray();
        for (String market : markets) {
            for (LocalTime time : times(market)) {
                JSONObject row = row(market, time, null);
                if (row.has("result")) {
                    data.put(row);
                }
            }
        }
        return data;
    }

    /** getStarlineTimings.php: the market's times, open or closed, and its results. */
    @Override
    public String answer(Map<String, String> params) throws Exception {
        String market = params.get("market");
        JSONArray timings = new JSONArray();
        for (LocalTime time : times(market)) {
            timings.put(row(market, time, "***-*"));
        }
        return new JSONObject().put("date", LocalDate.now(clock)).put("timings", timings).put("results", declared(List.of(market))).toString();
    }

    /** getStarlineMarkets.php: each starline market with its next time and last result. */
    String starlineMarkets(Map<String, String> params) throws Exception {
        JSONArray data = new JSONArray();
        for (String market : starline) {
            JSONObject item = new JSONObject().put("market", market).put("time", "").put("result", "***-*").put("open", "0");
            for (LocalTime time : times(market)) {
                JSONObject row = row(market, time, null);
                if (row.has("result")) {
                    item.put("result", row.get("result"));
                } else if (item.getString("open").equals("0")) {
                    item.put("time", row.get("time")).put("open", "1");
                }
            }
            data.put(item);
        }
        return new JSONObject().put("data", data).toString();
    }

    /** delhiJodiResult.php: the jodi markets (open the hour before their time) and today's results. */
    String jodiMarkets(Map<String, String> params) throws Exception {
        JSONArray markets = new JSONArray();
        for (String market : jodi.keySet()) {
            markets.put(row(market, jodi.get(market), "**").put("open_time", TIME.format(jodi.get(market).minusHours(1))).put("close_time", TIME.format(jodi.get(market))));
        }
        return new JSONObject().put("date", LocalDate.now(clock)).put("markets", markets).put("results", declared(jodi.keySet())).toString();
    }

    /** getResults.php: every result declared today. */
    String dayResults(Map<String, String> params) throws Exception {
        List<String> all = new ArrayList<>(jodi.keySet());
        all.addAll(starline);
        return new JSONObject().put("data", declared(all)).toString();
    }

    /** delhichartGet.php: the chart page of each jodi market. */
    String chartList(Map<String, String> params) throws Exception {
        JSONArray data = new JSONArray();
        for (String market : jodi.keySet()) {
            data.put(new JSONObject().put("name", market).put("href", "https://charts.example/adni/api/chart2/getChart.php?market=" + Uri.encode(market)));
        }
        return new JSONObject().put("data", data).toString();
    }

    /** getChart.php: the market's results of the last seven days, as an HTML table. */
    String chartPage(Map<String, String> params) {
        String market = params.get("market");
        StringBuilder page = new StringBuilder("<html><body><h3>" + market + " chart</h3><table border=\"1\">");
        for (int days = 6; days >= 0; days--) {
            LocalDate date = LocalDate.now(clock).minusDays(days);
            List<String> day = new ArrayList<>();
            for (LocalTime time : times(market)) {
                String result = result(market, date, time);
                day.add(result == null ? "-" : result);
            }
            page.append("<tr><td>").append(date).append("</td><td>").append(String.join(", ", day)).append("</td></tr>");
        }
        return page.append("</table></body></html>").toString();
    }
}
