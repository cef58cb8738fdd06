package com.evvitro.zm.partyhouse.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：大写、不带声调，非汉字字符转大写后原样保留，空名字为 "#"。
 * The first letter is always the first character of the full spelling, so the list sorted by
 * getPinYin and the side bar sorted by getPinYinFirstLetter agree.
 */
public class Cn2Spell {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 全拼，如 张三 → ZHANGSAN
     */
    public static String getPinYin(String chinese) {
        StringBuilder sb = new StringBuilder();
        if (chinese != null) {
            for (char c : chinese.trim().toCharArray()) {
                sb.append(spell(c));
            }
        }
        return sb.length() == 0 ? "#" : sb.toString();
    }

    /**
     * 每个字的首字母，如 张三 → ZS
     */
    public static String getPinYinHeadChar(String chinese) {
        StringBuilder sb = new StringBuilder();
        if (chinese != null) {
            for (char c : chinese.trim().toCharArray()) {
                sb.append(spell(c).charAt(0));
            }
        }
        return sb.length() == 0 ? "#" : sb.toString();
    }

    /**
     * 首字母，如 张三 → Z
     */
    public static String getPinYinFirstLetter(String chinese) {
        return getPinYin(chinese).substring(0, 1);
    }

    /**
     * A character with several readings takes the first one.
     */
    private static String spell(char c) {
        String[] pinyin = null;
        try {
            pinyin = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        if (pinyin != null && pinyin.length > 0) {
            return pinyin[0];
        }
        return String.valueOf(Character.toUpperCase(c));
    }
}
