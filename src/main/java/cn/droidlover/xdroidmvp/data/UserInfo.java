/*
 * Holds a user's id, name, role, account and password as read-only strings. The class assigns none
 * of them, so all are null unless filled from outside.
 */
package cn.droidlover.xdroidmvp.data;

/**
 * 登录用户信息
 */
public class UserInfo {

    private String userId;
    private String userName;
    private String userRole;
    private String userAccount;
    private String userPassword;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserPassword() {
        return userPassword;
    }
}
