/*
 * Orders PushBean objects by their letter field using String.compareTo; a null letter throws.
 */
package com.evvitro.zm.partyhouse.util;

import java.util.Comparator;

/**
 *  用来对汉字列表的排序
 */

public class PinyinComparator implements Comparator<PushBean> {

    @Override
    public int compare(PushBean o1, PushBean o2) {
        return o1.getLetter().compareTo(o2.getLetter());
    }

}
