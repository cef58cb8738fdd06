/*
 * Base fragment that prepares everything subclasses need before initData runs. onCreateView
 * inflates the layout from getLayoutId and binds ButterKnife fields to it. onActivityCreated then
 * creates the loading dialog from the host activity, builds the presenter with newP, and attaches
 * this fragment to it when it is an XPresent. Only after that does it call initData.
 */
package cn.droidlover.xdroidmvp.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import cn.droidlover.xdroidmvp.load.LoadingDialog;

/**
 * 所有Fragment的基类：加载布局、绑定控件、创建加载框和Presenter，再调用initData
 */
public abstract class XFragment<P> extends Fragment {

    public LoadingDialog mDialog;
    protected Context context;
    private P p;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = LoadingDialog.createDialog(getActivity());
        p = newP();
        // The instanceof check lets newP return a presenter that is not an XPresent; such a
        // presenter is stored but never gets the fragment.
        if (p instanceof XPresent) {
            ((XPresent) p).attachV(this);
        }
        // Called last, so by now mDialog is set and getP() returns whatever newP produced.
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract P newP();

    public P getP() {
        return p;
    }
}
