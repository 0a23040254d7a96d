/*
 * Part of the stub server (stand-in for the app's backend): the wallet area. Gateway settings,
 * deposit orders and their status (each payment credited once), withdraw requests and their
 * history, payee details per method, transfers between users, and the transaction and winning
 * histories. Money moves in each user's "wallet"; the rows of a user's histories are kept in the
 * user's map as JSON arrays ("transactions", "withdraws", "winnings": date, amount, remark, type,
 * newest first), so other areas can add rows too.
 */
package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class WalletRoutes {

    /** What paymentgetway.php answers: each gateway's payee VPA and name, and the deposit limits. */
    final Map<String, String> gateway = new LinkedHashMap<>();

    /** Deposit orders of this server by the app's order id (hash_key). */
    final Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();

    final StubServer.Data data;

    private WalletRoutes(StubServer.Data data) {
        this.data = data;
        gateway.put("upi", "matka@paytm");
        gateway.put("merchant", "Matka Paytm");
        gateway.put("upi_2", "matka@ybl");
        gateway.put("merchant_2", "Matka PhonePe");
        gateway.put("upi_3", "matka@okaxis");
        gateway.put("merchant_3", "Matka GPay");
        gateway.put("min_deposit", "10");
        gateway.put("max_deposit", "50000");
    }

    static void register(StubServer server) {
        WalletRoutes wallet = new WalletRoutes(server.data);
        server.routes.put("paymentgetway.php", params -> new JSONObject(wallet.gateway).put("status", "success").toString());
        server.routes.put("depositbyqr.php", wallet::depositByQr);
        server.routes.put("upi_payment.php", wallet::upiPayment);
        server.routes.put("get_payment.php", wallet::paymentStatus);
        server.routes.put("getWithdraw.php", wallet::withdraw);
        server.routes.put("withdrawHistory.php", wallet::withdrawHistory);
        server.routes.put("get_payee_details.php", wallet::payeeDetails);
        server.routes.put("update_payee_details.php", wallet::savePayeeDetails);
        server.routes.put("transfer_coin.php", wallet::transfer);
        server.routes.put("getTransactionHistory.php", params -> wallet.history(params, "transactions"));
        server.routes.put("getWinningHistory.php", params -> wallet.history(params, "winnings"));
    }

    /** A deposit to be paid by QR code: recorded as pending until the payment is confirmed. */
    String depositByQr(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        int amount = amount(params);
        if (amount <= 0) {
            return failed("Enter a valid amount");
        }
        Map<String, String> order = new ConcurrentHashMap<>();
        order.put("mobile", user.get("mobile"));
        order.put("amount", String.valueOf(amount));
        order.put("type", "qr");
        order.put("status", "pending");
        orders.put("QR" + UUID.randomUUID(), order);
        return success().put("message", "Deposit request of ₹ " + amount + " received. It is added to your wallet once the payment is confirmed.").toString();
    }

    /** A UPI payment order for the app's order id: its reference token, amount and payee name. */
    String upiPayment(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        int amount = amount(params);
        String merchant = switch (String.valueOf(params.get("type"))) {
            case "paytm" -> gateway.get("merchant");
            case "phonepe" -> gateway.get("merchant_2");
            case "gpay" -> gateway.get("merchant_3");
            default -> null;
        };
        if (merchant == null) {
            return failed("Unknown payment gateway");
        }
        if (amount <= 0) {
            return failed("Enter a valid amount");
        }
        String orderId = String.valueOf(params.get("hash_key"));
        if (orders.containsKey(orderId)) {
            return failed("Order already exists");
        }
        Map<String, String> order = new ConcurrentHashMap<>();
        order.put("mobile", user.get("mobile"));
        order.put("amount", String.valueOf(amount));
        order.put("type", String.valueOf(params.get("type")));
        order.put("hash", UUID.randomUUID().toString().replace("-", ""));
        order.put("status", "pending");
        orders.put(orderId, order);
        return success().put("hash", order.get("hash")).put("amount", amount + ".00").put("name", merchant).toString();
    }

    /** The status of a paid UPI order: credits the order's amount to the wallet, once. */
    String paymentStatus(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        Map<String, String> order = orders.get(String.valueOf(params.get("hash_key")));
        if (order == null || order.get("hash") == null || !order.get("hash").equals(params.get("hash")) || !order.get("mobile").equals(user.get("mobile"))) {
            return failed("Payment not found");
        }
        synchronized (order) {
            if (order.get("status").equals("credited")) {
                return failed("Payment already credited");
            }
            order.put("status", "credited");
        }
        int amount = Integer.parseInt(order.get("amount"));
        int wallet = move(user, amount);
        addRow(user, "transactions", amount, "Deposit by " + order.get("type"), "Credit");
        return success().put("message", "₹ " + amount + " added to your wallet").put("wallet", String.valueOf(wallet)).toString();
    }

    /** A withdraw request: the amount leaves the wallet and waits as a pending withdraw. */
    String withdraw(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        int amount = amount(params);
        if (amount <= 0) {
            return failed("Enter a valid amount");
        }
        if (amount > wallet(user)) {
            return failed("You don't have enough points");
        }
        String method = String.valueOf(params.get("method"));
        int wallet = move(user, -amount);
        addRow(user, "withdraws", amount, method, "Pending");
        addRow(user, "transactions", amount, "Withdraw to " + method, "Debit");
        return success().put("message", "Withdraw request of ₹ " + amount + " sent").put("wallet", String.valueOf(wallet)).toString();
    }

    String withdrawHistory(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        return success().put("wallet", String.valueOf(wallet(user))).put("data", rows(user, "withdraws")).toString();
    }

    /** The saved payee details of one method ("paytm", "phonepe", "bank", "gpay"). */
    String payeeDetails(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        String method = String.valueOf(params.get("method"));
        return success()
                .put("name", user.getOrDefault(method + "_name", ""))
                .put("code", user.getOrDefault(method + "_code", ""))
                .put("number", user.getOrDefault(method + "_number", ""))
                .toString();
    }

    String savePayeeDetails(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        String method = String.valueOf(params.get("method"));
        for (String field : new String[]{"name", "code", "number"}) {
            user.put(method + "_" + field, params.getOrDefault(field, ""));
        }
        return success().put("message", "Details saved").toString();
    }

    /** Moves points from this user's wallet to the user with the given mobile number. */
    String transfer(Map<String, String> params) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        Map<String, String> receiver = data.users.get(String.valueOf(params.get("number")));
        if (receiver == null) {
            return failed("No user with this mobile number");
        }
        if (receiver == user) {
            return failed("You cannot transfer to yourself");
        }
        int amount = amount(params);
        if (amount <= 0) {
            return failed("Enter valid coins");
        }
        if (amount > wallet(user)) {
            return failed("You don't have enough coin balance");
        }
        String remark = params.getOrDefault("remark", "");
        int wallet = move(user, -amount);
        move(receiver, amount);
        addRow(user, "transactions", amount, "Transfer to " + receiver.get("mobile") + (remark.isEmpty() ? "" : " - " + remark), "Debit");
        addRow(receiver, "transactions", amount, "Transfer from " + user.get("mobile") + (remark.isEmpty() ? "" : " - " + remark), "Credit");
        return success().put("message", "₹ " + amount + " transferred to " + receiver.get("name")).put("wallet", String.valueOf(wallet)).toString();
    }

    String history(Map<String, String> params, String key) throws Exception {
        Map<String, String> user = data.user(params);
        if (user == null) {
            return failed("Invalid session");
        }
        return success().put("data", rows(user, key)).toString();
    }

    static int wallet(Map<String, String> user) {
        return Integer.parseInt(user.getOrDefault("wallet", "0"));
    }

    /** Adds the (signed) amount to the user's wallet and returns the new balance. */
    static synchronized int move(Map<String, String> user, int amount) {
        int wallet = wallet(user) + amount;
        user.put("wallet", String.valueOf(wallet));
        return wallet;
    }

    /** The whole-number "amount" parameter ("100" or "100.00"), or -1 when it is not one. */
    static int amount(Map<String, String> params) {
        try {
            double amount = Double.parseDouble(String.valueOf(params.get("amount")));
            return amount == Math.floor(amount) ? (int) amount : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JSONArray rows(Map<String, String> user, String key) throws Exception {
        return new JSONArray(user.getOrDefault(key, "[]"));
    }

    /** Puts a history row first in the user's list under key. */
    static synchronized void addRow(Map<String, String> user, String key, int amount, String remark, String type) throws Exception {
        JSONArray rows = new JSONArray().put(new JSONObject()
                .put("date", new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date()))
                .put("amount", String.valueOf(amount))
                .put("remark", remark)
                .put("type", type));
        JSONArray old = rows(user, key);
        for (int i = 0; i < old.length(); i++) {
            rows.put(old.get(i));
        }
        user.put(key, rows.toString());
    }

    static JSONObject success() throws Exception {
        return new JSONObject().put("status", "success");
    }

    static String failed(String message) throws Exception {
        return new JSONObject().put("status", "failed").put("message", message).toString();
    }
}
