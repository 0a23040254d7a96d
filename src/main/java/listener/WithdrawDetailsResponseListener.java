package listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.draredor.matka.Activity.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/** Bank details screen answers: kind 0 fills name, code and number; 1 shows the server's message. */
public final class WithdrawDetailsResponseListener implements Response.Listener<String> {

    public final WithdrawDetails activity;

    public final int kind;

    public WithdrawDetailsResponseListener(WithdrawDetails activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        // The loader is hidden before parsing, so it closes even for an answer that is not JSON.
        // progressDialog must already be set.
        activity.progressDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            switch (kind) {
                case 0 -> {
                    // A missing key stops at that field. Fields set before it keep their new text.
                    activity.nameInput.setText(jsonObject.getString("name"));
                    activity.codeInput.setText(jsonObject.getString("code"));
                    activity.numberInput.setText(jsonObject.getString("number"));
                }
                default -> Toast.makeText(activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
