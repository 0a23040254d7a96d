/*
 * Part of the stub server (stand-in for the app's backend): the routes of one area, launch and
 * sign-in. domains.php answers the app's settings (contact numbers, link, limits and messages,
 * withdraw hours, and the UPI payees and deposit limits of the wallet area's paymentgetway.php).
 * Sign-up registers an unknown mobile; the OTP the app generates is kept in the user's map
 * ("otp") when it is sent and must match at sign-in, which issues a new session. A password reset
 * is refused for an unknown number.
 */
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class AccountRoutes {

    /** Settings of this server that domains.php answers, besides the wallet's gateway ones. */
    final Map<String, String> settings = new LinkedHashMap<>();

    final StubServer server;

    private AccountRoutes(StubServer server) {
        this.server = server;
        settings.put("whatsapp", "9876543210");
        settings.put("telegram", "1");
        settings.put("links", "https://panel.example/");
        settings.put("click_title", "Play now and win");
        settings.put("deposit_msg", "<b>Deposits</b> are added to your wallet once the payment is confirmed.");
        settings.put("withdrawOpenTime", "9:00");
        settings.put("withdrawCloseTime", "21:00");
    }

    static void register(StubServer server) {
        AccountRoutes account = new AccountRoutes(server);
        server.routes.put("domains.php", account::domains);
        server.routes.put("register.php", account::signUp);
        server.routes.put("send_otp.php", account::sendOtp);
        server.routes.put("verify_otp.php", account::signIn);
        server.routes.put("forgot_password.php", account::forgotPassword);
    }

    /** The settings the launch screen saves, with the UPI payees and limits of the wallet area. */
    String domains(Map<String, String> params) throws Exception {
        JSONObject answer = new JSONObject(settings);
        JSONObject gateway = new JSONObject(server.routes.get("paymentgetway.php").answer(new HashMap<>()));
        for (String key : new String[]{"upi", "merchant", "upi_2", "merchant_2", "upi_3", "merchant_3", "min_deposit", "max_deposit"}) {
            answer.put(key, gateway.getString(key));
        }
        return answer.put("status", "success").toString();
    }

    /** Registers an unknown mobile under the given name; a known one just goes on to its OTP. */
    String signUp(Map<String, String> params) throws JSONException {
        String mobile = params.getOrDefault("mobile", "").trim();
        String name = params.getOrDefault("name", "").trim();
        if (mobile.isEmpty() || name.isEmpty()) {
            return failed("Enter name and mobile number");
        }
        if (server.data.users.containsKey(mobile)) {
            return success("Welcome back");
        }
        server.data.newUser(mobile, name);
        return success("Registered");
    }

    /** Keeps the OTP the app sent for a registered mobile (the text message itself is not sent). */
    String sendOtp(Map<String, String> params) throws JSONException {
        Map<String, String> user = server.data.users.get(params.getOrDefault("mobile", ""));
        String otp = params.getOrDefault("otp", "");
        if (user == null) {
            return failed("Mobile number not registered");
        }
        if (otp.isEmpty()) {
            return failed("No OTP given");
        }
        user.put("otp", otp);
        return success("OTP sent to " + user.get("mobile"));
    }

    /** Signs in when the OTP matches the one last sent: a new session and the user's fields. */
    String signIn(Map<String, String> params) throws JSONException {
        Map<String, String> user = server.data.users.get(params.getOrDefault("mobile", ""));
        if (user == null || user.get("otp") == null || !user.get("otp").equals(params.get("otp"))) {
            return failed("Invalid OTP");
        }
        user.remove("otp");
        user.put("session", UUID.randomUUID().toString());
        JSONObject answer = new JSONObject().put("status", "success").put("message", "Signed in");
        for (String key : new String[]{"mobile", "session", "name", "username", "wallet", "code"}) {
            answer.put(key, user.get(key));
        }
        return answer.toString();
    }

    /** Refuses an unknown number; for a known one sets the new password when one is given. */
    String forgotPassword(Map<String, String> params) throws JSONException {
        Map<String, String> user = server.data.users.get(params.getOrDefault("mobile", "").trim());
        if (user == null) {
            return failed("Mobile number not registered");
        }
        String password = params.getOrDefault("password", "");
        if (password.isEmpty()) {
            return success("Password reset details sent to " + user.get("mobile"));
        }
        user.put("password", password);
        return success("Password changed");
    }

    static String success(String message) throws JSONException {
        return new JSONObject().put("status", "success").put("message", message).toString();
    }

    static String failed(String message) throws JSONException {
        return new JSONObject().put("status", "failed").put("message", message).toString();
    }
}
