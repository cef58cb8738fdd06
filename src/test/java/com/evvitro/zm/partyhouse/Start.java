package com.evvitro.zm.partyhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.login.LunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Backend;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the backend stand-in, then LunchActivity under Robolectric, following the
 * activities each screen starts by itself, as Android would, and printing what each screen shows.
 * With -Dlogin=user:password the credentials are saved first and the guide counted as seen, as after
 * an earlier login, so the splash signs in by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Backend backend = TestEnv.serve();
        String login = System.getProperty("login", "");
        if (login.contains(":")) {
            SharedPreferencesHelper saved = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), SharedPreferencesKey.SHAREDPERFERENCE);
            saved.put(SharedPreferencesKey.PREFERENCE_USERNAME, login.substring(0, login.indexOf(':')));
            saved.put(SharedPreferencesKey.PREFERENCE_PASSWORD, login.substring(login.indexOf(':') + 1));
            saved.commit();
            SharedPreferencesHelper guide = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), SharedPreferencesKey.SHAREDPERFERENCE_GUIDE);
            guide.put(SharedPreferencesKey.PREFERENCE_GUIDE_SUCCESS, true);
            guide.commit();
        }
        Activity screen = Robolectric.buildActivity(LunchActivity.class).setup().get();
        while (screen != null) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                next = shadowOf(screen).getNextStartedActivity();
            }
            StringBuilder shown = new StringBuilder();
            print(screen.getWindow().getDecorView(), shown);
            System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : "") + "\n" + shown);
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        backend.stop();
    }

    /** The texts of the visible views, one a line. */
    private static void print(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
