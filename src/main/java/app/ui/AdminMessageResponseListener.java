package app.ui;

import com.android.volley.Response;
import com.draredor.matka.Adapter.AdminMessage;

/**
 * Answer to a sent chat message: clears the message field and shows the chat again, the new
 * message included (the server answers with the whole chat, as for the fetch).
 */
public final class AdminMessageResponseListener implements Response.Listener<String> {

    public final AdminMessage activity;
    public final int mode;

    public AdminMessageResponseListener(AdminMessage activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onResponse(String response) {
        activity.messageInput.setText("");
        new AdminMessageSuccessListener(activity, 1).onResponse(response);
    }
}
