/*
 * Bundles many small adapters into one final class whose kind field picks a role and whose untyped
 * target holds the object that role acts on. Most instance methods cast target to the type their
 * role expects, so calling a method on an instance built for another role fails with a
 * ClassCastException. Roles include reading notification parameters from a Bundle with a
 * short-prefix to long-prefix fallback, handing input-method content to an edit text, wrapping a
 * font provider query, posting request responses, failing a pending future, routing menu hover and
 * close events, measuring recycler children, applying window insets, building platform content
 * info and producing loaders. Constructors fix kind and usually set target.
 */
package app.bridge;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.SpecialEffectsOperation;

import async.CompletionListener;
import async.PendingTask;
import async.PlatformContentInfo;
import async.TaskExecutor;

import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

import common.DeliveryCallback;

import androidx.fragment.app.Fragment;
import fragments.FragmentListener;

import future.PendingFuture;

import inputcontent.InputContentApi25;
import inputcontent.InputContentSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import loader.AssetFetcherSource;
import loader.AssetLoader;
import loader.DelegatingLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderSource;
import loader.MultiLoaderFactory;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuImpl;
import menu.MenuItemEntry;
import menu.PresenterCallback;
import menu.ShownMenuInfo;
import menu.SubMenuImpl;

import org.json.JSONArray;
import org.json.JSONException;

import providers.ValueFactory;

import recycler.BoundsCallback;
import recycler.ItemLayoutParams;
import recycler.LayoutController;

import request.QueuedRequest;

import resolvable.BaseFuture;
import resolvable.Failure;

import response.ResponseResult;

import androidx.activity.result.ActivityResultCallback;

import session.StoreHandle;

import androidx.core.os.CancellationSignal.OnCancelListener;

import state.StoreHolder;

import storage.ContextStore;

import support.CompositeDelegate;

import tasks.DeliveryTask;
import tasks.QueryWrapper;

import viewsupport.ContentBuilder;
import viewsupport.ContentInfoApi31;
import viewsupport.ContentPayload;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import viewsupport.LegacyContentBuilder;
import viewsupport.ViewSupport;

import androidx.appcompat.widget.AppCompatEditText;
import widget.MenuHoverListener;
import widget.OverflowMenuPresenter;

public final class Delegate implements FragmentListener, QueryWrapper, ContentBuilder, OnApplyWindowInsetsListener, OnCancelListener, ActivityResultCallback, BoundsCallback, CompletionListener, MenuHoverListener, PresenterCallback, ValueFactory, LoaderFactory, AssetFetcherSource {

    /**
     * Shared static slot; volatile so a write on one thread is visible to reads on other threads.
     */
    public static volatile Delegate instance;

    // Selects which role this instance plays; decides how target is interpreted.
    public final int kind;

    /**
     * Runtime type must match what the called method casts it to, for example a Bundle for the
     * notification readers or a CascadingPopup for the hover callbacks; it is not final, so it can
     * be replaced after construction.
     */
    public Object target;

    /**
     * Nothing checks that kind and target fit together; the caller must pass a target of the type
     * the intended methods cast to.
     */
    public Delegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets only kind and leaves target null, so methods that dereference target fail until it is
     * assigned; the flag argument is not used.
     */
    public Delegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * A value of exactly "1" under the short key, or under the same key rewritten to the long
     * prefix, counts as set; anything else, including a missing key, counts as unset.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Removes the six-character short prefix for log messages, e.g. "gcm.n.e" becomes "e"; keys in
     * the long form come back unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    /**
     * Accepts "1" or "true" in any case through Boolean.parseBoolean; a missing key gives null,
     * which parses to false.
     */
    public boolean getBooleanNotificationParam(String key) {
        String notificationString = getNotificationString(key);
        return "1".equals(notificationString) || Boolean.parseBoolean(notificationString);
    }

