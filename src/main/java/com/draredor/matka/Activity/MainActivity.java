/*
 * Builds the home screen. onCreate inflates the layout, may play a confetti burst, looks up many
 * views into public fields, and wires each one to a NavClickListener or MenuClickListener that
 * carries an integer code. It also adds touch effects, shine animations and a drawer listener.
 * Visible text and visibility come from the preferences file opened in onCreate, using the keys
 * telegram, click_title, whatsapp and wallet. The locale is applied twice: once to the base
 * context in attachBaseContext and again from LanguageStore in onCreate. onCreate also builds
 * baseUrl, which fetchData reads; because the lifecycle runs onResume after onCreate, each resume
 * sends a new request to that URL, with MainListener instances receiving the outcome.
 */
package com.draredor.matka.Activity;

import language.LanguageStore;

import retry.RetryPolicy;

import internal.Checks;
import internal.DrawerHolder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import collections.Lists;

import com.bumptech.glide.LocaleUtils;
import com.google.android.material.navigation.NavigationView;

import listener.ApiRequest;
import listener.DrawerListener;
import listener.MainListener;
import listener.MenuClickListener;
import listener.NavClickListener;
import listener.ShineAnimationListener;
import listener.TouchEffectListener;

import base.BaseActivity;
import com.draredor.matka.R;

import confetti.EmitterConfig;
import confetti.Friction;
import confetti.ParticleSystem;
import confetti.Renderer;

import timing.TimingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shapes.Shape;
import shapes.Size;
import shapes.Sizes;

import com.android.volley.RequestQueue;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import net.RequestQueues;

/**
 * Every listener below is built with this activity, and the view fields are public and assigned in
 * onCreate, so they hold null until onCreate has run.
 */
