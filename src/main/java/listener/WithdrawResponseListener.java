package listener;

import static android.content.Context.MODE_PRIVATE;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.WinningHistoryAdapter;

import com.android.volley.Response;
import com.draredor.matka.Activity.Withdraw;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers of the withdraw screen: kind 0 the history and balance (fills historyList, saves and
 * shows the wallet), kind 1 a sent withdraw request (saves the wallet, shows the server's message
 * and closes the screen on success).
 */
public final class WithdrawResponseListener implements Response.Listener<String> {

    public final Withdraw withdraw;

    public final int kind;

    public WithdrawResponseListener(Withdraw withdraw, int kind) {
        this.withdraw = withdraw;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        Withdraw withdraw = this.withdraw;
        withdraw.progressDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            switch (kind) {
                case 0 -> {
                    String wallet = jsonObject.getString("wallet");
                    withdraw.getSharedPreferences("matka", MODE_PRIVATE).edit().putString("wallet", wallet).apply();
                    ((TextView) withdraw.findViewById(2131230901)).setText("₹ " + wallet);
                    ArrayList<String> date = new ArrayList<>();
                    ArrayList<String> remark = new ArrayList<>();
                    ArrayList<String> amount = new ArrayList<>();
                    ArrayList<String> type = new ArrayList<>();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject row = jsonArray.getJSONObject(i);
                        date.add(row.getString("date"));
                        remark.add(row.getString("remark"));
                        amount.add(row.getString("amount"));
                        type.add(row.getString("type"));
                    }
                    withdraw.historyList.setLayoutManager(new GridLayoutManager(withdraw, 1));
                    withdraw.historyList.setAdapter(new WinningHistoryAdapter(withdraw, date, remark, amount, type));
                }
                default -> {
                    Withdraw.showToast(withdraw, jsonObject.getString("message"));
                    if (jsonObject.getString("status").equals("success")) {
                        withdraw.getSharedPreferences("matka", MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                        withdraw.finish();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
