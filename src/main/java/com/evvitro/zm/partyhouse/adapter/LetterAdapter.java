/*
 * Lists PushBean contacts under letter headers. Each row shows the real name, or the username when
 * the real name is empty. A row shows its letter header only when it is the first row in the list
 * whose first letter matches its own. getPositionForSection finds that row by scanning from the
 * start, so a letter's rows must sit next to each other in mListData for each letter to get a
 * single header.
 */
package com.evvitro.zm.partyhouse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvitro.zm.partyhouse.R;
import com.evvitro.zm.partyhouse.util.PushBean;

public class LetterAdapter extends BAdapter<PushBean>  {

    public LetterAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_letter, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.title);
            holder.tvLetter = (TextView) convertView.findViewById(R.id.catalog);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PushBean mContent = (PushBean) mListData.get(position);

        // 获取该首字母第一次出现的位置
        int section = getPositionForSection(mContent.getFirstLetter());

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为此均是选取项的第一个可见项,则显示字母分类的view，否则影藏
        if (position == section) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            // The header is always shown in upper case, whatever case the stored letter has.
            holder.tvLetter.setText(mContent.getFirstLetter().toUpperCase());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mContent.getRealName())) {
            holder.tvTitle.setText(mContent.getRealName());
        } else {
            holder.tvTitle.setText(mContent.getUsername());
        }
        return convertView;
    }

    /**
     * Scans linearly on every bind and compares letters without regard to case. For the letters a,
     * B, b, c, the input "b" returns 1, so row 2 hides its header. It returns -1 when nothing
     * matches, and since no position equals -1, such a row shows no header.
     */
    public int getPositionForSection(String firstLetter) {
        for (int i = 0; i < getCount(); i++) {
            if (firstLetter.equalsIgnoreCase(mListData.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }
}
