// Stand-in for the pull-to-refresh library's listener: onRefresh for a pull down, onRefreshLoadMore (empty unless overridden) for a pull up.
package com.cjj;

public abstract class MaterialRefreshListener {

    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
