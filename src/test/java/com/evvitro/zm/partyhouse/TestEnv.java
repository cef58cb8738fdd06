package com.evvitro.zm.partyhouse;

import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import cn.droidlover.xdroidmvp.data.UserCityBean;
import cn.droidlover.xdroidmvp.data.UserInfo;
import cn.droidlover.xdroidmvp.net.HttpAddress;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the backend stand-in, waiting for answers, and a signed-in app. */
public class TestEnv {

    /** Starts the stand-in and points the app's addresses at it. */
    public static Backend serve() {
        Backend b = Backend.start();
        HttpAddress.URL_HTTP = b.url();
        HttpAddress.URL_IMAGE = b.url() + "market/seekImage?path=";
        HttpAddress.URL_IMG_HTTP = b.url();
        openClicks();
        return b;
    }

    /**
     * Opens ButterKnife's click debounce again: a click shuts it until a posted runnable runs, and a test
     * that ends right after a click takes that runnable with its looper, so the next test's first click would be lost.
     */
    public static void openClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks and runs what the click posted. */
    public static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done (answers come back through runOnUiThread), at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for the screen");
    }

    /** Leaves the app signed in as "admin", as the login and home screens do: token, user, managed cities. */
    public static void signIn(Backend b) throws Backend.Refusal {
        signIn(b, "admin");
    }

    /** Leaves the app signed in as this user of the stand-in's seed (password 123456). */
    public static void signIn(Backend b, String username) throws Backend.Refusal {
        JsonObject login = new JsonObject();
        login.addProperty("username", username);
        login.addProperty("password", "123456");
        String token = b.ask(null, "plogin", login).getAsString();
        Gson gson = new Gson();
        App.getApp().setToken(token);
        App.getApp().setUserInfo(gson.fromJson(b.ask(token, "user/userInfo", null), UserInfo.class));
        List<UserCityBean> cities = gson.fromJson(b.ask(token, "sysPCD/getUserTestCityPro", null),
                new TypeToken<List<UserCityBean>>() {}.getType());
        App.getApp().setmListCity(cities);
    }
}
