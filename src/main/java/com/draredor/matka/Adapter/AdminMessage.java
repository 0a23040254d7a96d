/*
 * Opens the admin chat screen. It stores the fetch and send endpoint URLs, looks up the chat views
 * and shows a loading dialog. It then queues one Volley request to the fetch endpoint through
 * MobileParamsRequest. The reply goes to AdminMessageSuccessListener and failures to
 * AdminMessageErrorListener, both built with this activity and mode 1. The dialog is held in the
 * progressDialog field, and nothing in this class dismisses it.
 */
package com.draredor.matka.Adapter;

import app.notification.ClickHandler;

import app.ui.ActionClickListener;
import app.ui.AdminMessageErrorListener;
import app.ui.AdminMessageSuccessListener;
import app.ui.MobileParamsRequest;

import dialog.LoadingDialog;

import retry.RetryPolicy;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.draredor.matka.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.android.volley.RequestQueue;

import net.RequestQueues;

public class AdminMessage extends AppCompatActivity {

    public RecyclerView chatRecycler;
    public CircleImageView profileImage;
    public LoadingDialog progressDialog;
    public String fetchUrl;
    public String sendUrl;
    public EditText messageInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_message);

        fetchUrl = "https://panel.example/adni/api/getChat.php";
        sendUrl = "https://panel.example/adni/api/setChat.php";

        chatRecycler = findViewById(R.id.chatrecycler);
        profileImage = findViewById(R.id.profile_image);
        RelativeLayout sendBtn = findViewById(R.id.sendButton);
        messageInput = findViewById(R.id.messageInput);
        progressDialog = new LoadingDialog(this);
        // The dialog is shown before the request is queued, so it covers the whole time the
        // request is in flight.
        progressDialog.show();


        // Each onCreate builds a new queue from the application context rather than the activity.
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        MobileParamsRequest mobileParamsRequest = new MobileParamsRequest(this, fetchUrl, new AdminMessageSuccessListener(this, 1), new AdminMessageErrorListener(this, 1), 1);
        // RetryPolicy is given 0 and assigned straight onto the request's public field before it
        // is queued.
        mobileParamsRequest.retryPolicy = new RetryPolicy(0);
        requestQueue.add(mobileParamsRequest);

        // The back card and the profile image use different listener classes, with codes 2 and 2.
        findViewById(R.id.cv_back).setOnClickListener(new ActionClickListener(2,this));
        profileImage.setOnClickListener(new ClickHandler(2,AdminMessage.this));
    }
}
