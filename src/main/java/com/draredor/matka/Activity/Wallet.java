/*
 * Shows the wallet hub: the balance and username come from the matka shared preferences, and a
 * back icon plus five option views each pass a code to WalletClickListener. The codes are 0 for
 * back, then 1 to 5 for deposit, withdraw, bank, wallet history and transfer. The texts are set
 * once in onCreate; this class does not refresh them in onResume.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.LocaleUtils;

import base.BaseActivity;

import app.listener.WalletClickListener;

public class Wallet extends BaseActivity {
    public ImageView backButton;
    public static final int DEFAULT_INDEX = 0;
    public View withdrawOption, bankOption, walletHistoryOption, transferOption, depositOption;
    public TextView balanceText, usernameText;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, LocaleUtils.getSavedLanguage(newBase)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427405);
        backButton = findViewById(2131230814);
        this.depositOption = findViewById(2131230918);
        this.withdrawOption = findViewById(2131231532);
        this.bankOption = findViewById(2131230826);
        this.walletHistoryOption = findViewById(2131231530);
        this.transferOption = findViewById(2131231485);
        this.balanceText = findViewById(2131230800);
        this.usernameText = findViewById(2131231457);
        String languageToLoad = LanguageStore.getInstance(getApplicationContext()).getLanguage();
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        Log.i("Loginlanguage", "");
        backButton.setOnClickListener(new WalletClickListener(this, 0));
        // When no wallet value is stored this falls back to "0", showing "₹ 0"; the stored string
        // is shown as it is, without parsing.
        this.balanceText.setText("₹ " + getSharedPreferences("matka", MODE_PRIVATE).getString("wallet", "0"));
        // When no username is stored, the screen shows the literal placeholder "@ username".
        this.usernameText.setText("@ " + getSharedPreferences("matka", MODE_PRIVATE).getString("username", "username"));
        this.depositOption.setOnClickListener(new WalletClickListener(this, 1));
        this.withdrawOption.setOnClickListener(new WalletClickListener(this, 2));
        this.bankOption.setOnClickListener(new WalletClickListener(this, 3));
        this.walletHistoryOption.setOnClickListener(new WalletClickListener(this, 4));
        this.transferOption.setOnClickListener(new WalletClickListener(this, 5));
    }
}
