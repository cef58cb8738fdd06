package com.evvitro.zm.partyhouse.book.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.Backend;

import static backend.Backend.s;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the order and query screen tests: the stand-in, signed in, and the screens they open.
 */
public abstract class OrdersEnv {

    protected Backend b;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void serve() throws Backend.Refusal {
        b = TestEnv.serve();
        TestEnv.signIn(b);
    }

    @After
    public void stop() {
        for (ActivityController<?> c : opened) c.destroy();
        b.stop();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen that `launch` starts from another one, created as Android would. */
    protected <T extends Activity> T launched(Consumer<Activity> launch) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        launch.accept(host);
        return open(shadowOf(host).getNextStartedActivity());
    }

    /** A tap, once the taps before it are over (ButterKnife ignores a second tap in the same frame). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    protected static String toastAfter(View button) {
        ShadowToast.reset();
        click(button);
        TestEnv.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static int count(Activity a, int listId) {
        return ((AdapterView<?>) a.findViewById(listId)).getAdapter().getCount();
    }

    /** The text of a TextView, or of the field inside one of the book views. */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View parent, int id) {
        View v = parent.findViewById(id);
        if (!(v instanceof TextView)) {
            View inner = v.findViewById(R.id.et_book_message);
            v = inner != null ? inner : v.findViewById(R.id.tv_book_choose);
        }
        return ((TextView) v).getText().toString();
    }

    /** The board cell of a store's session ("yyyy-MM-dd cc"), as #4 shows it. */
    protected JsonObject cell(String storeId, String date, String cc) throws Backend.Refusal {
        JsonObject q = new JsonObject();
        q.addProperty("date", date);
        q.addProperty("storeId", storeId);
        JsonArray rows = b.ask(App.getApp().getToken(), "storeOrder/findStoreOrderList", q).getAsJsonArray();
        return rows.get(1).getAsJsonObject().getAsJsonArray("timesList").get(cc.startsWith("10") ? 0 : 1).getAsJsonObject();
    }

    /** The order as the stand-in holds it. */
    protected JsonObject order(String orderId) {
        return Backend.find(b.arr("orders"), "storeOrderId", orderId);
    }
}
