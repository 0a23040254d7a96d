package listener;

import static android.content.Context.MODE_PRIVATE;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.WinningHistoryAdapter;

import com.android.volley.Response;
import com.draredor.matka.Activity.Withdraw;

import org.json.JSONException;
import org.json.JSONObject;

/** Withdraw screen answers: kind 0 the history and balance; 1 a withdraw (message, on success saves the wallet, closes). */
public final class WithdrawResponseListener implements Response.Listener<String> {

    public final Withdraw withdraw;

    public final int kind;

    public WithdrawResponseListener(Withdraw withdraw, int kind) {
        this.withdraw = withdraw;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        withdraw.progressDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (kind == 0) {
                // The wallet is saved before the views change. The action listener's balance check
                // reads this value.
                withdraw.getSharedPreferences("matka", MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                ((TextView) withdraw.findViewById(2131230901)).setText("₹ " + jsonObject.getString("wallet"));
                // A grid of one column lays the history out as a single list.
                withdraw.historyList.setLayoutManager(new GridLayoutManager(withdraw, 1));
                withdraw.historyList.setAdapter(WinningHistoryAdapter.of(withdraw, jsonObject.getJSONArray("data")));
            } else {
                // The message shows before status is read, so a missing status throws only after
                // the toast.
                Withdraw.showToast(withdraw, jsonObject.getString("message"));
                // Only the exact status "success" saves the new wallet and closes. Any other
                // status leaves the screen open.
                if (jsonObject.getString("status").equals("success")) {
                    withdraw.getSharedPreferences("matka", MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
                    withdraw.finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
