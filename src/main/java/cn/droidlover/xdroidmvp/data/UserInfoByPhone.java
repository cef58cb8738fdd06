/*
 * Holds a single read-only userClass string.
 */
package cn.droidlover.xdroidmvp.data;

/**
 * 按手机号查到的会员类别
 */
public class UserInfoByPhone {

    private String userClass;

    public String getUserClass() {
        return userClass;
    }
}
