// Stand-in for the banner library's holder factory: names the page layout the banner inflates and wraps each inflated page in a Holder.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    @SuppressWarnings("rawtypes")
    Holder createHolder(View itemView);

    int getLayoutId();
}
