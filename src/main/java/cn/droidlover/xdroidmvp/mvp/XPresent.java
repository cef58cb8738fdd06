/*
 * Holds the view given to attachV, so the presenter can call back into its page through getV.
 */
package cn.droidlover.xdroidmvp.mvp;

/**
 * 所有Presenter的基类，持有当前页面
 */
public class XPresent<V> {

    private V v;

    public void attachV(V view) {
        v = view;
    }

    public V getV() {
        return v;
    }
}
