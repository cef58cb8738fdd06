/*
 * Base list adapter that keeps its items in mListData. Each mutator changes that list and then
 * calls notifyDataSetChanged so the attached view redraws. getCount and getItem read straight from
 * the list, and the item id is the position.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：持有数据列表，数据变化后刷新列表
 */
public abstract class BAdapter<T> extends BaseAdapter {

    protected List<T> mListData = new ArrayList<>();
    protected LayoutInflater mInflater;
    protected Activity mAct;

    /**
     * The context must be an Activity, because it is cast to one here.
     */
    public BAdapter(Context ctx) {
        mAct = (Activity) ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public void setListData(List<T> list) {
        // Builds a new list rather than keeping the caller's, so later changes to the argument do
        // not reach the adapter; a null argument leaves the list empty.
        mListData = new ArrayList<>();
        if (list != null) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addListData(List<T> list) {
        if (list != null) {
            mListData.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mListData.add(data);
        notifyDataSetChanged();
    }

    public void removeListData(int position) {
        // The position must lie in 0..getCount()-1, otherwise the list throws.
        mListData.remove(position);
        notifyDataSetChanged();
    }

    public void setChangeData(int position, T data) {
        mListData.set(position, data);
        notifyDataSetChanged();
    }

    public void clearListData() {
        mListData.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself, so edits made through it skip notifyDataSetChanged until a
     * later mutator runs.
     */
    public List<T> getmListData() {
        return mListData;
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public T getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
