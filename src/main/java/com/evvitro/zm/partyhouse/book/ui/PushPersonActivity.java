/*
 * Shows a letter-indexed list of people passed in by the caller, lets the user jump to an initial
 * through a side bar, and reports the chosen person over EventBus before closing. initData reads
 * the extras written by startPushPersonActivity. It turns each DataBean into a PushBean that
 * carries pinyin letters of the username, sorts the rows and builds the distinct, sorted initials
 * for the side bar. A tap maps the chosen row back to its original DataBean by userId and posts it
 * with the caller's type and the row position.
 */
package com.evvitro.zm.partyhouse.book.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.data.PushPersonBean;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.LetterAdapter;
import com.evvitro.zm.partyhouse.bean.EventPushBean;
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

public class PushPersonActivity extends XActivity implements SideBar.ISideBarSelectCallBack,
        AdapterView.OnItemClickListener {


    @BindView(R.id.tv_title_push)
    TextView mTvTitle;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.side_bar)
    SideBar mSideBar;

    /**
     * Sorted display rows built by getListData; the row positions used by setSelection,
     * onSelectStr and onItemClick all refer to this order.
     */
    List<PushBean> mListData;
    /**
     * Original beans from the intent, kept so a tapped row can be returned as the caller's own
     * object.
     */
    List<PushPersonBean.DataBean> mListPush;
    /**
     * Distinct first letters for the side bar, filled as a side effect of getListData, so
     * getLetters must be called after it.
     */
    List<String> mFirstLetter;
    LetterAdapter mAdapter;

    String title = "";
    /**
     * Initial scroll position within the sorted list; type is not used here except to be passed
     * back unchanged in the event.
     */
    public  int index=0;
    public  int type=0;
    @Override
    public void initData(Bundle savedInstanceState) {
        mListPush = new ArrayList<>();
        mListData = new ArrayList<>();
        mFirstLetter = new ArrayList<>();

        title=getIntent().getExtras().getString("title");
        mListPush = getIntent().getExtras().getParcelableArrayList("list");
        index=getIntent().getExtras().getInt("index");
        type=getIntent().getExtras().getInt("type");
        Log.e("====","===mListPush====="+mListPush.size());
        mTvTitle.setText(title);
        mListData = getListData();

        Log.e("====","===mListData====="+mListData.size());
        mAdapter = new LetterAdapter(this);
        mListView.setAdapter(mAdapter);
        mAdapter.setListData(mListData);
        // index is applied to the sorted list, the same order onItemClick reports positions in, so
        // passing back a reported position returns to that row.
        mListView.setSelection(index);

        mSideBar.setScaleItemCount(1);
        mSideBar.setDataResource(getLetters());
        // 设置字母点击事件
        mSideBar.setOnStrSelectCallBack(this);
        mListView.setOnItemClickListener(this);
    }

    /**
     * 获取数据源
     */
    public List<PushBean> getListData(){
        List<PushBean> list=new ArrayList<>();
        for(int i=0;i<mListPush.size();i++){
            PushBean bean=new PushBean();
            bean.setUserId(mListPush.get(i).getUserId());
            bean.setUsername(mListPush.get(i).getUsername());
            bean.setRealName(mListPush.get(i).getRealName());
            bean.setPassword(mListPush.get(i).getPassword());
            bean.setEmpId(mListPush.get(i).getEmpId());
            bean.setJtId(mListPush.get(i).getJtId());
            bean.setTestAreaId(mListPush.get(i).getTestAreaId());
            bean.setDepartmentId(mListPush.get(i).getDepartmentId());
            bean.setDepartmentName(mListPush.get(i).getDepartmentName());
            bean.setFuncs(mListPush.get(i).getFuncs());
            // All three letter forms come from the username, not the real name, and they drive
            // both sorting and side-bar lookup.
            bean.setFirstLetter(Cn2Spell.getPinYinFirstLetter(mListPush.get(i).getUsername()));
            bean.setLetter(Cn2Spell.getPinYin(mListPush.get(i).getUsername()));
            bean.setHeaderLetter(Cn2Spell.getPinYinHeadChar(mListPush.get(i).getUsername()));
            list.add(bean);
            mFirstLetter.add(bean.getFirstLetter());
        }
        // Example: usernames whose first letters are B, A, B give mFirstLetter [B, A, B], which is
        // reduced to [B, A] and then ordered by PinyinComparatorLetter.
        Collections.sort(list,new PinyinComparator());
        mFirstLetter=removeDuplicate(mFirstLetter);
        Collections.sort(mFirstLetter,new PinyinComparatorLetter());

        return  list;
    }
    /**
     * 获取侧边栏数据集合
     */
    public String[] getLetters() {
        // Copies the letters in their sorted order; an empty list gives a zero-length array.
        String[] letters = new String[mFirstLetter.size()];
        for (int i = 0; i < mFirstLetter.size(); i++) {
            letters[i] = mFirstLetter.get(i);
        }
        return letters;
    }
    /**
     * 去除列表中重复的
     */
    public List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each value in its original order. The given
        // list is cleared and refilled in place, and that same instance is returned.
        Set set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(){
        finish();
    }

    /**
     * Builds the intent whose extras initData reads under the keys title, list, index and type.
     */
    public static void startPushPersonActivity(Context context,String title,
                                               ArrayList<PushPersonBean.DataBean> list,int index,int type){
        Intent intent = new Intent();
        intent.setClass(context,PushPersonActivity.class);
        intent.putExtra("title",title);
        intent.putParcelableArrayListExtra("list",list);
        intent.putExtra("index",index);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_person;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void onSelectStr(int position, String selectStr) {
        // Scans linearly for the first row whose first letter equals the pick, ignoring case. If
        // no row matches, the list stays where it was.
        if(mListData!=null){
            for(int i=0;i<mListData.size();i++){
                if(selectStr.equalsIgnoreCase(mListData.get(i).getFirstLetter())){
                    mListView.setSelection(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Starts as an empty bean, which is what gets posted if no original shares the clicked
        // row's userId. The loop has no break, so if userIds repeat, the last match wins.
        PushPersonBean.DataBean dataBean=new PushPersonBean.DataBean();
        for(int j=0;j<mListPush.size();j++){
            if(mAdapter.getItem(i).getUserId().equals(mListPush.get(j).getUserId())){
                dataBean=mListPush.get(j);
            }
        }
        // i is the position in the sorted list, not in the original mListPush order.
        EventPushBean event=new EventPushBean(dataBean,type,i);
        EventBus.getDefault().post(event);
        finish();
    }

}
