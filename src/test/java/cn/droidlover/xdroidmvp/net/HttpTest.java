package cn.droidlover.xdroidmvp.net;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** The envelope's error paths of the net classes; login and a refused token go through the screens in login/StartTest. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Completes with the data on success, or with "failure:" / "noNetwork:" and the message. */
    static class Answer extends CompletableFuture<Object> implements HttpCallbackListener<Object> {
        public void success(Context context, int code, Object data) { complete(data); }
        public void failure(Context context, int code, String errorCode, String message) { complete("failure:" + message); }
        public void noNetwork(Context context, int code, String message) { complete("noNetwork:" + message); }
        Object await() throws Exception { return get(10, TimeUnit.SECONDS); }
    }

    @Test
    public void envelopeErrorsReachTheFailure() throws Exception {
        Http http = Http.getInstance();
        Answer refused = new Answer();
        http.result(0, http.new StringResult(), ctx, "{\"code\":\"40001\",\"msg\":\"no\"}", refused);
        assertEquals("failure:no", refused.await());
        Answer broken = new Answer();
        http.result(0, http.new StringResult(), ctx, "not json", broken);
        assertEquals(true, ((String) broken.await()).startsWith("failure:"));
        Answer badBody = new Answer();
        http.result(1, http.new UserCityResult(), ctx, "{\"code\":\"00\",\"body\":\"[1,\"}", badBody);
        assertEquals("failure:请求异常", badBody.await());
        Answer empty = new Answer();
        http.result(0, http.new StringResult(), ctx, "{\"code\":\"00\"}", empty);
        assertEquals("", empty.await());
    }
}
