/*
 * Binds each visit record to one list row: a five-step progress track at the top, then customer,
 * store, time, sponsor and receiver details below. getView inflates or reuses a row, takes the
 * status from the record and passes it to setData to color the track. setData then uses the white
 * and yellow helper methods to color each step circle, step label and connecting line. Every view
 * in the row is set on every bind, so a reused row never shows values left over from an earlier
 * record.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.VisitStoreBean;

import com.evvitro.zm.partyhouse.R;

/**
 * Desc     看场管理 Adapter
 */
public class LookFieldAdapter extends BAdapter<VisitStoreBean.DataBean> {

    /**
     * The activity goes to the BAdapter base, which holds the inherited mInflater, mAct and
     * mListData fields used below.
     */
    public LookFieldAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated and its views are looked up only when there is no row to reuse; a
        // reused row gets its cached holder back from the view tag.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_look_field, null);
            holder.tv_level_1 = convertView.findViewById(R.id.tv_level_1);
            holder.tv_level_2 = convertView.findViewById(R.id.tv_level_2);
            holder.tv_level_3 = convertView.findViewById(R.id.tv_level_3);
            holder.tv_level_4 = convertView.findViewById(R.id.tv_level_4);
            holder.tv_level_5 = convertView.findViewById(R.id.tv_level_5);
            holder.line_level_1 = convertView.findViewById(R.id.line_level_1);
            holder.line_level_2 = convertView.findViewById(R.id.line_level_2);
            holder.line_level_3 = convertView.findViewById(R.id.line_level_3);
            holder.line_level_4 = convertView.findViewById(R.id.line_level_4);
            holder.tv_level_name_1 = convertView.findViewById(R.id.tv_level_name_1);
            holder.tv_level_name_2 = convertView.findViewById(R.id.tv_level_name_2);
            holder.tv_level_name_3 = convertView.findViewById(R.id.tv_level_name_3);
            holder.tv_level_name_4 = convertView.findViewById(R.id.tv_level_name_4);
            holder.tv_level_name_5 = convertView.findViewById(R.id.tv_level_name_5);
            holder.tv_client_name = convertView.findViewById(R.id.tv_client_name);
            holder.tv_client_class = convertView.findViewById(R.id.tv_client_class);
            holder.tv_client_tel = convertView.findViewById(R.id.tv_client_tel);
            holder.tv_client_store = convertView.findViewById(R.id.tv_client_store);
            holder.tv_client_time = convertView.findViewById(R.id.tv_client_time);
            holder.tv_sponsor_name = convertView.findViewById(R.id.tv_sponsor_name);
            holder.tv_sponsor_tel = convertView.findViewById(R.id.tv_sponsor_tel);
            holder.tv_receive_name = convertView.findViewById(R.id.tv_receive_name);
            holder.tv_receive_tel = convertView.findViewById(R.id.tv_receive_tel);
            // The holder is stored in the tag so that later binds of this row skip every
            // findViewById call.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        VisitStoreBean.DataBean bean = mListData.get(position);
        // The status string is parsed to an int before setData picks a track pattern; a null or
        // non-numeric status makes parseInt throw NumberFormatException.
        setData(Integer.parseInt(bean.getVsStatus()),holder);
        holder.tv_client_name.setText("客户姓名:"+bean.getVsCustomerName());
        // The codes "1", "2" and "3" map to three card tiers. Any other code, and a null or empty
        // one, shows the non-member label.
        if (bean.getUserClass() != null && !TextUtils.isEmpty(bean.getUserClass())){
            switch (bean.getUserClass()){
                case "1":
                    holder.tv_client_class.setText("黑金卡");
                    break;
                case "2":
                    holder.tv_client_class.setText("铂金卡");
                    break;
                case "3":
                    holder.tv_client_class.setText("黄金卡");
                    break;
                default:
                    holder.tv_client_class.setText("非会员");
                    break;
            }
        }else {
            holder.tv_client_class.setText("非会员");
        }

