package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.fragment.app.*;
import app.bridge.Delegate;
import app.resource.WrappedResource;
import app.ui.ActionClickListener;
import alert.AlertButtonController;
import com.google.android.material.datepicker.j_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;
import menu.*;
import navigation.*;
import recycler.*;
import request.QueuedRequest;
import response.ResponseResult;
import textfield.*;
import viewsupport.*;
import java.io.File;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** Issue 9: the library code merged into app classes runs as written. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    private final Activity ctx = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();

    /** Answers each query with its selection and first argument. */
    public static class Echo extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {"q"});
            c.addRow(new Object[] {s + "|" + a[0]});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Delegate d(Object target) {
        return new Delegate(1, target);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void delegateOverBundle() {
        Bundle b = new Bundle();
        String[] kv = {"gcm.notification.e", "1", "gcm.n.title", "Hi", "gcm.notification.body", "Long", "gcm.n.flag", "TRUE",
            "gcm.n.count", "7", "gcm.n.bad", "x", "gcm.n.arr", "[1,\"a\"]", "gcm.n.msg_loc_key", "network_available_sign_in_detailed",
            "gcm.n.msg_loc_args", "[\"Cafe\"]", "gcm.n.none_loc_key", "no_such_string", "google.c.a.e", "1", "from", "me"};
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        Delegate d = new Delegate(b);
        b.putString("gcm.n.title", "changed");
        assertTrue(Delegate.hasNotificationFlag(b));
        b.putString("gcm.notification.e", "true");
        assertFalse(Delegate.hasNotificationFlag(b));
        assertEquals("Hi", d.getNotificationString("gcm.n.title"));
        assertEquals("Long", d.getNotificationString("gcm.n.body"));
        assertTrue(d.getBooleanNotificationParam("gcm.n.flag"));
        assertFalse(d.getBooleanNotificationParam("gcm.n.missing"));
        assertEquals(Integer.valueOf(7), d.getIntegerNotificationParam("gcm.n.count"));
        assertNull(d.getIntegerNotificationParam("gcm.n.bad"));
        assertEquals(2, d.getJsonArrayNotificationParam("gcm.n.arr").length());
        assertNull(d.getJsonArrayNotificationParam("gcm.n.bad"));
        android.content.res.Resources res = ctx.getResources();
        assertEquals("Hi", d.getLocalizedNotificationString(res, "android", "gcm.n.title"));
        assertEquals("Cafe", d.getLocalizedNotificationString(res, "android", "gcm.n.msg"));
        assertNull(d.getLocalizedNotificationString(res, "android", "gcm.n.none"));
        assertEquals(new HashSet<>(Arrays.asList("google.c.a.e", "from")), d.copyFilteredExtras().keySet());
        assertEquals(kv.length / 2, ((Bundle) d.target).size());
    }

    @Test
    public void delegateOtherKinds() {
        Delegate sets = new Delegate(0);
        Set view = sets.snapshotSet();
        ((HashSet) sets.target).add("a");
        assertTrue(view.contains("a"));

        Uri uri = Uri.parse("content://lib.test/x");
        assertNull(new Delegate(ctx, uri).query(uri, null, new String[] {"q"}));
        new Delegate(ctx, uri).close();
        Robolectric.setupContentProvider(Echo.class, "lib.test");
        Delegate client = new Delegate(ctx, uri);
        Cursor cursor = client.query(uri, null, new String[] {"q"});
        assertTrue(cursor.moveToFirst() && cursor.getString(0).equals("query = ?|q"));
        cursor.close();
        client.close();

        QueuedRequest req = new QueuedRequest();
        ResponseResult result = new ResponseResult();
        List<Object> got = new ArrayList<>();
        new Delegate(new Handler(Looper.getMainLooper())).postResponse(req, result, (r, o) -> got.add(o));
        assertTrue(req.responseDelivered && got.isEmpty() && req.markers.equals(List.of("post-response")));
        idle(0);
        assertEquals(List.of(result), got);

        future.PendingFuture f = new future.PendingFuture();
        Exception first = new Exception("1");
        d(f).setException(first);
        d(f).setException(new Exception("2"));
        assertSame(first, ((resolvable.Failure) f.value).exception);

        FragmentManagerState fm = new FragmentManagerState();
        fm.c.fragments.put("known", new Fragment());
        fm.w.add(new B_2("known"));
        fm.w.add(new B_2("gone"));
        Map<String, Boolean> grants = new LinkedHashMap<>();
        grants.put("p1", true);
        grants.put("p2", false);
        Delegate perms = d(fm);
        perms.onActivityResult(grants);
        assertEquals("gone", fm.w.peekFirst().b);
        perms.onActivityResult(grants);
        perms.onActivityResult(grants);
        String log = ShadowLog.getLogsForTag("FragmentManager").toString();
        assertTrue(log.contains("unknown Fragment gone") && log.contains("No permissions were requested"));
        assertFalse(log.contains("Fragment known"));

        MenuImpl root = new MenuImpl();
        SubMenuImpl sub = new SubMenuImpl(root, new MenuItemEntry(5));
        widget.OverflowMenuPresenter presenter = new widget.OverflowMenuPresenter(root);
        List<MenuImpl> told = new ArrayList<>();
        presenter.callback = new PresenterCallback() {
            public void onCloseMenu(MenuImpl m, boolean all) { told.add(m); }
            public boolean onOpenSubMenu(MenuImpl m) { return told.add(m); }
        };
        Delegate menus = d(presenter);
        menus.onCloseMenu(sub, true);
        assertTrue(root.closed && !menus.onOpenSubMenu(root) && menus.onOpenSubMenu(sub));
        assertEquals(5, presenter.openSubMenuId);
        assertEquals(List.of(sub, sub), told);

        CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
        MenuImpl shown = new MenuImpl(), next = new MenuImpl();
        popup.showingMenus.add(new ShownMenuInfo(shown));
        popup.showingMenus.add(new ShownMenuInfo(next));
        Delegate hover = d(popup);
        hover.onItemHoverEnter(shown, null);
        hover.onItemHoverExit(shown, null);
        idle(300);
        hover.onItemHoverEnter(shown, new MenuItemEntry(1));
        idle(199);
        assertFalse(next.closed);
        idle(1);
        assertTrue(next.closed);

        FrameLayout host = new FrameLayout(ctx);
        host.setPadding(10, 0, 20, 0);
        View child = new View(ctx);
        host.addView(child);
        ItemLayoutParams lp = new ItemLayoutParams(100, 10);
        lp.decorInsets.set(8, 0, 6, 0);
        lp.setMargins(4, 0, 3, 0);
        child.setLayoutParams(lp);
        child.layout(100, 0, 200, 10);
        LayoutController lc = new LayoutController(host);
        lc.width = 300;
        Delegate bounds = d(lc);
        assertEquals(List.of(10, 280, 88, 209), List.of(bounds.getParentStart(), bounds.getParentEnd(), bounds.getChildStart(child), bounds.getChildEnd(child)));

        ScrimInsetsFrameLayout scrim = new ScrimInsetsFrameLayout(ctx);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        WindowInsetsCompat left = d(scrim).onApplyWindowInsets(scrim, insets);
        assertTrue(scrim.c.equals(new Rect(1, 2, 3, 4)) && scrim.willNotDraw() && left.getSystemWindowInsetTop() == 0);

        ClipData clip = ClipData.newPlainText("t", "hello");
        Delegate api31 = new Delegate(clip, 2);
        api31.setFlags(1);
        api31.setLinkUri(Uri.parse("https://l"));
        ContentPayload p = api31.build();
        assertTrue(p.platform != null && p.source == 2 && p.flags == 1 && p.linkUri.toString().equals("https://l"));
        LegacyContentBuilder legacy = new LegacyContentBuilder();
        legacy.clip = clip;
        legacy.setFlags(1);
        p = legacy.build();
        assertTrue(p.platform == null && p.clip == clip && p.flags == 1);

        AppCompatEditText edit = new AppCompatEditText(ctx);
        Delegate content = new Delegate(Uri.parse("content://lib.test/i"), new ClipDescription("i", new String[] {"image/png"}), null);
        assertFalse(d(edit).commitContent(content, 1, null));
        List<ContentInfoCompat> taken = new ArrayList<>();
        ViewCompat.setOnReceiveContentListener(edit, new String[] {"image/*"}, (v, in) -> taken.add(in) ? null : in);
        assertTrue(d(edit).commitContent(content, 1, null));
        assertEquals(2, taken.get(0).getSource());
        assertNotNull(taken.get(0).getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        android.content.res.AssetManager assets = ctx.getAssets();
        assertSame(assets, ((loader.AssetLoader) new Delegate(28, assets).build(null)).assetManager);
        assertEquals(7, ((loader.DelegatingLoader) new Delegate(29).build(null)).source.kind);
        assertEquals("a", ((com.bumptech.glide.load.data.k_2) new Delegate(28, assets).buildFetcher(assets, "a")).path);

        support.CompositeDelegate store = new support.CompositeDelegate(0);
        state.StoreHolder holder = new state.StoreHolder(new base.DataStore(), store);
        assertSame(store, ((session.StoreHandle) d(holder).create()).delegate);

        CountDownLatch latch = new CountDownLatch(1);
        d(latch).onComplete(new async.PendingTask());
        assertEquals(0, latch.getCount());

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(10_000);
        animator.start();
        new Delegate(10, animator).onCancel();
        P_2 op = new P_2();
        d(op).onCancel();
        assertTrue(!animator.isRunning() && op.canceled);

        Fragment fragment = new Fragment();
        assertTrue(new Delegate(2, fragment).toString().endsWith("{fragment=" + fragment + "}"));
    }

    @Test
    public void actionClickListenerModes3To11() {
        MenuImpl menu = new MenuImpl();
        MenuItemEntry a = new MenuItemEntry(1), plain = new MenuItemEntry(2);
        a.checkable = true;
        List<String> ran = new ArrayList<>();
        a.callback = () -> ran.add("a");
        NavMenuAdapter adapter = new NavMenuAdapter(List.of(a, plain));
        NavMenuPresenter nav = new NavMenuPresenter(menu, adapter);
        NavigationMenuItemView row = new NavigationMenuItemView(ctx);
        row.initialize(a);
        new ActionClickListener(3, nav).onClick(row);
        assertTrue(ran.size() == 1 && a.checked && menu.closed && !adapter.updateSuspended);
        assertEquals(List.of(a, plain), adapter.rows);
        row.initialize(plain);
        new ActionClickListener(3, nav).onClick(row);
        assertSame(a, adapter.checkedItem);

        TextInputLayout layout = new TextInputLayout(ctx);
        EditText field = new EditText(ctx);
        layout.addView(field);
        field.setText("abc");
        new ActionClickListener(4, new ClearTextIconHandler(layout)).onClick(null);
        assertEquals("", field.getText().toString());

        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        ActionClickListener toggle = new ActionClickListener(6, new PasswordIconHandler(layout));
        toggle.onClick(null);
        assertTrue(field.getTransformationMethod() == null && field.getSelectionEnd() == 3);
        toggle.onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod && field.getSelectionEnd() == 3);

        TextInputLayout dropLayout = new TextInputLayout(ctx);
        AutoCompleteTextView drop = new AutoCompleteTextView(ctx);
        drop.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, new String[] {"x", "y"}));
        dropLayout.addView(drop);
        ctx.setContentView(dropLayout);
        ActionClickListener dropdown = new ActionClickListener(5, new DropdownIconHandler(dropLayout));
        dropdown.onClick(null);
        assertTrue(drop.isPopupShowing());
        dropdown.onClick(null);
        assertFalse(drop.isPopupShowing());

        j_2 picker = new j_2();
        picker.W = 2;
        new ActionClickListener(7, picker).onClick(null);
        assertEquals(1, picker.W);
        picker.W = 5;
        new ActionClickListener(7, picker).onClick(null);
        assertEquals(5, picker.W);

        assertThrows(NullPointerException.class, () -> new ActionClickListener(8, new com.google.android.material.datepicker.k_2()).onClick(null));

        List<String> said = new ArrayList<>();
        AlertButtonController alert = new AlertButtonController(new DialogInterface() {
            public void cancel() { }
            public void dismiss() { said.add("dismiss"); }
        });
        alert.secondaryButton = new Button(ctx);
        alert.secondaryMessage = alert.handler.obtainMessage(-2, (DialogInterface.OnClickListener) (d, which) -> said.add("click " + which));
        ActionClickListener buttons = new ActionClickListener(9, alert);
        buttons.onClick(alert.secondaryButton);
        buttons.onClick(alert.secondaryButton);
        buttons.onClick(new Button(ctx));
        idle(0);
        assertEquals(List.of("click -2", "dismiss", "click -2", "dismiss", "dismiss"), said);

        int[] performed = {0};
        new ActionClickListener(10, (action.ClickAction) () -> performed[0]++).onClick(null);
        assertEquals(1, performed[0]);

        Toolbar toolbar = new Toolbar(ctx);
        MenuItem item = toolbar.getMenu().add("search").setActionView(new View(ctx));
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.expandActionView();
        assertTrue(toolbar.hasExpandedActionView());
        new ActionClickListener(11, toolbar).onClick(null);
        assertFalse(toolbar.hasExpandedActionView());
    }

    @Test
    public void wrappedResource() {
        File file = new File("x") { };
        WrappedResource f = new WrappedResource(file);
        assertTrue(f.getSize() == 1 && f.getResourceClass() == file.getClass() && f.get() == file);
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        WrappedResource bm = new WrappedResource(bitmap);
        assertTrue(bm.getSize() == 400 && bm.getResourceClass() == Bitmap.class && bm.get() == bitmap);
        byte[] bytes = new byte[3];
        WrappedResource by = new WrappedResource(bytes);
        assertTrue(by.getSize() == 3 && by.getResourceClass() == byte[].class && by.get() == bytes);
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> new WrappedResource((File) null)).getMessage());
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> new WrappedResource((byte[]) null)).getMessage());
    }
}
