/*
 * Shows one image per row of R.layout.item_active_img: each list item is a path appended to
 * Http.URL_IMAGE and loaded by Glide into the row's ImageView. Recycled rows reuse the ViewHolder
 * stored in the view's tag, and Glide loads the new path into the same ImageView.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.net.Http;

import com.bumptech.glide.Glide;
import com.evvitro.zm.partyhouse.R;

public class ActiveImgAdapter extends BAdapter<String> {


    public ActiveImgAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_active_img, null);
            vh.iv_item_active = (ImageView) convertView.findViewById(R.id.iv_item_active);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        String img = mListData.get(position);
        Glide.with(mAct)
                .load(Http.URL_IMAGE + img)
                .into(vh.iv_item_active);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_item_active;
    }
}