        // Each detail field shows its label plus the value, or the label plus the 暂无 placeholder
        // when TextUtils.isEmpty is true (null or ""). Both branches set text, so a reused row
        // cannot keep the previous record's value.
        if (!TextUtils.isEmpty(bean.getVsCustomerTel())){
            holder.tv_client_tel.setText("联系方式:"+bean.getVsCustomerTel());
        }else {
            holder.tv_client_tel.setText("联系方式:暂无");
        }
        if (!TextUtils.isEmpty(bean.getStoreName())){
            holder.tv_client_store.setText("看场门店:"+bean.getStoreName());
        }else {
            holder.tv_client_store.setText("看场门店:暂无");
        }

        if (!TextUtils.isEmpty(bean.getVsTime())){
            holder.tv_client_time.setText("看场时间:"+(bean.getVsTime()));
        }else {
            holder.tv_client_time.setText("看场时间 :暂无");
        }

        if (!TextUtils.isEmpty(bean.getVsSponsorName())){
            holder.tv_sponsor_name.setText("发起人:"+bean.getVsSponsorName());
        }else {
            holder.tv_sponsor_name.setText("发起人 :暂无");
        }

        if (!TextUtils.isEmpty(bean.getVsSponsorTel())){
            holder.tv_sponsor_tel.setText("联系方式:"+bean.getVsSponsorTel());
        }else {
            holder.tv_sponsor_tel.setText("联系方式 :暂无");
        }

        if (!TextUtils.isEmpty(bean.getVsReceiverName())){
            holder.tv_receive_name.setText("接待人:"+bean.getVsReceiverName());
        }else {
            holder.tv_receive_name.setText("接待人 :暂无");
        }

        if (!TextUtils.isEmpty(bean.getVsReceiverTel())){
            holder.tv_receive_tel.setText("联系方式:"+bean.getVsReceiverTel());
        }else {
            holder.tv_receive_tel.setText("联系方式 :暂无");
        }