    /**
     * Copies the whole bundle, then deletes every key that neither starts with "google.c.a." nor
     * equals "from", e.g. {from, google.c.a.x, title} keeps from and google.c.a.x. Removal happens
     * on the copy while iterating the original's key set, so the set being iterated is never
     * modified.
     */
    public Bundle copyFilteredExtras() {
        Bundle bundle = new Bundle((Bundle) this.target);
        Iterator it = ((Bundle) this.target).keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public void executePendingFragmentTransactions() {
        // Target must be a FragmentActivity; queued fragment transactions run synchronously on the
        // calling thread.
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.target;
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Turns content committed by an input method into a ClipData payload and offers it to the edit
     * text in target, returning true only when performReceiveContent returns null. When the API
     * level is 25 or higher and flag 1 is set, permission is requested first, and a throw from
     * that request makes the method return false before anything is delivered.
     */
    public boolean commitContent(Delegate inputContentInfo, int flags, Bundle opts) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Flag 1 asks for a read permission grant on the content URI.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentSource) inputContentInfo.target).requestPermission();
            } catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // Read only after requestPermission has succeeded.
            InputContentInfo info = (InputContentInfo) ((InputContentSource) inputContentInfo.target).getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                // Copied so the putParcelable below does not change the caller's bundle.
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        InputContentSource source = (InputContentSource) inputContentInfo.target;
        // The clip holds a single item, the content URI, under the source's description.
        ClipData data = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
        ContentBuilder builder;
        // API 31 and higher wrap the platform ContentInfo.Builder through the kind 4 constructor;
        // older levels fill a LegacyContentBuilder directly. Both get source value 2.
        if (sdkInt >= 31) {
            builder = new Delegate(data, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = data;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(source.getLinkUri());
        builder.setExtras(opts);
        ContentPayload payload = builder.build();
        // performReceiveContent returns the part of the payload left unhandled, so null means
        // everything was taken and true is reported.
        return ViewSupport.performReceiveContent((AppCompatEditText) this.target, payload) == null;
    }

    /**
     * Returns a read-only view backed by the set, created while holding the set's monitor; later
     * additions show through the view rather than being copied.
     */
    public Set snapshotSet() {
        Set unmodifiableSet;
        synchronized ((HashSet) this.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.target);
        }
        return unmodifiableSet;
    }

    @Override // BoundsCallback
    public int getParentEnd() {
        // Right bound for children: the controller's width minus its right padding, e.g. width
        // 1080 and padding 24 give 1056.
        return ((LayoutController) this.target).width - ((LayoutController) this.target).getPaddingRight();
    }

    /**
     * A null client from the kind 3 constructor yields a null cursor instead of throwing. The
     * selection is fixed to "query = ?", so selectionArgs fills that single placeholder; a
     * RemoteException is logged and also yields null.
     */
    @Override // QueryWrapper
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override // QueryWrapper
    public void close() {
        // Does nothing when the client is null; otherwise the client is released once.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * The delivered flag is set under the request's lock before queuing, so readers holding the
     * same lock see it set; actual delivery runs later on the TaskExecutor held in target.
     */
    public void postResponse(QueuedRequest queuedRequest, ResponseResult result, DeliveryCallback callback) {
        synchronized (queuedRequest.lock) {
            queuedRequest.responseDelivered = true;
        }
        queuedRequest.addMarker("post-response");
        ((TaskExecutor) this.target).execute(new DeliveryTask(queuedRequest, result, callback, 3));
    }

    /**
     * Completes the future with a Failure only if its value is still null. The compare-and-set
     * turns a second call, or a race with a normal completion, into a no-op, and complete runs
     * only for the call that won.
     */
    public void setException(Exception exc) {
        PendingFuture pendingFuture = (PendingFuture) this.target;
        Failure failure = new Failure(exc);
        if (BaseFuture.atomicHelper.casValue(pendingFuture, null, failure)) {
            BaseFuture.complete(pendingFuture);
        }
    }

    /**
     * Lookup order is the exact key if present, then the long-prefix spelling for short-prefix
     * keys, then the exact key again, which gives null. E.g. with "gcm.n.title" absent and
     * "gcm.notification.title" present, the latter's value is returned.
     */
    public String getNotificationString(String key) {
        Bundle bundle = (Bundle) this.target;
        if (bundle.containsKey(key)) {
            return bundle.getString(key);
        }
        // Keys without the short prefix have no alternate spelling; getString returns null for a
        // missing key.
        if (!key.startsWith("gcm.n.")) {
            return bundle.getString(key);
        }
        String altKey = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
        return bundle.containsKey(altKey) ? bundle.getString(altKey) : bundle.getString(key);
    }

    /**
     * Empty or missing values give null; text such as "12a" or a number beyond int range is logged
     * with the prefix stripped and also gives null.
     */
    public Integer getIntegerNotificationParam(String key) {
        String notificationString = getNotificationString(key);
        if (!TextUtils.isEmpty(notificationString)) {
            try {
                return Integer.valueOf(Integer.parseInt(notificationString));
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + notificationString + ") into an int");
                return null;
            }
        }
        return null;
    }

    /**
     * Same pattern for JSON arrays: an empty, missing or malformed value such as "[1,2" gives
     * null, the last after a log line.
     */
    public JSONArray getJsonArrayNotificationParam(String key) {
        String notificationString = getNotificationString(key);
        if (!TextUtils.isEmpty(notificationString)) {
            try {
                return new JSONArray(notificationString);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + notificationString + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * A literal value under key wins. Otherwise key + "_loc_key" names a string resource in
     * packageName, formatted with the strings in key + "_loc_args" when that array parses. Null
     * results when neither key is set, when the resource is not found, or when formatting lacks
     * arguments.
     */
    public String getLocalizedNotificationString(Resources resources, String packageName, String key) {
        String notificationString = getNotificationString(key);
        if (!TextUtils.isEmpty(notificationString)) {
            return notificationString;
        }
        String locKey = getNotificationString(key + "_loc_key");
        String localized = null;
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        // getIdentifier returns 0 for an unknown name, which is why 0 is treated as not found.
        int identifier = resources.getIdentifier(locKey, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key + "_loc_key") + " resource not found: " + key + " Default value will be used.");
            return null;
        }
        JSONArray jsonArrayNotificationParam = getJsonArrayNotificationParam(key + "_loc_args");
        String[] formatArgs;
        if (jsonArrayNotificationParam == null) {
            formatArgs = null;
        } else {
            int length = jsonArrayNotificationParam.length();
            formatArgs = new String[length];
            for (int index = 0; index < length; index++) {
                // optString renders non-string entries as text, e.g. [3, "x"] becomes {"3", "x"}.
                formatArgs[index] = jsonArrayNotificationParam.optString(index);
            }
        }
        // With no usable args array the resource text is returned unformatted, placeholders
        // included.
        if (formatArgs == null) {
            return resources.getString(identifier);
        }
        try {
            localized = resources.getString(identifier, formatArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
        }
        return localized;
    }

    @Override // BoundsCallback
    public int getParentStart() {
        // The start bound is the left padding; layout direction is not consulted.
        return ((LayoutController) this.target).getPaddingLeft();
    }

    @Override // PresenterCallback
    public void onCloseMenu(MenuImpl menuImpl, boolean allMenusAreClosing) {
        // Closing a submenu first closes the root of its parent menu, then the event is forwarded
        // to the presenter's callback if one is set.
        if (menuImpl instanceof SubMenuImpl) {
            ((SubMenuImpl) menuImpl).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((OverflowMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menuImpl, allMenusAreClosing);
        }
    }

    @Override // MenuHoverListener
    public void onItemHoverEnter(MenuImpl menuImpl, MenuItemEntry menuItem) {
        // Cancels every pending hover runnable, finds the hovered menu among the showing ones, and
        // if found schedules a HoverRunnable 200 ms ahead carrying the next deeper shown menu when
        // there is one. A menu that is not showing gets only the cancellation.
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.handler;
        ShownMenuInfo nextInfo = null;
        // A null token removes all callbacks and messages, so hovering any item drops pending work
        // for every menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        // Linear search by identity; index becomes -1 when no entry matches.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuImpl == ((ShownMenuInfo) showingMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            if (nextIndex < popup.showingMenus.size()) {
                nextInfo = popup.showingMenus.get(nextIndex);
            }
            HoverRunnable hoverRunnable = new HoverRunnable(this, nextInfo, menuItem, menuImpl);
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            // Posting with menuImpl as the token lets onItemHoverExit cancel just this menu's
            // runnable.
            popup.handler.postAtTime(hoverRunnable, menuImpl, uptimeMillis);
        }
    }

    @Override // MenuHoverListener
    public void onItemHoverExit(MenuImpl menuImpl, MenuItemEntry menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuImpl);
    }

    @Override // PresenterCallback
    public boolean onOpenSubMenu(MenuImpl menuImpl) {
        // The presenter's own root menu returns false; any other menu is cast to SubMenuImpl, its
        // item id is stored in openSubMenuId, and the callback decides, defaulting to false when
        // absent.
        if (menuImpl == ((OverflowMenuPresenter) this.target).menu) {
            return false;
        }
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
        presenter.openSubMenuId = ((SubMenuImpl) menuImpl).item.id;
        PresenterCallback callback = presenter.callback;
        return callback != null ? callback.onOpenSubMenu(menuImpl) : false;
    }

    @Override // BoundsCallback
    public View getChildAt(int index) {
        return ((LayoutController) this.target).getChildAt(index);
    }

    @Override // BoundsCallback
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Outer right edge including decoration inset and right margin, e.g. right 500, inset 8
        // and margin 16 give 524.
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override // BoundsCallback
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Mirror of getChildEnd: left 100, inset 8 and margin 16 give 76.
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    @Override // OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Copies the system window insets into the layout's Rect, allocated on first use and
        // reused afterwards, enables drawing only when an inset foreground exists, schedules a
        // redraw, and returns the insets with the system window part consumed.
        ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) this.target;
        if (layout.insets == null) {
            layout.insets = new Rect();
        }
        layout.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        layout.setWillNotDraw(layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        return insets.consumeSystemWindowInsets();
    }

    public String toString() {
        // Only kind 2 appends the held fragment, and its target must then be a Fragment or the
        // cast fails.
        switch (this.kind) {
            case 2:
                return super.toString() + "{fragment=" + (Fragment) this.target + "}";
            default:
                return super.toString();
        }
    }

    public Delegate(int kind) {
        this.kind = kind;
        // Kind 29 holds the LoaderSource that build uses; every other kind gets an empty HashSet,
        // the shape snapshotSet expects.
        switch (kind) {
            case 29:
                this.target = new LoaderSource(7);
                break;
            default:
                this.target = new HashSet();
                break;
        }
    }

    public Delegate(Handler handler) {
        this.kind = 23;
        // Kind 23 posts responses through a TaskExecutor bound to this handler.
        this.target = new TaskExecutor(2, handler);
    }

    @Override // ContentBuilder
    public void setLinkUri(Uri uri) {
        ContentInfoApi31.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override // ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Turns a permission-to-granted map into parallel arrays, true becoming 0 and false -1,
        // the platform's granted and denied codes, e.g. {CAMERA=true, MIC=false} gives [0, -1].
        // Then the oldest launched-fragment record is taken; with none it only logs, and if its
        // fragment is no longer in the store that is logged too.
        Map map = (Map) obj;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int index = 0; index < grants.size(); index++) {
            grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? 0 : -1;
        }
        FragmentManagerState fragmentManager = (FragmentManagerState) this.target;
        LaunchedFragmentInfo launchedInfo = fragmentManager.launchedFragments.pollFirst();
        if (launchedInfo != null) {
            CompositeDelegate fragmentStore = fragmentManager.fragmentStore;
            String who = launchedInfo.who;
            if (fragmentStore.findFragmentByWho(who) == null) {
                StringBuilder sb = new StringBuilder("Permission request result delivered for unknown Fragment ");
                sb.append(who);
                Log.w("FragmentManager", sb.toString());
            }
            return;
        }
        Log.w("FragmentManager", "No permissions were requested for " + this);
    }

    public Delegate(Context context) {
        this.kind = 27;
        this.target = new ContextStore(context, 2);
    }

    public Delegate(ClipData clipData, int source) {
        this.kind = 4;
        // Kind 4 wraps a platform ContentInfo.Builder, which the setLinkUri, setFlags, setExtras
        // and build overrides cast target to; commitContent reaches it on API 31 and higher.
        this.target = ContentInfoApi31.createBuilder(clipData, source);
    }

    public Delegate(Bundle bundle) {
        this.kind = 26;
        // Keeps its own copy, so later changes to the caller's bundle do not affect lookups.
        this.target = new Bundle(bundle);
    }

    public Delegate(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 8;
        // Kind 8 uses the platform-backed holder on API 25 and higher and a CompositeDelegate
        // below that.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentApi25(uri, clipDescription, linkUri);
            return;
        }
        this.target = new CompositeDelegate(uri, clipDescription, linkUri, 3);
    }

    @Override // ContentBuilder
    public void setFlags(int flags) {
        ContentInfoApi31.setFlags((ContentInfo.Builder) this.target, flags);
    }

    public Delegate(Context context, Uri uri) {
        this.kind = 3;
        // An unstable client can be null when no provider matches the URI; query and close both
        // handle that null.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public Delegate(Runnable invalidator) {
        this.kind = 5;
        // Kind 5 starts with an empty CopyOnWriteArrayList, whose iterators work on a snapshot and
        // so tolerate concurrent additions.
        this.target = new CopyOnWriteArrayList();
        new HashMap();
    }

    @Override // AssetFetcherSource
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String path) {
        // Opens asset paths as streams through Glide's StreamAssetPathFetcher; target is not used.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, path);
    }

    @Override // LoaderFactory
    public Loader build(MultiLoaderFactory multiFactory) {
        // Kind 28 expects an AssetManager target and passes itself as the fetcher source; any
        // other kind expects a LoaderSource. The multi-factory argument is not consulted.
        switch (this.kind) {
            case 28:
                return new AssetLoader((AssetManager) this.target, this, 0);
            default:
                return new DelegatingLoader(1, (LoaderSource) this.target);
        }
    }

    @Override // ContentBuilder
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override // ContentBuilder
    public ContentPayload build() {
        // Finishes the platform builder and wraps the resulting ContentInfo first in
        // PlatformContentInfo, then in ContentPayload, the type performReceiveContent takes.
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
    }

    @Override // CompletionListener
    public void onComplete(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // ValueFactory
    public Object create() {
        // Builds a new StoreHandle from the holder's data store and delegate on every call;
        // nothing is cached here.
        StoreHolder holder = (StoreHolder) this.target;
        return new StoreHandle(holder.dataStore, holder.delegate);
    }

    @Override // OnCancelListener
    public void onCancel() {
        // The branch follows kind, not the target's runtime type, so a mismatched pairing throws
        // ClassCastException.
        switch (this.kind) {
            // Kind 10 ends the held Animator. Any other kind expects a SpecialEffectsOperation target.
            case 10:
                ((Animator) this.target).end();
                return;
            default:
                ((SpecialEffectsOperation) this.target).cancel();
                return;
        }
    }
}
