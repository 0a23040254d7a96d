/*
 * Shows a contact screen. It displays the WhatsApp number saved under "whatsapp" in the private
 * "matka" preferences, and it gives the number and the back button each a ClickListener built on
 * this activity, with codes 1 and 0.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.LocaleUtils;
import com.draredor.matka.R;
import com.draredor.matka.Utils.latobold;

import base.BaseActivity;

import handlers.ClickListener;

public class ContactUs extends BaseActivity {


    public latobold backButton;
    public TextView whatsappText;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void attachBaseContext(Context context)
    {
        String lang = LocaleUtils.getSavedLanguage(context);
        super.attachBaseContext(LocaleUtils.wrapContext(context, lang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        whatsappText = findViewById(R.id.number);
        backButton = findViewById(R.id.backbutton);

        // The "matka" preferences file is the same store that DepositMoney and Earn read. A
        // missing "whatsapp" key yields an empty string, so the view shows blank text rather than
        // receiving null.
        SharedPreferences sharedPreferences = getSharedPreferences("matka", Context.MODE_PRIVATE);
        String whatsappNumber = sharedPreferences.getString("whatsapp", "");
        whatsappText.setText(whatsappNumber);

        // The number view uses code 1, and the back button gets DEFAULT_VALUE, which is 0.
        whatsappText.setOnClickListener(new ClickListener(this, 1));

        String languageToLoad  =  LanguageStore.getInstance(getApplicationContext()).getLanguage(); // your language
        LocaleUtils.setLanguage(getApplicationContext(), languageToLoad);
        // Logged under the tag Loginlanguage, the same tag that DepositMoney, Earn and
        // ForgotPassword use.
        Log.i("Loginlanguage", languageToLoad);

        backButton.setOnClickListener(new ClickListener(this, DEFAULT_VALUE));


    }
}