        return convertView;
    }

    public void setData(int i,ViewHolder viewHolder){
        switch (i){
            case 2:
                setYellowLevel(viewHolder.tv_level_1,viewHolder.tv_level_name_1);
                setWhiteLevel(viewHolder.tv_level_2,viewHolder.tv_level_name_2);
                setWhiteLevel(viewHolder.tv_level_3, viewHolder.tv_level_name_3);
                setWhiteLevel(viewHolder.tv_level_4,viewHolder.tv_level_name_4);
                setWhiteLevel(viewHolder.tv_level_5,viewHolder.tv_level_name_5);
                setWhiteLine(viewHolder.line_level_1);
                setWhiteLine(viewHolder.line_level_2);
                setWhiteLine(viewHolder.line_level_3);
                setWhiteLine(viewHolder.line_level_4);
                break;
            case 3:
                setYellowLevel(viewHolder.tv_level_1,viewHolder.tv_level_name_1);
                setYellowLevel(viewHolder.tv_level_2,viewHolder.tv_level_name_2);
                setWhiteLevel(viewHolder.tv_level_3, viewHolder.tv_level_name_3);
                setWhiteLevel(viewHolder.tv_level_4,viewHolder.tv_level_name_4);
                setWhiteLevel(viewHolder.tv_level_5,viewHolder.tv_level_name_5);
                setYellowLine(viewHolder.line_level_1);
                setWhiteLine(viewHolder.line_level_2);
                setWhiteLine(viewHolder.line_level_3);
                setWhiteLine(viewHolder.line_level_4);
                break;
            case 4:
                setYellowLevel(viewHolder.tv_level_1,viewHolder.tv_level_name_1);
                setYellowLevel(viewHolder.tv_level_2,viewHolder.tv_level_name_2);
                setYellowLevel(viewHolder.tv_level_3, viewHolder.tv_level_name_3);
                setWhiteLevel(viewHolder.tv_level_4,viewHolder.tv_level_name_4);
                setWhiteLevel(viewHolder.tv_level_5,viewHolder.tv_level_name_5);
                setYellowLine(viewHolder.line_level_1);
                setYellowLine(viewHolder.line_level_2);
                setWhiteLine(viewHolder.line_level_3);
                setWhiteLine(viewHolder.line_level_4);
                break;
            // Status 5 and status 0 both fall through to the fully lit track: all five circles and
            // all four lines are yellow.
            case 5:
            case 0:
                setYellowLevel(viewHolder.tv_level_1,viewHolder.tv_level_name_1);
                setYellowLevel(viewHolder.tv_level_2,viewHolder.tv_level_name_2);
                setYellowLevel(viewHolder.tv_level_3, viewHolder.tv_level_name_3);
                setYellowLevel(viewHolder.tv_level_4,viewHolder.tv_level_name_4);
                setYellowLevel(viewHolder.tv_level_5,viewHolder.tv_level_name_5);
                setYellowLine(viewHolder.line_level_1);
                setYellowLine(viewHolder.line_level_2);
                setYellowLine(viewHolder.line_level_3);
                setYellowLine(viewHolder.line_level_4);
                break;
            // Any other code, such as 1 or 6, leaves the whole track white, including the first
            // circle.
            default:
                setWhiteLevel(viewHolder.tv_level_1,viewHolder.tv_level_name_1);
                setWhiteLevel(viewHolder.tv_level_2,viewHolder.tv_level_name_2);
                setWhiteLevel(viewHolder.tv_level_3, viewHolder.tv_level_name_3);
                setWhiteLevel(viewHolder.tv_level_4,viewHolder.tv_level_name_4);
                setWhiteLevel(viewHolder.tv_level_5,viewHolder.tv_level_name_5);
                setWhiteLine(viewHolder.line_level_1);
                setWhiteLine(viewHolder.line_level_2);
                setWhiteLine(viewHolder.line_level_3);
                setWhiteLine(viewHolder.line_level_4);
                break;
        }
    }

    /**
     * Line colors come from resources through the inherited activity. Resources.getColor without a
     * theme argument is deprecated on newer APIs but still returns the color.
     */
    public void setWhiteLine(View view){
        view.setBackgroundColor(mAct.getResources().getColor(R.color.color_white));
    }

    public void setYellowLine(View view){
        view.setBackgroundColor(mAct.getResources().getColor(R.color.color_e08024));
    }


    /**
     * The first view is the step circle and gets the outline drawable as its background. The
     * second is the step label and only has its text color changed.
     */
    public void setWhiteLevel(TextView textView,TextView textView1){
        textView.setBackground(mAct.getResources().getDrawable(R.drawable.shape_circle_stock_white));
        textView1.setTextColor(mAct.getResources().getColor(R.color.color_white));
    }

    public void setYellowLevel(TextView textView,TextView textView1) {
        textView.setBackground(mAct.getResources().getDrawable(R.drawable.shape_circle_yelllow));
        textView1.setTextColor(mAct.getResources().getColor(R.color.color_e08024));
    }



    /**
     * Holds five step circles, the four lines that join each pair of neighbouring circles, five
     * step labels, and the text views for the detail fields.
     */
    class ViewHolder{
        TextView tv_level_1,tv_level_2,tv_level_3,tv_level_4,tv_level_5;
        View line_level_1,line_level_2,line_level_3,line_level_4;
        TextView tv_level_name_1,tv_level_name_2,tv_level_name_3,tv_level_name_4,tv_level_name_5;
        TextView tv_client_name,tv_client_class,tv_client_tel,tv_client_store,tv_client_time;
        TextView tv_sponsor_name,tv_sponsor_tel;
        TextView tv_receive_name,tv_receive_tel;
    }
}
