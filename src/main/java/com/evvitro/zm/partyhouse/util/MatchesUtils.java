/*
 * Static helpers that check a mobile number's format and read the app's version name from the
 * package manager.
 */
package com.evvitro.zm.partyhouse.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 格式校验与应用信息
 */
public class MatchesUtils {

    /**
     * 手机号：11 位数字，1 开头，第二位 3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // matches needs the whole string to fit, so spaces, a prefix or a twelfth digit fail; null
        // gives false.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }

    /**
     * 应用的版本名（清单里的 versionName），取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
