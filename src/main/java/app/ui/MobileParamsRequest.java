/*
 * API request for the AdminMessage screen, created with method code 1. Its form parameters always
 * carry the mobile number saved in preferences "matka". Mode 0 also adds the message field's text
 * under "message" through FormUtils, while other modes send only the mobile number.
 */
package app.ui;

import android.content.Context;

import com.draredor.matka.Adapter.AdminMessage;

import form.FormUtils;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import request.ApiRequest;

public final class MobileParamsRequest extends request.ApiRequest {

    public final int mode;
    public final AdminMessage activity;

    public MobileParamsRequest(AdminMessage activity, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Map getParams() {
        HashMap map;
        switch (mode) {
            case 0:
                map = new HashMap();
                // If no mobile number has been saved, the value stored under "mobile" is null.
                map.put("mobile", activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", null));
                FormUtils.putText(activity.messageInput, map, "message");
                return map;
            default:
                map = new HashMap();
                map.put("mobile", this.activity.getSharedPreferences("matka", Context.MODE_PRIVATE).getString("mobile", null));
                return map;
        }
    }
}
