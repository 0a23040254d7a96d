package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.core.graphics.Insets;
import androidx.core.view.*;
import androidx.fragment.app.*;
import app.bridge.Delegate;
import app.resource.WrappedResource;
import app.ui.ActionClickListener;
import menu.*;
import textfield.*;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Issue 9: library code merged into app classes runs as written. */
@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {

    private final Activity ctx = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Makes a new mode-1 Delegate over the target on every call, so each use below starts from its
     * own wrapper.
     */
    private static Delegate d(Object target) {
        return new Delegate(1, target);
    }

    /**
     * Runs main-looper work due within ms of fake time, so posted delays can be stepped to the
     * exact millisecond.
     */
    private static void idle(long ms) {
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    @Test
    public void delegateOverBundle() {
        Bundle b = new Bundle();
        // Read as key, value pairs; gcm.notification.x and gcm.n.x are both answered by a gcm.n.x
        // lookup, as the first assertion shows.
        String[] kv = {"gcm.notification.e", "1", "gcm.notification.b", "Lo", "gcm.n.i", "7", "gcm.n.x", "x", "gcm.n.m_loc_key",
            "network_available_sign_in_detailed", "gcm.n.m_loc_args", "[\"Cafe\"]", "gcm.n.z_loc_key", "zz", "google.c.a.e", "1", "from", "me"};
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        Delegate d = new Delegate(b);
        var r = ctx.getResources();
        assertEquals(List.of(true, "Lo", true, 7, "Cafe"), List.of(Delegate.hasNotificationFlag(b), d.getNotificationString("gcm.n.b"),
            d.getBooleanNotificationParam("gcm.n.e"), d.getIntegerNotificationParam("gcm.n.i"), d.getLocalizedNotificationString(r, "android", "gcm.n.m")));
        // A non-numeric value gives null rather than throwing, and a loc key naming no resource
        // also gives null.
        assertTrue(d.getIntegerNotificationParam("gcm.n.x") == null && d.getJsonArrayNotificationParam("gcm.n.x") == null
            && d.getLocalizedNotificationString(r, "android", "gcm.n.z") == null);
        // Only keys outside the notification prefixes survive the filter.
        assertEquals(Set.of("google.c.a.e", "from"), d.copyFilteredExtras().keySet());
    }

    @Test
    public void delegateOtherKinds() {
        var got = new ArrayList<Object>();
        var req = new request.QueuedRequest();
        // The request is marked delivered at once, but the listener runs only after the looper
        // idles.
        new Delegate(new Handler(Looper.getMainLooper())).postResponse(req, null, (r, o) -> got.add(r));
        assertTrue(req.responseDelivered && got.isEmpty());
        idle(0);
        assertEquals(List.of(req), got);

        var f = new future.PendingFuture();
        var first = new Exception();
        d(f).setException(first);
        // A second failure is ignored, so the future keeps the first exception.
        d(f).setException(new Exception());
        assertSame(first, ((resolvable.Failure) f.value).exception);

        var fm = new FragmentManagerState();
        fm.fragmentStore.fragments.put("in", new Fragment());
        fm.launchedFragments.add(new LaunchedFragmentInfo("in"));
        fm.launchedFragments.add(new LaunchedFragmentInfo("out"));
        // Three results with one unknown fragment: the log must name the unknown one and report
        // missing permissions, never mention the known one.
        for (int i = 0; i < 3; i++) d(fm).onActivityResult(Map.of("p", true));
        String log = org.robolectric.shadows.ShadowLog.getLogsForTag("FragmentManager").toString();
        assertTrue(log.matches("(?s).*unknown Fragment out.*No permissions.*") && !log.contains("Fragment in"));

        MenuImpl root = new MenuImpl();
        SubMenuImpl sub = new SubMenuImpl(root, new MenuItemEntry(5));
        var p = new widget.OverflowMenuPresenter(root);
        p.callback = new PresenterCallback() {
            public void onCloseMenu(MenuImpl m, boolean all) { got.add(m); }
            public boolean onOpenSubMenu(MenuImpl m) { return m == sub; }
        };
        // Closing a submenu with all set also closes the root menu and forwards the submenu to the
        // callback.
        d(p).onCloseMenu(sub, true);
        // Opening succeeds only for the submenu the callback accepts, and records its item id 5.
        assertTrue(root.closed && got.contains(sub) && !d(p).onOpenSubMenu(root) && d(p).onOpenSubMenu(sub) && p.openSubMenuId == 5);

        var popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
        MenuImpl next = new MenuImpl();
        popup.showingMenus.add(new ShownMenuInfo(root));
        popup.showingMenus.add(new ShownMenuInfo(next));
        Delegate hover = d(popup);
        // Enter then exit must cancel the pending close: next is still open after 200 ms.
        hover.onItemHoverEnter(root, sub.item);
        hover.onItemHoverExit(root, null);
        idle(200);
        assertFalse(next.closed);
        // Re-entering schedules closing the next menu exactly 200 ms later; 199 ms is too early,
        // one more closes it.
        hover.onItemHoverEnter(root, sub.item);
        idle(199);
        assertFalse(next.closed);
        idle(1);
        assertTrue(next.closed);

        // Width 300 with padding 10/20 gives parent start 10 and end 280. Child start is 100 - 8
        // decor - 4 margin = 88. Child end is 200 + 6 + 3 = 209.
        var lc = new recycler.LayoutController(new FrameLayout(ctx));
        lc.host.setPadding(10, 0, 20, 0);
        lc.width = 300;
        var lp = new recycler.ItemLayoutParams(0, 0);
        lp.decorInsets.set(8, 0, 6, 0);
        lp.setMargins(4, 0, 3, 0);
        View child = new View(ctx);
        child.setLayoutParams(lp);
        child.layout(100, 0, 200, 10);
        Delegate bc = d(lc);
        assertEquals(List.of(10, 280, 88, 209), List.of(bc.getParentStart(), bc.getParentEnd(), bc.getChildStart(child), bc.getChildEnd(child)));

        var scrim = new com.mikepenz.materialize.view.ScrimInsetsFrameLayout(ctx);
        WindowInsetsCompat in = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // The insets are consumed (top 0 in the result), stored raw in insets, and the view still
        // does not draw.
        assertTrue(d(scrim).onApplyWindowInsets(scrim, in).getSystemWindowInsetTop() == 0 && scrim.insets.equals(new Rect(1, 2, 3, 4)) && scrim.willNotDraw());

        var edit = new androidx.appcompat.widget.AppCompatEditText(ctx);
        Delegate content = new Delegate(android.net.Uri.parse("content://x"), new ClipDescription("i", new String[] {"image/png"}), null);
        var taken = new ArrayList<ContentInfoCompat>();
        // Returning null consumes the content, which is what lets commitContent report true.
        ViewCompat.setOnReceiveContentListener(edit, new String[] {"image/*"}, (v, i) -> taken.add(i) ? null : i);
        assertTrue(d(edit).commitContent(content, 1, null));
        // The consumed content carries the input content info in its extras.
        assertNotNull(taken.get(0).getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }

    @Test
    public void actionClickListenerModes3To11() {
        MenuImpl menu = new MenuImpl();
        MenuItemEntry a = new MenuItemEntry(1);
        a.checkable = true;
        a.callback = () -> { };
        var rows = new navigation.NavMenuAdapter(List.of(a));
        var view = new com.google.android.material.internal.NavigationMenuItemView(ctx);
        view.initialize(a);
        new ActionClickListener(3, new navigation.NavMenuPresenter(menu, rows)).onClick(view);
        assertTrue(a.checked && menu.closed && !rows.updateSuspended && rows.rows.equals(List.of(a)));

        var layout = new com.google.android.material.textfield.TextInputLayout(ctx);
        EditText field = new EditText(ctx);
        layout.addView(field);
        field.setText("secret");
        field.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        // Mode 6 drops the password transformation but keeps the caret at 3.
        new ActionClickListener(6, new PasswordIconHandler(layout)).onClick(null);
        assertTrue(field.getTransformationMethod() == null && field.getSelectionEnd() == 3);
        new ActionClickListener(4, new ClearTextIconHandler(layout)).onClick(null);
        assertEquals(0, field.length());

        var picker = new com.google.android.material.datepicker.MaterialCalendar();
        // Mode 7 switches calendarSelector to 2.
        new ActionClickListener(7, picker).onClick(null);
        assertEquals(2, picker.calendarSelector);

        var said = new ArrayList<Integer>();
        var dialog = new android.app.Dialog(ctx);
        dialog.show();
        var alert = new alert.AlertButtonController(dialog);
        alert.secondaryButton = new Button(ctx);
        alert.secondaryMessage = alert.handler.obtainMessage(-2, (DialogInterface.OnClickListener) (di, w) -> said.add(w));
        // Clicking once with the button and once with null must yield a single -2 callback and a
        // dismissed dialog.
        for (View v : new View[] {alert.secondaryButton, null}) new ActionClickListener(9, alert).onClick(v);
        idle(0);
        assertTrue(said.equals(List.of(-2)) && !dialog.isShowing());
    }

    @Test
    public void wrappedResource() {
        File file = new File("x") { };
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        WrappedResource f = new WrappedResource(file), bm = new WrappedResource(bitmap), by = new WrappedResource(new byte[3]);
        // Sizes: a File counts 1, a 10x10 ARGB_8888 bitmap 10*10*4 = 400 bytes, and a byte array
        // its length 3.
        assertEquals(List.of(1, 400, 3, file.getClass(), Bitmap.class, byte[].class, file, bitmap), List.of(f.getSize(), bm.getSize(),
            by.getSize(), f.getResourceClass(), bm.getResourceClass(), by.getResourceClass(), f.get(), bm.get()));
        // Null input is refused with this exact message.
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> new WrappedResource((File) null)).getMessage());
        assertThrows(NullPointerException.class, () -> new WrappedResource((byte[]) null));
    }
}
