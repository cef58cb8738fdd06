/*
 * Orders strings by String.compareTo; null elements throw NullPointerException.
 */
package com.evvitro.zm.partyhouse.util;

import java.util.Comparator;

/**
 *  用来对汉字列表的排序
 */

public class PinyinComparatorLetter implements Comparator<String> {

    @Override
    public int compare(String o1, String o2) {
        return o1.compareTo(o2);
    }

}
