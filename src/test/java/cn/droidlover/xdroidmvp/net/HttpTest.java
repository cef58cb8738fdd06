/*
 * Runs Http requests against a Backend started before each test and stopped after it, and feeds
 * hand-written responses to Http.result to check how the response envelope is decoded. Each call
 * reports through an Answer, a future completed by whichever callback Http invokes. A test then
 * blocks on await for at most 10 seconds and compares either the success data or the prefixed
 * failure message.
 */
package cn.droidlover.xdroidmvp.net;

import android.content.Context;

import com.evvitro.zm.partyhouse.TestEnv;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/** The net classes against the backend stand-in, and the envelope's error paths. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    private Backend backend;
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        backend = TestEnv.serve();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Completes with the data on success, or with "failure:" / "noNetwork:" and the message. */
    static class Answer extends CompletableFuture<Object> implements HttpCallbackListener<Object> {
        public void success(Context context, int code, Object data) { complete(data); }
        public void failure(Context context, int code, String errorCode, String message) { complete("failure:" + message); }
        public void noNetwork(Context context, int code, String message) { complete("noNetwork:" + message); }
        Object await() throws Exception { return get(10, TimeUnit.SECONDS); }
    }

    @Test
    public void loginThenUserInfoWithTheToken() throws Exception {
        Answer login = new Answer();
        // A successful login delivers the token string, which the next request passes on.
        Http.getInstance().login(ctx, "admin", "123456", login);
        String token = (String) login.await();
        Answer info = new Answer();
        Http.getInstance().getUserInfo(ctx, token, info);
        assertEquals("admin", new JSONObject((String) info.await()).getString("userAccount"));
    }

    @Test
    public void wrongPasswordAndMissingTokenAreRefused() throws Exception {
        Answer login = new Answer();
        Http.getInstance().login(ctx, "admin", "wrong", login);
        assertEquals("failure:用户名或密码错误", login.await());
        Answer info = new Answer();
        Http.getInstance().getUserInfo(ctx, "", info);
        // An empty token still reaches the failure callback, carrying the re-login message.
        assertEquals("failure:请重新登录", info.await());
    }

    @Test
    public void envelopeErrorsReachTheFailure() throws Exception {
        Http http = Http.getInstance();
        Answer refused = new Answer();
        // A code other than "00" goes to failure with the envelope's msg as the message.
        http.result(0, http.new StringResult(), ctx, "{\"code\":\"40001\",\"msg\":\"no\"}", refused);
        assertEquals("failure:no", refused.await());
        Answer broken = new Answer();
        // A body that is not JSON also ends in failure; only the prefix is fixed, not the message.
        http.result(0, http.new StringResult(), ctx, "not json", broken);
        assertEquals(true, ((String) broken.await()).startsWith("failure:"));
        Answer badBody = new Answer();
        // A success code whose body does not parse into the city result gives the generic
        // request-error message.
        http.result(1, http.new UserCityResult(), ctx, "{\"code\":\"00\",\"body\":\"[1,\"}", badBody);
        assertEquals("failure:请求异常", badBody.await());
        Answer empty = new Answer();
        // A success envelope with no body yields an empty string rather than null or a failure.
        http.result(0, http.new StringResult(), ctx, "{\"code\":\"00\"}", empty);
        assertEquals("", empty.await());
    }
}
