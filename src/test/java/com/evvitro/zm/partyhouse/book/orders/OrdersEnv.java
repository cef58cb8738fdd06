package com.evvitro.zm.partyhouse.book.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.App;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.TestEnv;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.Backend;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;

import static com.evvitro.zm.partyhouse.TestEnv.click;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the booking, order and query screen tests: the stand-in, signed in, the screens they open and
 * the helpers they share.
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

    protected static String toastAfter(View button) {
        ShadowToast.reset();
        click(button);
        TestEnv.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static int count(Activity a, int listId) {
        return ((AdapterView<?>) a.findViewById(listId)).getAdapter().getCount();
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The text of a TextView, or of the field inside one of the book views. */
    protected static String text(View v) {
        if (!(v instanceof TextView)) {
            View inner = v.findViewById(R.id.et_book_message);
            v = inner != null ? inner : v.findViewById(R.id.tv_book_choose);
        }
        return ((TextView) v).getText().toString();
    }

    /** Types into an EditText, or into the field of a CustomBookImgEditView. */
    protected static void type(View field, String text) {
        ((EditText) (field instanceof EditText ? field : field.findViewById(R.id.et_book_message))).setText(text);
    }

    protected static void type(Activity a, int id, String text) {
        type(a.findViewById(id), text);
    }

    /** Opens a chooser's popup list and taps one of its rows. */
    protected static void choose(View chooser, int position) {
        click(chooser.findViewById(R.id.tv_book_choose));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.lv_popup_scroll)).performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A row of a list as its adapter makes it. */
    protected static View item(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** A row of a list as it is laid out on the screen (the screens read typed values from there). */
    protected static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(position);
    }

    protected static SharedPreferencesHelper prefs() {
        return new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), SharedPreferencesKey.SHAREDBOOKING);
    }

    /** The board (#4) of a store from a day. */
    protected JsonArray board(String storeId, String date) throws Backend.Refusal {
        JsonObject q = new JsonObject();
        q.addProperty("date", date);
        q.addProperty("storeId", storeId);
        return b.ask(App.getApp().getToken(), "storeOrder/findStoreOrderList", q).getAsJsonArray();
    }

    /** The board cell of a store's session ("yyyy-MM-dd cc"), as #4 shows it. */
    protected JsonObject cell(String storeId, String date, String cc) throws Backend.Refusal {
        return board(storeId, date).get(1).getAsJsonObject().getAsJsonArray("timesList").get(cc.startsWith("10") ? 0 : 1).getAsJsonObject();
    }

    /** The order as the stand-in holds it. */
    protected JsonObject order(String orderId) {
        return Backend.find(b.arr("orders"), "storeOrderId", orderId);
    }
}
