/*
 * Part of the stub server (stand-in for the app's backend): launch and sign-in. domains.php answers the
 * app's settings with the wallet's UPI payees and limits; register.php registers an unknown mobile; the
 * OTP the app sends is kept and must match at verify_otp.php, which issues a session; forgot_password.php
 * refuses an unknown number.
 */
package server;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

final class AccountRoutes {

    static void register(StubServer server) {
        Map<String, Map<String, String>> users = server.data.users;
        server.routes.put("domains.php", params -> new JSONObject(server.routes.get("paymentgetway.php").answer(params))
                .put("whatsapp", "9876543210").put("telegram", "1").put("links", "https://panel.example/")
                .put("click_title", "Play now and win").put("deposit_msg", "<b>Deposits</b> are added once the payment is confirmed.")
                .put("withdrawOpenTime", "9:00").put("withdrawCloseTime", "21:00").toString());
        server.routes.put("register.php", params -> {
            String mobile = params.get("mobile");
            if (!users.containsKey(mobile)) {
                server.data.newUser(mobile, params.get("name"));
            }
            return answer("success", "Registered");
        });
        server.routes.put("send_otp.php", params -> {
            Map<String, String> user = users.get(params.get("mobile"));
            if (user == null) {
                return answer("failed", "Mobile number not registered");
            }
            user.put("otp", params.get("otp"));
            return answer("success", "OTP sent to " + user.get("mobile"));
        });
        server.routes.put("verify_otp.php", params -> {
            Map<String, String> user = users.get(params.get("mobile"));
            if (user == null || !params.get("otp").equals(user.remove("otp"))) {
                return answer("failed", "Invalid OTP");
            }
            user.put("session", UUID.randomUUID().toString());
            return new JSONObject(user).put("status", "success").toString();
        });
        server.routes.put("forgot_password.php", params -> {
            Map<String, String> user = users.get(params.get("mobile"));
            if (user == null) {
                return answer("failed", "Mobile number not registered");
            }
            String password = params.get("password");
            if (!password.isEmpty()) {
                user.put("password", password);
                return answer("success", "Password changed");
            }
            return answer("success", "Password reset details sent to " + user.get("mobile"));
        });
    }

    static String answer(String status, String message) throws JSONException {
        return new JSONObject().put("status", status).put("message", message).toString();
    }
}
