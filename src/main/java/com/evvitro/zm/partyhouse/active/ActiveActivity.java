/*
 * Screen that lists marketing activities and shows the details of one of them. initData looks up
 * the views, wires the back button, attaches a list adapter and an image-grid adapter, and then
 * asks the PActive presenter to fetch the list. The presenter passes its result back through
 * setActiveList. Tapping a row fills the detail panel with that activity's name, content and
 * images and shows the panel.
 */
package com.evvitro.zm.partyhouse.active;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.ActiveBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.ActiveAdapter;
import com.evvitro.zm.partyhouse.adapter.ActiveImgAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 营销活动：列出区域内的活动，点击一个活动显示其内容和图片
 */
public class ActiveActivity extends XActivity<PActive> implements AdapterView.OnItemClickListener {

    LinearLayout mLlActiveDetail;
    TextView mTvActiveName;
    TextView mTvActiveContent;

    ActiveAdapter mActiveAdapter;
    ActiveImgAdapter mActiveImgAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        ListView lvActive = (ListView) findViewById(R.id.lv_active);
        mLlActiveDetail = (LinearLayout) findViewById(R.id.ll_active_detail);
        mTvActiveName = (TextView) findViewById(R.id.tv_active_name);
        mTvActiveContent = (TextView) findViewById(R.id.tv_active_content);
        GridView gvActiveImg = (GridView) findViewById(R.id.gv_active_img);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mActiveAdapter = new ActiveAdapter(this);
        lvActive.setAdapter(mActiveAdapter);
        lvActive.setOnItemClickListener(this);
        mActiveImgAdapter = new ActiveImgAdapter(this);
        gvActiveImg.setAdapter(mActiveImgAdapter);

        // Must come after the adapters are created, because the presenter's success path calls
        // setActiveList, which writes into mActiveAdapter.
        getP().findMarketForZD(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active;
    }

    @Override
    public PActive newP() {
        return new PActive();
    }

    //活动列表
    public void setActiveList(List<ActiveBean> list) {
        // setListData copies the list and accepts null as empty, so a null result simply clears
        // the list.
        mActiveAdapter.setListData(list);
    }

    //点击活动，显示内容和图片
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position from the ListView indexes the adapter's current list, which is the last one
        // passed to setActiveList.
        ActiveBean bean = mActiveAdapter.getItem(position);
        mTvActiveName.setText(bean.getMarketingPartyName());
        mTvActiveContent.setText(bean.getMarketingPartyContent());
        List<String> images = new ArrayList<>();
        // The image field is comma-separated: "a.jpg,b.jpg" gives two grid items, a trailing comma
        // adds none, and a null or empty field leaves an empty list, which clears any images from
        // the previous tap.
        if (!TextUtils.isEmpty(bean.getMarketingPartyImage())) {
            images.addAll(Arrays.asList(bean.getMarketingPartyImage().split(",")));
        }
        mActiveImgAdapter.setListData(images);
        // The panel becomes visible on the first tap and is never hidden here; each later tap only
        // replaces its content.
        mLlActiveDetail.setVisibility(View.VISIBLE);
    }
}
