/*
 * Part of the stub server (stand-in for the app's backend): the wallet area. Gateway settings,
 * deposit requests (kept as pending rows), UPI deposit orders and their status (each credited once), withdraws, payee details per method,
 * transfers and the histories, kept in the user's map ("wallet"; JSON rows under "transactions",
 * "withdraws", "winnings").
 */
package server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

final class WalletRoutes {

    /** A route for a signed-in user. */
    interface UserRoute {
        JSONObject answer(Map<String, String> user, Map<String, String> params) throws Exception;
    }

    static void register(StubServer server) {
        Map<String, String> gateway = Map.of("upi", "matka@paytm", "merchant", "Matka Paytm", "upi_2", "matka@ybl", "merchant_2", "Matka PhonePe",
                "upi_3", "matka@okaxis", "merchant_3", "Matka GPay", "min_deposit", "10", "max_deposit", "50000");
        Map<String, Map<String, String>> orders = new HashMap<>();
        server.routes.put("paymentgetway.php", p -> new JSONObject(gateway).put("status", "success").toString());
        route(server, "depositbyqr.php", (user, p) -> {
            user.put("transactions", rows(user, "transactions").put(row(p.get("amount"), "Deposit request", "Pending")).toString());
            return ok(user, "Deposit request of ₹ " + p.get("amount") + " received");
        });
        route(server, "upi_payment.php", (user, p) -> {
            String merchant = gateway.get("merchant" + Map.of("paytm", "", "phonepe", "_2", "gpay", "_3").getOrDefault(p.get("type"), "?"));
            if (merchant == null) {
                return failed("Unknown payment gateway");
            }
            Map<String, String> order = new HashMap<>(p);
            order.put("hash", UUID.randomUUID().toString());
            orders.put(p.get("hash_key"), order);
            return ok(user, "").put("hash", order.get("hash")).put("amount", p.get("amount")).put("name", merchant);
        });
        route(server, "get_payment.php", (user, p) -> {
            Map<String, String> order = orders.get(p.get("hash_key"));
            if (order == null || !order.get("hash").equals(p.get("hash")) || !order.get("mobile").equals(user.get("mobile"))) {
                return failed("Payment not found");
            }
            if (order.put("credited", "yes") != null) {
                return failed("Payment already credited");
            }
            move(user, Integer.parseInt(order.get("amount")), "Deposit by " + order.get("type"));
            return ok(user, "₹ " + order.get("amount") + " added to your wallet");
        });
        route(server, "getWithdraw.php", (user, p) -> {
            String refused = take(user, p, "Withdraw to " + p.get("method"), "You don't have enough points");
            if (refused != null) {
                return failed(refused);
            }
            user.put("withdraws", rows(user, "withdraws").put(row(p.get("amount"), p.get("method"), "Pending")).toString());
            return ok(user, "Withdraw request of ₹ " + p.get("amount") + " sent");
        });
        route(server, "withdrawHistory.php", (user, p) -> ok(user, "").put("data", rows(user, "withdraws")));
        route(server, "get_payee_details.php", (user, p) -> new JSONObject().put("name", user.getOrDefault(p.get("method") + "_name", ""))
                .put("code", user.getOrDefault(p.get("method") + "_code", "")).put("number", user.getOrDefault(p.get("method") + "_number", "")));
        route(server, "update_payee_details.php", (user, p) -> {
            for (String field : new String[]{"name", "code", "number"}) {
                user.put(p.get("method") + "_" + field, p.get(field));
            }
            return ok(user, "Details saved");
        });
        route(server, "transfer_coin.php", (user, p) -> {
            Map<String, String> receiver = server.data.users.get(p.get("number"));
            if (receiver == null || receiver == user) {
                return failed("No other user with this mobile number");
            }
            String refused = take(user, p, "Transfer to " + p.get("number") + " " + p.get("remark"), "You don't have enough coin balance");
            if (refused != null) {
                return failed(refused);
            }
            move(receiver, Integer.parseInt(p.get("amount")), "Transfer from " + user.get("mobile") + " " + p.get("remark"));
            return ok(user, "₹ " + p.get("amount") + " transferred to " + receiver.get("name"));
        });
        route(server, "getTransactionHistory.php", (user, p) -> ok(user, "").put("data", rows(user, "transactions")));
        route(server, "getWinningHistory.php", (user, p) -> ok(user, "").put("data", rows(user, "winnings")));
    }

    static void route(StubServer server, String path, UserRoute route) {
        server.routes.put(path, p -> {
            Map<String, String> user = server.data.user(p);
            return (user == null ? failed("Invalid session") : route.answer(user, p)).toString();
        });
    }

    /** Takes the "amount" out of the user's wallet; the reason when it can't. */
    static String take(Map<String, String> user, Map<String, String> params, String remark, String tooMuch) throws Exception {
        int amount = Integer.parseInt(params.get("amount"));
        if (amount <= 0) {
            return "Enter a valid amount";
        }
        if (amount > Integer.parseInt(user.get("wallet"))) {
            return tooMuch;
        }
        move(user, -amount, remark);
        return null;
    }

    /** Adds the (signed) amount to the user's wallet, with a transaction row. */
    static void move(Map<String, String> user, int amount, String remark) throws Exception {
        user.put("wallet", String.valueOf(Integer.parseInt(user.get("wallet")) + amount));
        user.put("transactions", rows(user, "transactions").put(row(String.valueOf(Math.abs(amount)), remark, amount < 0 ? "Debit" : "Credit")).toString());
    }

    static JSONArray rows(Map<String, String> user, String key) throws Exception {
        return new JSONArray(user.getOrDefault(key, "[]"));
    }

    static JSONObject row(String amount, String remark, String type) throws Exception {
        return new JSONObject().put("date", new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date())).put("amount", amount).put("remark", remark).put("type", type);
    }

    static JSONObject ok(Map<String, String> user, String message) throws Exception {
        return new JSONObject().put("status", "success").put("message", message).put("wallet", user.get("wallet"));
    }

    static JSONObject failed(String message) throws Exception {
        return new JSONObject().put("status", "failed").put("message", message);
    }
}
