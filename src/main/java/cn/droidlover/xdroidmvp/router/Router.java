/*
 * Fluent helper for starting an Activity. newIntent records the source activity and to sets the
 * target class. The put methods collect extras in one Bundle, and each returns the same Router so
 * calls can be chained. launch builds an Intent from source and target, adds the extras and starts
 * it from the source activity.
 */
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 页面跳转：带参数启动Activity
 */
public class Router {

    private Activity from;
    private Class<?> to;
    /**
     * Created with the Router, so the put calls need no null check; it gathers every extra until
     * launch.
     */
    private Bundle data = new Bundle();

    public static Router newIntent(Activity from) {
        Router router = new Router();
        router.from = from;
        return router;
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        data.putString(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        data.putBoolean(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        data.putParcelable(key, value);
        return this;
    }

    public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        data.putParcelableArrayList(key, value);
        return this;
    }

    /**
     * Can be called more than once; each call builds a fresh Intent with the same target and
     * extras.
     */
    public void launch() {
        Intent intent = new Intent(from, to);
        intent.putExtras(data);
        from.startActivity(intent);
    }
}
