package callbacks;

import static android.content.Context.MODE_PRIVATE;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.draredor.matka.Activity.TransferCoin;

import org.json.JSONException;
import org.json.JSONObject;

import app.listener.DialogClickListener;
import callback.TransferCoinCallback;

/** Request answers by kind; 21: a transfer's answer (saves the wallet), its message in a dialog that closes the screen. */
public final class ResponseDispatcher implements Response.Listener<String> {

    public final int kind;

    public final Object target;

    public ResponseDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        TransferCoin transferCoin = (TransferCoin) target;
        transferCoin.progressDialog.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The wallet is saved only on success; the message dialog shows either way.
            if (jsonObject.getString("status").equals("success")) {
                transferCoin.getSharedPreferences("matka", MODE_PRIVATE).edit().putString("wallet", jsonObject.getString("wallet")).apply();
            }
            // Not cancelable, so only OK (DialogClickListener 3) closes it and then the screen.
            new AlertDialog.Builder(transferCoin).setMessage(jsonObject.getString("message")).setCancelable(false)
                    .setPositiveButton("OK", new DialogClickListener(3, new TransferCoinCallback(transferCoin))).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
