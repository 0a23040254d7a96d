/*
 * Shows a scrolling list of notifications built from a fixed, hard-coded set of fifteen
 * title/message pairs, not loaded from anywhere. onCreate inflates the layout, sends toolbar
 * navigation to ClickHandler with code 0, and wraps the list in a NotificationAdapter. That
 * adapter is attached to the RecyclerView with a vertical LinearLayoutManager. Both the view and
 * the adapter are kept in public fields after setup.
 */
package com.draredor.matka.Activity.notification;

import app.notification.ClickHandler;
import app.notification.NotificationAdapter;
import app.notification.NotificationItem;

import collections.Lists;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draredor.matka.R;

import java.util.List;

public final class NotificationActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public NotificationAdapter adapter;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Code 0 picks the navigation action inside ClickHandler, which receives this activity.
        toolbar.setNavigationOnClickListener(new ClickHandler(0, this));

        View rvView = findViewById(R.id.recyclerView);
        // The cast throws ClassCastException if the layout's recyclerView ID is not a
        // RecyclerView.
        recyclerView = (RecyclerView) rvView;

        // Prepare data list
        List<NotificationItem> notificationList = Lists.asList(new NotificationItem[]{
                new NotificationItem("Offer 1", "You got 20% off!"),
                new NotificationItem("Reminder", "Your subscription expires tomorrow."),
                new NotificationItem("New Feature", "Try the latest version now."),
                new NotificationItem("Coupon Unlocked", "Use code WELCOME100 to get ₹100 off."),
                new NotificationItem("Special Offer", "Flat 50% off on your next purchase."),
                new NotificationItem("Limited Time Deal", "Hurry! Get 30% off till midnight."),
                new NotificationItem("Festival Sale", "Diwali Special – Save ₹500 with DIWALI500."),
                new NotificationItem("Referral Bonus", "Invite friends and earn ₹200 each."),
                new NotificationItem("Code Expiry Alert", "Your coupon code SAVE20 expires in 1 day."),
                new NotificationItem("Congratulations!", "You’ve received a ₹250 cashback."),
                new NotificationItem("Loyalty Reward", "Redeem your 1000 points for shopping vouchers."),
                new NotificationItem("Flash Sale", "Extra 10% off on prepaid orders today only."),
                new NotificationItem("New Coupon Added", "Use SUPER50 to get ₹50 off."),
                new NotificationItem("Upgrade Offer", "Upgrade your plan and save ₹300."),
                new NotificationItem("Thanks for Joining!", "Here’s a ₹150 joining bonus.")
        });


        // The adapter shows exactly these fifteen entries, in array order; editing the array
        // changes the list.
        adapter = new NotificationAdapter(notificationList);
        // Without a layout manager the RecyclerView lays out no items, so this call is needed
        // along with setAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
