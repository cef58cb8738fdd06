/*
 * Shows text through one static Toast that is reused across calls, changing its text rather than
 * creating a new one, and hides it with a delayed Runnable posted on a shared Handler. Each call
 * first removes the pending cancel, so a fresh message gets its full delay.
 */
package cn.droidlover.xdroidmvp.util;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Created on the first call with that call's context; later calls only change its text.
     */
    private static Toast toast;


    public static final int LENGTH_SHORT;
    public static final int LENGTH_LONG;

    private static void toast(Context ctx, CharSequence msg, int duration) {
        int delay = 0;
        handler.removeCallbacks(run);
        // Both show overloads pass 0, which equals LENGTH_SHORT, so the cancel fires after 1000
        // ms; any other value is taken as a delay in milliseconds.
        if (duration == LENGTH_SHORT) {
            delay = 1000;
        } else if (duration == LENGTH_LONG) {
            delay = 3000;
        } else {
            delay = duration;
        }
        if (toast != null) {
            toast.setText(msg);
        } else {
            toast = Toast.makeText(ctx, msg, delay);
        }
        handler.postDelayed(run, delay);
        toast.show();
    }

    private static Handler handler = new Handler();
    private static Runnable run = new Runnable() {
        public void run() {
            toast.cancel();
        }
    };

    /**
     * 展示一段文本
     *
     * @param ctx
     * @param msg
     */
    public static void show(Context ctx, CharSequence msg)
            throws NullPointerException {
        if (ctx == null) {
            throw new NullPointerException("The ctx is null!");
        }
        toast(ctx, msg, 0);
    }

    /**
     * 从R文件中获得资源ID并根据该ID获得String，然后进行展示
     *
     * @param ctx
     * @param stringResId
     * @throws java.lang.NullPointerException
     */
    public static void show(Context ctx, int stringResId)
            throws NullPointerException {
        if (ctx == null) {
            throw new NullPointerException("The ctx is null!");
        }
        toast(ctx, ctx.getResources().getString(stringResId), 0);
    }

    static {
        LENGTH_SHORT = 0;
        LENGTH_LONG = 1;
    }
}
