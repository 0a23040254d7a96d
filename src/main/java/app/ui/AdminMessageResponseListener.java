package app.ui;

import com.android.volley.Response;
import com.draredor.matka.Adapter.AdminMessage;

/** Answer to a sent chat message (the whole chat): clears the field and shows the chat again. */
public final class AdminMessageResponseListener implements Response.Listener<String> {

    public final AdminMessage activity;

    public AdminMessageResponseListener(AdminMessage activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // The field is cleared first; the answer holds the whole chat, so the list is rebuilt from
        // it.
        activity.messageInput.setText("");
        new AdminMessageSuccessListener(activity, 1).onResponse(response);
    }
}
