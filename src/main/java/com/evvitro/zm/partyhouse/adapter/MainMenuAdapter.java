/*
 * Shows each main-menu entry as an icon and a title, both taken from resource ids on the bean.
 * Each bind loads the icon through Glide into the cached image view and resolves the title from
 * the string resources.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.data.MainMenuBean;

import com.bumptech.glide.Glide;
import com.evvitro.zm.partyhouse.R;

public class MainMenuAdapter extends BAdapter<MainMenuBean> {
    /**
     * The context is kept for Glide.with and for looking up the title string while binding.
     */
    Context context;

    public MainMenuAdapter(Context ctx) {
        super(ctx);
        this.context = ctx;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_main_menu,null);
            holder.mIvMenuHeader = (ImageView) convertView.findViewById(R.id.iv_menu_header);
            holder.mTvMenuTitle = (TextView) convertView.findViewById(R.id.iv_menu_title);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        MainMenuBean bean = mListData.get(position);
        // The image is boxed as an Integer so that Glide's Integer overload loads it as an Android
        // resource id.
        Glide.with(context).load(Integer.valueOf(bean.getImgRes())).into(holder.mIvMenuHeader);
        // getTitleRes is used as a string resource id, so it must refer to an existing string or
        // getString throws.
        holder.mTvMenuTitle.setText(context.getResources().getString(bean.getTitleRes()));

        return convertView;
    }

    class ViewHolder{
        ImageView mIvMenuHeader;
        TextView mTvMenuTitle;
    }
}
