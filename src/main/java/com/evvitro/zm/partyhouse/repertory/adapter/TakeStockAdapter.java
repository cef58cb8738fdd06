/*
 * Binds each StockBySIdBean to an item_takestock row showing name, unit and stored count, plus an
 * EditText for a counted quantity. The isInStoreIng flag, set through setInStoreIng and read on
 * every getView, decides whether that field is an enabled white box with black text or a disabled
 * field with no background and white text. Rows already on screen reflect a flag change only when
 * they are bound again.
 */
package com.evvitro.zm.partyhouse.repertory.adapter;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.StockBySIdBean;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.adapter.BAdapter;

//////////////////////////////////////////////////开始盘点Adapter////////////////////////////////////////
public class TakeStockAdapter extends BAdapter<StockBySIdBean> {
    /**
     * False by default, so rows start with the input disabled.
     */
    boolean isInStoreIng = false;

    public void setInStoreIng(boolean isInStoreIng) {
        this.isInStoreIng = isInStoreIng;
    }

    public TakeStockAdapter(Activity activity) {
        super(activity);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_takestock, null);
            holder.mTvRepertoryName = (TextView) view.findViewById(R.id.tv_repertory_name);
            holder.mTvRepertoryUnit = (TextView) view.findViewById(R.id.tv_repertory_unit);
            holder.mTvRepertoryNum = (TextView) view.findViewById(R.id.tv_repertory_num);
            holder.mTvRepertoryVolume = (EditText) view.findViewById(R.id.tv_repertory_volume);
            // Set once at inflation; recycled rows keep this numeric input type.
            holder.mTvRepertoryVolume.setInputType(InputType.TYPE_CLASS_NUMBER);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        StockBySIdBean bean = mListData.get(position);
        holder.mTvRepertoryName.setText(bean.getStoreStockName());
        holder.mTvRepertoryUnit.setText(bean.getStoreStockUnit());
        holder.mTvRepertoryNum.setText(bean.getStoreStockNumber());
        if (isInStoreIng) {  //设置背景颜色
            holder.mTvRepertoryVolume.setBackgroundColor(mAct.getResources().getColor(R.color.color_white));
            holder.mTvRepertoryVolume.setEnabled(true);
            // Both branches clear the field on every bind, so a quantity typed into a row is lost
            // when that row is bound again.
            holder.mTvRepertoryVolume.setText("");
            holder.mTvRepertoryVolume.setTextColor(mAct.getResources().getColor(R.color.color_black));
        } else {
            holder.mTvRepertoryVolume.setBackground(null);
            holder.mTvRepertoryVolume.setEnabled(false);
            holder.mTvRepertoryVolume.setText("");
            holder.mTvRepertoryVolume.setTextColor(mAct.getResources().getColor(R.color.color_white));
        }
        return view;
    }

    /**
     * Public, with a public EditText, so code outside the adapter can reach a row's input through
     * the view's tag.
     */
    public class ViewHolder {
        TextView mTvRepertoryName;
        TextView mTvRepertoryUnit;
        TextView mTvRepertoryNum;
        public EditText mTvRepertoryVolume;
    }
}
