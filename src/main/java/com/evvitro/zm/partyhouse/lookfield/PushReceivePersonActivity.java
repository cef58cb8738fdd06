/*
 * Shows the receivers handed over in the launching Intent as a list sorted by pinyin, with a side
 * bar of their first letters, and reports the tapped person back over EventBus.
 * startPushReceivePersonActivity packs the "list" and "index" extras. initData reads them and
 * calls getListData, which turns each UserReceiveBean into a PushBean, sorts the rows and fills
 * mFirstLetter. It then hands the sorted rows to the adapter and the letters to the SideBar.
 * onSelectStr scrolls to a letter's first row, and onItemClick maps the tapped sorted row back to
 * its source bean by userId before posting it and finishing.
 */
package com.evvitro.zm.partyhouse.lookfield;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.UserReceiveBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.LetterAdapter;
import com.evvitro.zm.partyhouse.bean.EventReceiveBean;
import com.evvitro.zm.partyhouse.util.Cn2Spell;
import com.evvitro.zm.partyhouse.util.PinyinComparator;
import com.evvitro.zm.partyhouse.util.PinyinComparatorLetter;
import com.evvitro.zm.partyhouse.util.PushBean;
import com.evvitro.zm.partyhouse.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class PushReceivePersonActivity extends XActivity implements SideBar
        .ISideBarSelectCallBack, AdapterView.OnItemClickListener {

    /**
     * Initial scroll position read from the "index" extra; it is a position in the sorted list,
     * not in the incoming one.
     */
    public int index = 0;
    @BindView(R.id.tv_title_push)
    TextView mTvTitle;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.side_bar)
    SideBar mSideBar;
    LetterAdapter mAdapter;
    /**
     * Distinct first letters in side-bar order; getListData fills it and getLetters reads it, so
     * getListData must run first.
     */
    List<String> mFirstLetter;
    /**
     * Unsorted source list from the Intent; onItemClick searches it so the event carries the
     * original bean rather than the PushBean copy.
     */
    List<UserReceiveBean> mListPush;
    /**
     * Sorted rows in the same order the adapter shows them, so an index here is also a ListView
     * position.
     */
    List<PushBean> mListData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_push_person;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mListPush = new ArrayList<>();
        mListData = new ArrayList<PushBean>();
        mFirstLetter = new ArrayList<>();

        // The extras are expected to come from startPushReceivePersonActivity, which sets both
        // "list" and "index".
        mListPush = getIntent().getExtras().getParcelableArrayList("list");
        index = getIntent().getExtras().getInt("index");

        Log.e("====", "===mListPush=====" + mListPush.size());
        mTvTitle.setText("选择接待人");
        // Must come before getLetters at setSideBar time, because getListData is what fills and
        // sorts mFirstLetter.
        mListData = getListData();

        Log.e("====", "===mListData=====" + mListData.size());

        mAdapter = new LetterAdapter(this);

        mListView.setAdapter(mAdapter);
        mAdapter.setListData(mListData);
        mListView.setSelection(index);
        mSideBar.setScaleItemCount(1);
        mSideBar.setDataResource(getLetters());
        mSideBar.setOnStrSelectCallBack(this);
        mListView.setOnItemClickListener(this);
    }


    /**
     * 获取排序数据
     */
    public List<PushBean> getListData() {
        List<PushBean> list = new ArrayList<>();
        for (int i = 0; i < mListPush.size(); i++) {
            PushBean mData = new PushBean();
            mData.setUserId(mListPush.get(i).getUserId());
            mData.setUsername(mListPush.get(i).getUserName());
            mData.setRealName(mListPush.get(i).getRealName());
            mData.setPassword(mListPush.get(i).getUserPwd());
            mData.setEmpId(mListPush.get(i).getEmpId());
            mData.setJtId("");
            mData.setTestAreaId(mListPush.get(i).getTestAreaId());
            mData.setDepartmentId(mListPush.get(i).getDepId());
            mData.setDepartmentName("");
            mData.setFuncs("");
            // The pinyin fields come from the real name when it has text, otherwise from the user
            // name, so a person with no real name is still sorted and lettered.
            if (!TextUtils.isEmpty(mListPush.get(i).getRealName())) {
                mData.setFirstLetter(Cn2Spell.getPinYinFirstLetter(mListPush.get(i).getRealName()));
                mData.setLetter(Cn2Spell.getPinYin(mListPush.get(i).getRealName()));
                mData.setHeaderLetter(Cn2Spell.getPinYinHeadChar(mListPush.get(i).getRealName()));
            } else {
                mData.setFirstLetter(Cn2Spell.getPinYinFirstLetter(mListPush.get(i).getUserName()));
                mData.setLetter(Cn2Spell.getPinYin(mListPush.get(i).getUserName()));
                mData.setHeaderLetter(Cn2Spell.getPinYinHeadChar(mListPush.get(i).getUserName()));
            }

            list.add(mData);
            // One letter is added per person, so duplicates are expected here; they are removed
            // after the loop.
            mFirstLetter.add(mData.getFirstLetter());

        }

        Collections.sort(list, new PinyinComparator());
        // Deduplicate before sorting so each letter appears once in the side bar.
        mFirstLetter = removeDuplicate(mFirstLetter);
        Collections.sort(mFirstLetter, new PinyinComparatorLetter());
        return list;
    }


    /**
     * 获得首字母数组
     */
    public String[] getLetters() {
        String[] letters = new String[mFirstLetter.size()];
        for (int i = 0; i < mFirstLetter.size(); i++) {
            letters[i] = mFirstLetter.get(i);
        }
        return letters;
    }

    /**
     * 删除  ArrayList 中重复元素，保持顺序
     */
    public List<String> removeDuplicate(List<String> list) {
        // A LinkedHashSet keeps the first occurrence in its original order, e.g. [B, A, B] becomes
        // [B, A]. The passed list is cleared and refilled in place, and that same list is
        // returned.
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }


    @OnClick(R.id.iv_back)
    public void onClickBack() {
        finish();
    }


    /**
     * Launches this screen with the receiver list and the row to scroll to. Both extras are read
     * back unconditionally in initData.
     */
    public static void startPushReceivePersonActivity(Context context, ArrayList<UserReceiveBean> list, int index) {
        Intent i = new Intent();
        i.setClass(context, PushReceivePersonActivity.class);

        i.putParcelableArrayListExtra("list", list);
        i.putExtra("index", index);
        context.startActivity(i);
    }


    @Override
    public void onSelectStr(int index, String selectStr) {
        // Scans the sorted rows for the first whose first letter matches the chosen one, ignoring
        // case. If no row matches, the list does not move.
        if (mListData != null) {
            for (int i = 0; i < mListData.size(); i++) {
                if (selectStr.equalsIgnoreCase(mListData.get(i).getFirstLetter())) {
                    mListView.setSelection(i);
                    return;
                }
            }
        }
    }

    @Override
    public Object newP() {
        // No presenter; this screen makes no requests.
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Stays an empty bean if no source entry shares the row's userId. If several share it, the
        // last match wins because the loop does not stop early.
        UserReceiveBean bean = new UserReceiveBean();
        for (int m = 0; m < mListPush.size(); m++) {
            if (mAdapter.getItem(position).getUserId().equals(mListPush.get(m).getUserId())) {
                bean = mListPush.get(m);
            }
        }
        // The posted position is the row in the sorted list, not the bean's place in the incoming
        // list.
        EventBus.getDefault().post(new EventReceiveBean(bean, position));
        finish();
    }

}
