/*
 * Shows a three-page image pager on first launch and records that the guide has been seen.
 * initData opens the guide preference file, fills the list of image resources, and then hands that
 * list to the banner, so the list must exist before initGuidePage runs. Swiping to the last page
 * shows the button and hides the page dots. Tapping the button stores a true guide flag, opens the
 * login screen and closes this one.
 */
package com.evvitro.zm.partyhouse.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesHelper;
import cn.droidlover.xdroidmvp.sharedpreference.SharedPreferencesKey;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.login.LoginActivity;

import java.util.ArrayList;

public class GuideActivity extends XActivity {

    @BindView(R.id.cb_test)
    ConvenientBanner cbTest;
    @BindView(R.id.btn_test)
    Button btnTest;
    /**
     * Drawable ids for the pages, in display order. Its size sets the page count, and
     * onPageSelected assumes there are exactly three, so index 2 is the last page.
     */
    private ArrayList<Integer> arrayList;

    /**
     * Opened on the guide preference file in initData; onViewClicked writes the seen flag through
     * it.
     */
    SharedPreferencesHelper helperGuide;

    @Override
    public void initData(Bundle savedInstanceState) {
        //首次进入应用显示引导页，点击后不在显示
        helperGuide = new SharedPreferencesHelper(this, SharedPreferencesKey.SHAREDPERFERENCE_GUIDE);
        initView();
        initGuidePage();
    }

    /**
     * ADD DATA
     */
    private void initView() {
        arrayList = new ArrayList<>();
        arrayList.add(R.mipmap.icon_guide_1);
        arrayList.add(R.mipmap.icon_guide_2);
        arrayList.add(R.mipmap.icon_guide_3);
    }


    /**
     * Wires the banner to arrayList with one LocalImageHolderView per page, each inflated from
     * item_guide_page. The two indicator drawables are for the unselected and selected dots.
     * Looping is turned off, so a swipe past the last page does not wrap back to the first.
     */
    private void initGuidePage() {
        cbTest.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        }, arrayList).setPageIndicator(new int[]{R.mipmap.icon_white, R.mipmap.icon_yellow})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Index 2 is the third and last page, so the button appears only there,
                        // and the dots are hidden so they do not sit under it. Any earlier page
                        // hides the button again; for example, swiping back from 2 to 1 restores
                        // the dots.
                        if (position == 2) {
                            btnTest.setVisibility(View.VISIBLE);
                            cbTest.setPointViewVisible(false);
                        } else {
                            btnTest.setVisibility(View.GONE);
                            cbTest.setPointViewVisible(true);
                        }
                    }
                });
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(GuideActivity.class).launch();
    }


    /**
     * Commits the flag before leaving, so the next start can skip the guide. finish removes this
     * screen from the back stack, so Back from login does not return to the guide.
     */
    @OnClick(R.id.btn_test)
    public void onViewClicked() {
        //首次进程应用显示引导页，点击后不在显示
        helperGuide.put(SharedPreferencesKey.PREFERENCE_GUIDE_SUCCESS, true);
        helperGuide.commit();
        launch(this, LoginActivity.class);
        finish();
    }

    /**
     * Page view for the banner: initView caches the ImageView once, and updateUI sets each page's
     * drawable id on it.
     */
    public class LocalImageHolderView extends Holder<Integer> {
        private ImageView mImageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_guide_page);
            // FIT_XY stretches each guide image to fill the page, ignoring its aspect ratio.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(Integer data) {
            mImageView.setImageResource(data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public Object newP() {
        // No presenter; this screen only shows local resources.
        return null;
    }

}
