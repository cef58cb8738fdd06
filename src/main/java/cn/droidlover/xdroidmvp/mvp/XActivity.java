/*
 * Subclasses supply the layout id, a presenter and initData. onCreate calls them in a fixed order,
 * so initData can rely on the bound views, the dialog and the presenter already existing. The
 * presenter is kept privately and reached through getP, and VDelegate is created lazily on first
 * use.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import cn.droidlover.xdroidmvp.load.LoadingDialog;
import cn.droidlover.xdroidmvp.net.HttpCallbackListener;

/**
 * 所有Activity的基类：设置布局、绑定控件、创建加载框和Presenter，再调用initData
 */
public abstract class XActivity<P> extends FragmentActivity {

    public LoadingDialog mDialog;
    protected Activity context;
    private P p;
    private VDelegate vDelegate;

    /** 点击记录的回调，结果不处理 */
    protected HttpCallbackListener callbackHids = new HttpCallbackListener() {
        @Override
        public void success(Context context, int code, Object data) {
        }

        @Override
        public void failure(Context context, int code, String errorCode, String message) {
        }

        @Override
        public void noNetwork(Context context, int code, String message) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, since ButterKnife looks up views in the layout
        // just inflated.
        ButterKnife.bind(this);
        mDialog = LoadingDialog.createDialog(this);
        p = newP();
        // A presenter that is null or not an XPresent is kept but never attached, and getP still
        // returns it.
        if (p instanceof XPresent) {
            ((XPresent) p).attachV(this);
        }
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public P getP() {
        return p;
    }

    public VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = new VDelegate(this);
        }
        return vDelegate;
    }

    public static void launch(Activity from, Class<?> to) {
        from.startActivity(new Intent(from, to));
    }
}
