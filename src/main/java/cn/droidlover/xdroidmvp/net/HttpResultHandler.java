/*
 * Forwards each call made on a dynamic proxy unchanged to the wrapped object, so HttpResult's
 * proxy acts as the original callback.
 */
package cn.droidlover.xdroidmvp.net;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class HttpResultHandler implements InvocationHandler {
    private Object mObject;
    protected HttpResultHandler(Object object){
        mObject = object;
    }
    @Override
    public Object invoke(Object proxy, Method method, Object... objects) throws Throwable {
        return method.invoke(mObject, objects);
    }
}