public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public TextView titleText;
    public TextView nameText;
    public TextView clickTitleText;
    public TextView marqueeText;
    public LinearLayout ratesLayout;
    public LinearLayout historyLayout;
    public LinearLayout starlineLayout;
    public LinearLayout shareLayout;
    public LinearLayout depositLayout;
    public LinearLayout withdrawLayout;
    public LinearLayout playLayout;
    public LinearLayout gameLayout;
    public LinearLayout bidLayout;
    public LinearLayout resultLayout;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ImageView menuImage;
    /**
     * Assigned in onCreate. The telegram and wallet checks read through this field, while the
     * click_title and whatsapp reads reopen the same file by name.
     */
    public SharedPreferences preferences;
    public ImageView bannerImage;
    public TextView subtitleText;
    public View profileview;
    public View walletview;
    public View cardView;
    public TextView walletText;
    public LinearLayout chartLayout;
    public LinearLayout ticketLayout;
    public LinearLayout rulesLayout;
    public LinearLayout homeLayout;
    public LinearLayout bonusLayout;
    public LinearLayout supportLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public final ArrayList itemList = new ArrayList<>();
    public LinearLayout joinLayout;
    public LinearLayout referLayout;
    public LinearLayout upiLayout;
    public LinearLayout bankLayout;
    public RelativeLayout promoLayout;
    public LinearLayout telegramLayout;
    public LinearLayout logoutLayout;
    public LinearLayout contactLayout;
    /**
     * Assigned near the end of onCreate; fetchData sends to whatever this holds, so a fetchData
     * call made before that point would read null.
     */
    public String baseUrl;
    public LinearLayout clickLayout;
    public TextView whatsappText;
    public TextView whatsappSubText;
    public LinearLayout shareAppLayout;
    public LinearLayout rateAppLayout;
    public LinearLayout privacyLayout;
    public LinearLayout termsLayout;

    public MainActivity() {
        new Handler();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Checks.checkParameter(newBase, "newBase");
        String language = LocaleUtils.getSavedLanguage(newBase);
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, language));
    }

    /**
     * Each call creates a new RequestQueue and one ApiRequest. The request gets two separate
     * MainListener instances as its listener and error listener, the code 10, and a RetryPolicy
     * built with 0, which is assigned before the request is queued.
     */
    public final void fetchData() {
        RequestQueue requestQueue = RequestQueues.newQueue(getApplicationContext());
        String url = this.baseUrl;
        MainListener listener = new MainListener(this);
        MainListener errorListener = new MainListener(this);
        ApiRequest jsonObjectRequest = new ApiRequest(this, url, listener, errorListener, 10);
        RetryPolicy retryPolicy = new RetryPolicy(0);
        jsonObjectRequest.retryPolicy = retryPolicy;
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public final void onBackPressed() {
        Checks.checkNotNull(drawerLayout);
        // An open start-side drawer consumes the press; the default back handling runs only when
        // it is closed. closeDrawers closes every open drawer, not just the start one.
        boolean isDrawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (isDrawerOpen) {
            Checks.checkNotNull(drawerLayout);
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, since lookups on an activity with no content
        // view return null.
        setContentView(2131427378);
        final String TAG = "Button Clicked";
        Intent intent = this.getIntent();
        // The extra defaults to false when absent, so the confetti runs only for intents that set
        // congrats to true.
        boolean congrats = intent.getBooleanExtra("congrats", false);
        KonfettiView konfetti = (KonfettiView) this.findViewById(2131231072);
        if (congrats) {
            List colors = Lists.asList(new Integer[]{16572810, 16740973, 16003181, 11832815});
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            Checks.checkParameter(timeUnit, "timeUnit");
            TimingConfig timingConfig = new TimingConfig();
            // Converting from MILLISECONDS to MILLISECONDS leaves the value unchanged, so
            // durationMillis is 100.
            long millis = timeUnit.convert(100L, timeUnit);
            timingConfig.durationMillis = millis;
            // millis / 30 is long integer division done before the float divide: 100 / 30 = 3,
            // then 3 / 1000.0F = 0.003F.
            timingConfig.secondsPerFrame = millis / 30 / 1000.0F;
            Friction friction = new Friction(0.3);
            List shapes = Lists.asList(new Shape[]{Shape.CIRCLE, Shape.SQUARE, Shape.LINE});
            Size[] sizesArray = new Size[]{Sizes.SMALL, Sizes.LARGE};
            Iterable sizes = Lists.asList(sizesArray);
            Renderer renderer = new Renderer();
            konfetti.getClass();
            ArrayList particleSystems = konfetti.particleSystems;
            // The list is presized from Lists.sizeOrDefault, then filled by iterating, so
            // EmitterConfig receives an ArrayList holding SMALL then LARGE.
            int sizeCount = Lists.sizeOrDefault(sizes);
            ArrayList sizeList = new ArrayList<>(sizeCount);
            for (Size size : (Iterable<Size>) sizes) {
                sizeList.add(size);
            }
            // The arguments are positional: shapes, colors, the copied size list, friction,
            // renderer and timingConfig are the objects built above, in that order.
            EmitterConfig emitterConfig = new EmitterConfig(0, 360, 0.3F, 40.0F, 0.9F, shapes, colors, sizeList, 500L, true, friction, 0, renderer, timingConfig);
            // Density is taken from the system resources rather than this activity's resources, so
            // it reflects the device display metrics.
            float density = Resources.getSystem().getDisplayMetrics().density;
            particleSystems.add(new ParticleSystem(emitterConfig, density));
            konfetti.invalidate();
        }

        // A cast on any of these lookups throws ClassCastException if the id belongs to a view of
        // another type.
        this.subtitleText = (TextView)this.findViewById(2131231228);
        this.titleText = (TextView)this.findViewById(2131231501);
        this.nameText = (TextView)this.findViewById(2131231188);
        this.profileview = this.findViewById(2131231294);
        this.walletview = this.findViewById(2131231521);
        this.cardView = this.findViewById(2131231498);
        this.gameLayout = (LinearLayout)this.findViewById(2131231012);
        this.resultLayout = (LinearLayout)this.findViewById(2131231013);
        this.playLayout = (LinearLayout)this.findViewById(2131230793);
        this.chartLayout = (LinearLayout)this.findViewById(2131231533);
        this.bidLayout = (LinearLayout)this.findViewById(2131230819);
        this.starlineLayout = (LinearLayout)this.findViewById(2131231487);
        this.historyLayout = (LinearLayout)this.findViewById(2131231038);
        this.ratesLayout = (LinearLayout)this.findViewById(2131230889);
        this.withdrawLayout = (LinearLayout)this.findViewById(2131231358);
        this.depositLayout = (LinearLayout)this.findViewById(2131231302);
        this.shareLayout = (LinearLayout)this.findViewById(2131231104);
        this.navigationView = (NavigationView)this.findViewById(2131231229);
        this.bannerImage = (ImageView)this.findViewById(2131231100);
        this.menuImage = (ImageView)this.findViewById(2131230814);
        RelativeLayout bannerLayout = (RelativeLayout) findViewById(2131231239);
        this.walletText = (TextView)this.findViewById(2131230817);
        this.ticketLayout = (LinearLayout)this.findViewById(2131231522);
        this.rulesLayout = (LinearLayout)this.findViewById(2131231532);
        this.homeLayout = (LinearLayout)this.findViewById(2131230792);
        this.bonusLayout = (LinearLayout)this.findViewById(2131231291);
        this.supportLayout = (LinearLayout)this.findViewById(2131231287);
        View headerView = findViewById(2131230850);
        LinearLayout headerLayout = (LinearLayout)headerView;
        View foundView = findViewById(2131231309);
        this.recyclerView = (RecyclerView)foundView;
        foundView = findViewById(2131231423);
        this.swipeRefreshLayout = (SwipeRefreshLayout)foundView;
        foundView = findViewById(2131231499);
        this.marqueeText = (TextView)foundView;
        foundView = findViewById(2131230967);
        this.drawerLayout = (DrawerLayout)foundView;
        foundView = findViewById(2131231525);
        LinearLayout joinTextLayout = (LinearLayout)foundView;
        View telegramFound = findViewById(2131231438);
        this.telegramLayout = (LinearLayout)telegramFound;

        View joinFound = findViewById(2131231439);
        this.joinLayout = (LinearLayout)joinFound;

        View referFound = findViewById(2131230734);
        this.referLayout = (LinearLayout)referFound;

        View whatsappFound = findViewById(2131231527);
        this.whatsappText = (TextView)whatsappFound;
        View whatsappSubFound = findViewById(2131231528);
        this.whatsappSubText = (TextView)whatsappSubFound;

        View promoFound = findViewById(2131230851);
        this.promoLayout = (RelativeLayout)promoFound;

        View clickTitleFound = findViewById(2131230878);
        clickTitleText = (TextView)clickTitleFound;
        View clickFound = findViewById(2131230877);
        this.clickLayout = (LinearLayout)clickFound;
        // The same file name is reopened later for click_title and whatsapp; with MODE_PRIVATE it
        // is readable only by this app.
        final SharedPreferences matkaPreferences = this.getSharedPreferences("matka", MODE_PRIVATE);
        this.preferences = matkaPreferences;

        View refreshView = this.swipeRefreshLayout;
        Checks.checkNotNull(refreshView);
        // At start the refresh container is hidden and the banner is shown.
        refreshView.setVisibility(View.GONE);

        ImageView bannerView = bannerImage;
        Checks.checkNotNull(bannerView);
        bannerView.setVisibility(View.VISIBLE);

        SwipeRefreshLayout refreshLayout = swipeRefreshLayout;
        Checks.checkNotNull(refreshLayout);
        // A third MainListener instance, separate from the two that fetchData creates per request.
        refreshLayout.setOnRefreshListener(new MainListener(this));

        View homeView = homeLayout;
        Checks.checkNotNull(homeView);
        // A view keeps only its latest click listener. homeLayout later gets MenuClickListener 2
        // through homebtn, which has the same id, and finally NavClickListener 9, so code 28 never
        // stays in effect.
        homeView.setOnClickListener(new MenuClickListener(this, 28));

        View playView = playLayout;
        Checks.checkNotNull(playView);
        // Replaced below by NavClickListener 6 on the same playLayout, which is the listener that
        // stays.
        playView.setOnClickListener(new NavClickListener(this, 0));

        View rulesView = rulesLayout;
        Checks.checkNotNull(rulesView);
        // Replaced later by MenuClickListener 4 through rulesbtn (same id) and finally by
        // NavClickListener 10.
        rulesView.setOnClickListener(new NavClickListener(this, 1));

        Log.e(TAG, profileview == null ? "Profile not found" : "Profile found");

        View profileView = profileview;

        // profileview is handled without Checks.checkNotNull: when the layout lacks it, no
        // listener is set and onCreate carries on.
        if (profileView != null) {
            profileView.setOnClickListener(new NavClickListener(this, 2));
        } else {
            Log.e(TAG, "Profile not found");
        }

        View walletView = walletview;
        Checks.checkNotNull(walletView);
        // Replaced further down by NavClickListener 8 on the same walletview.
        walletView.setOnClickListener(new NavClickListener(this, 3));

        View gameView = gameLayout;
        Checks.checkNotNull(gameView);
        gameView.setOnClickListener(new NavClickListener(this, 4));

        View resultView = resultLayout;
        Checks.checkNotNull(resultView);
        resultView.setOnClickListener(new NavClickListener(this, 5));

        View playAgainView = playLayout;
        Checks.checkNotNull(playAgainView);
        playAgainView.setOnClickListener(new NavClickListener(this, 6));

        View chartView = chartLayout;
        Checks.checkNotNull(chartView);
        // Replaced further down by NavClickListener 11 on the same chartLayout.
        chartView.setOnClickListener(new NavClickListener(this, 7));

        View bidView = bidLayout;
        Checks.checkNotNull(bidView);
        bidView.setOnClickListener(new MenuClickListener(this, 17));

        View historyView = historyLayout;
        Checks.checkNotNull(historyView);
        historyView.setOnClickListener(new MenuClickListener(this, 19));

        View ratesView = ratesLayout;
        Checks.checkNotNull(ratesView);
        ratesView.setOnClickListener(new MenuClickListener(this, 20));

        View starlineView = starlineLayout;
        Checks.checkNotNull(starlineView);
        starlineView.setOnClickListener(new MenuClickListener(this, 21));

        View depositView = depositLayout;
        Checks.checkNotNull(depositView);
        depositView.setOnClickListener(new MenuClickListener(this, 22));

        View withdrawView = withdrawLayout;
        Checks.checkNotNull(withdrawView);
        withdrawView.setOnClickListener(new MenuClickListener(this, 23));

        View shareView = shareLayout;
        Checks.checkNotNull(shareView);
        shareView.setOnClickListener(new MenuClickListener(this, 24));

        View navView = navigationView;
        Checks.checkNotNull(navView);
        // Raises the navigation view above its siblings in the parent's drawing and touch order.
        navView.bringToFront();

        View menuView = menuImage;
        Checks.checkNotNull(menuView);
        menuView.setOnClickListener(new MenuClickListener(this, 25));

        View joinView = joinLayout;
        Checks.checkNotNull(joinView);
        joinView.setOnClickListener(new MenuClickListener(this, 26));

        SharedPreferences prefs = preferences;
        Checks.checkNotNull(prefs);
        // Any value other than "1", including the default "0" for a missing key, hides the
        // telegram row and leaves it without this click listener.
        String isTelegramEnabled = prefs.getString("telegram", "0");
        if (Checks.areEqual(isTelegramEnabled, "1")) {
            View telegramView = telegramLayout;
            Checks.checkNotNull(telegramView);
            telegramView.setVisibility(View.VISIBLE);

            View telegramClickView = telegramLayout;
            Checks.checkNotNull(telegramClickView);
            telegramClickView.setOnClickListener(new MenuClickListener(this, 27));
        } else {
            View telegramHideView = telegramLayout;
            Checks.checkNotNull(telegramHideView);
            telegramHideView.setVisibility(View.GONE);
        }
        TextView marqueeView = marqueeText;
        Checks.checkNotNull(marqueeView);
        // A TextView marquee scrolls only while the view is selected or focused, so selecting it
        // starts the scroll.
        marqueeView.setSelected(true);

        TextView clickTitleView = clickTitleText;
        Checks.checkNotNull(clickTitleView);
        // Reopens the preferences file by name instead of using the preferences field; the default
        // applies when click_title is absent.
        String clickText = getSharedPreferences("matka", MODE_PRIVATE).getString("click_title", "");
        clickTitleView.setText(clickText);

        View clickView = clickLayout;
        Checks.checkNotNull(clickView);
        clickView.setOnClickListener(new MenuClickListener(this, 15));

        View findViewById = findViewById(2131231363);
        // Each of the five shine views gets its own Animation instance, because
        // startShineAnimation loads a new one per call. The check messages name the resource ids
        // being looked up.
        Checks.checkExpressionValue(findViewById, "findViewById(R.id.shine_above1)");
        startShineAnimation(findViewById);
        View shineView = this.findViewById(2131231364);
        Checks.checkExpressionValue(shineView, "findViewById(R.id.shine_above2)");
        startShineAnimation(shineView);
        shineView = this.findViewById(2131231359);
        Checks.checkExpressionValue(shineView, "findViewById(R.id.shine)");
        startShineAnimation(shineView);
        shineView = this.findViewById(2131231360);
        Checks.checkExpressionValue(shineView, "findViewById(R.id.shine2)");
        startShineAnimation(shineView);
        shineView = this.findViewById(2131231361);
        Checks.checkExpressionValue(shineView, "findViewById(R.id.shine3)");
        startShineAnimation(shineView);
        View touchView = this.bonusLayout;
        Checks.checkNotNull(touchView);
        // Touch listeners are separate from click listeners, so these five views keep both the
        // touch effect and whichever click listener was set last.
        touchView.setOnTouchListener(new TouchEffectListener());
        touchView = this.supportLayout;
        Checks.checkNotNull(touchView);
        touchView.setOnTouchListener(new TouchEffectListener());
        touchView = this.joinLayout;
        Checks.checkNotNull(touchView);
        touchView.setOnTouchListener(new TouchEffectListener());
        touchView = this.homeLayout;
        Checks.checkNotNull(touchView);
        touchView.setOnTouchListener(new TouchEffectListener());
        touchView = this.rulesLayout;
        Checks.checkNotNull(touchView);
        touchView.setOnTouchListener(new TouchEffectListener());

        View navButton = findViewById(2131231227);
        // This view is used without a null check, so the layout must contain the id or
        // setOnClickListener throws NullPointerException.
        navButton.setOnClickListener(new MenuClickListener(this, 16));

        final DrawerHolder drawerHolder = new DrawerHolder();
        // The holder's contentView is filled before the listener is registered, and the same
        // holder object is what DrawerListener receives.
        drawerHolder.contentView = this.findViewById(2131231107);
        DrawerLayout drawer = this.drawerLayout;
        Checks.checkNotNull(drawer);
        // A scrim color of 0 is fully transparent, so the content is not dimmed while the drawer
        // is open.
        drawer.setScrimColor(0);
        drawer = this.drawerLayout;
        Checks.checkNotNull(drawer);
        drawer.addDrawerListener(new DrawerListener(drawerHolder));

        LanguageStore sessionManager = LanguageStore.getInstance(this);
        String sharedLanguage = null;
        // If getInstance returns null, sharedLanguage stays null and is still passed to
        // LocaleUtils.setLanguage before Checks.checkNotNull is reached.
        if (sessionManager != null) {
            sharedLanguage = sessionManager.getLanguage();
        }

        LocaleUtils.setLanguage(this, sharedLanguage);
        Checks.checkNotNull(sharedLanguage);
        Log.i("Loginlanguage", sharedLanguage);

        // fetchData later reads this value; since onResume follows onCreate, the URL is set before
        // the first request.
        baseUrl = "https://backend.example/api/" + getString(2131689640);

        // Several of these ids were already looked up above: 2131231525 (joinTextLayout),
        // 2131230792 (homeLayout), 2131231532 (rulesLayout) and 2131231287 (supportLayout).
        // Listeners set through these locals therefore replace, or are replaced by, others on the
        // same views.
        View fView1 = findViewById(2131231525);
        LinearLayout jointext = (LinearLayout)fView1;

        View fView2 = findViewById(2131231055);
        LinearLayout watext = (LinearLayout)fView2;

        View fView3 = findViewById(2131230792);
        LinearLayout homebtn = (LinearLayout)fView3;

        View fView4 = findViewById(2131231532);
        LinearLayout rulesbtn = (LinearLayout)fView4;

        View fView7 = findViewById(2131231287);
        LinearLayout supporttext = (LinearLayout)fView7;

        TextView whatsappView = whatsappText;
        Checks.checkNotNull(whatsappView);
        // Both WhatsApp text views show the same stored value, read twice from the file; with no
        // whatsapp key the default is null.
        String whatsappnumber = getSharedPreferences("matka", MODE_PRIVATE).getString("whatsapp", null);
        whatsappView.setText(whatsappnumber);
        TextView whatsappSubView = whatsappSubText;
        Checks.checkNotNull(whatsappSubView);
        SharedPreferences whatsappSubtext = getSharedPreferences("matka", MODE_PRIVATE);
        whatsappnumber = whatsappSubtext.getString("whatsapp", null);
        whatsappSubView.setText(whatsappnumber);

        watext.setOnClickListener(new MenuClickListener(this, 10));
        jointext.setOnClickListener(new MenuClickListener(this, 1));
        homebtn.setOnClickListener(new MenuClickListener(this, 2));
        supporttext.setOnClickListener(new MenuClickListener(this, 3));
        // homebtn and rulesbtn are overridden again below by NavClickListener 9 and 10, while
        // supporttext's code 3 is overridden by NavClickListener 12.
        rulesbtn.setOnClickListener(new MenuClickListener(this, 4));

        this.shareAppLayout = (LinearLayout) findViewById(2131231093);
        this.rateAppLayout = (LinearLayout) findViewById(2131231096);
        this.privacyLayout = (LinearLayout) findViewById(2131231095);
        this.termsLayout = (LinearLayout) findViewById(2131231094);

        View menuItemView = shareAppLayout;
        Checks.checkNotNull(menuItemView);
        menuItemView.setOnClickListener(new MenuClickListener(this, 11));
        menuItemView = rateAppLayout;
        Checks.checkNotNull(menuItemView);
        menuItemView.setOnClickListener(new MenuClickListener(this, 12));
        menuItemView = privacyLayout;
        Checks.checkNotNull(menuItemView);
        menuItemView.setOnClickListener(new MenuClickListener(this, 13));
        menuItemView = termsLayout;
        Checks.checkNotNull(menuItemView);
        menuItemView.setOnClickListener(new MenuClickListener(this, 14));

        this.upiLayout = (LinearLayout) findViewById(2131231225);
        this.bankLayout = (LinearLayout) findViewById(2131231270);
        this.logoutLayout = (LinearLayout) findViewById(2131231420);
        this.contactLayout = (LinearLayout) findViewById(2131231091);
        View itemView = upiLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new MenuClickListener(this, 5));
        itemView = bankLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new MenuClickListener(this, 6));
        itemView = promoLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new MenuClickListener(this, 7));
        itemView = logoutLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new MenuClickListener(this, 8));
        itemView = contactLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new MenuClickListener(this, 9));
        itemView = referLayout;
        Checks.checkNotNull(itemView);
        // referLayout was looked up early and gets its only click listener here, code 18.
        itemView.setOnClickListener(new MenuClickListener(this, 18));
        itemView = ticketLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new MenuClickListener(this, 29));
        itemView = walletview;
        Checks.checkNotNull(itemView);
        // Overrides NavClickListener 3 set earlier on this view; the four assignments after it
        // likewise have the last word for home, rules, chart and support.
        itemView.setOnClickListener(new NavClickListener(this, 8));
        itemView = homeLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new NavClickListener(this, 9));
        itemView = rulesLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new NavClickListener(this, 10));
        itemView = chartLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new NavClickListener(this, 11));
        itemView = supportLayout;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new NavClickListener(this, 12));
        itemView = cardView;
        Checks.checkNotNull(itemView);
        itemView.setOnClickListener(new NavClickListener(this, 13));
        itemView = bonusLayout;
        Checks.checkNotNull(itemView);
        // bonusLayout's click listener, code 0, sits alongside the TouchEffectListener attached
        // earlier.
        itemView.setOnClickListener(new MenuClickListener(this, 0));

        SharedPreferences walletPrefs = preferences;
        Checks.checkNotNull(walletPrefs);
        // The stored wallet string is shown when present; otherwise the text reads Loading until
        // something else writes to walletText.
        if (walletPrefs.getString("wallet", null) != null) {
            TextView walletTextView = walletText;
            Checks.checkNotNull(walletTextView);

            SharedPreferences walletValuePrefs = preferences;
            Checks.checkNotNull(walletValuePrefs);
            String walletNoopStr = walletValuePrefs.getString("wallet", null);
            walletTextView.setText(walletNoopStr);
        } else {
            TextView loadingTextView = walletText;
            Checks.checkNotNull(loadingTextView);
            String walletLoadingStr = "Loading";
            loadingTextView.setText(walletLoadingStr);
        }
    }

    @Override
    public final void onResume() {
        // Also the first fetch, right after onCreate.
        fetchData();
        super.onResume();
    }

    /**
     * Loads a new Animation from R.anim.shine on each call, starts it on the view, and gives
     * ShineAnimationListener both that view and that same animation instance.
     */
    public final void startShineAnimation(View view) {
        try {
            Animation shineAnimation = AnimationUtils.loadAnimation(this, R.anim.shine);
            view.startAnimation(shineAnimation);
            shineAnimation.setAnimationListener(new ShineAnimationListener(view, shineAnimation));
        } catch (Exception e) {
            String message = e.getMessage();
            Checks.checkNotNull(message);
            Log.e("Error: ", message);
            // GONE also removes the view's layout space. Failing this way keeps the exception from
            // propagating into onCreate, and the remaining shine views are still set up.
            view.setVisibility(View.GONE);
        }
    }
}
