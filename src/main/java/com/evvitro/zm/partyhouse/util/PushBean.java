/*
 * Data holder for a user record of thirteen string fields that can be passed between Android
 * components as a Parcelable. Callers fill it through the setters after the no-argument
 * constructor. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back in that same order.
 * PinyinComparator sorts these objects by the letter field.
 */
package com.evvitro.zm.partyhouse.util;

import android.os.Parcel;
import android.os.Parcelable;

public class PushBean implements Parcelable {

    private String userId; // 用户Id
    private String username; // 用户名称
    private String realName; // 用户真实名字
    private String password; // 密码
    private String empId; // 系统使用的员工编号
    private String jtId; // 极光推送ID
    private String testAreaId; // 系统用户所在检测区域
    private String departmentId; // 组织们ID
    private String departmentName; // 组织们名称
    private String funcs; // 使用功能权限
    /**
     * The three letter fields are only stored and copied here; letter is the sort key for
     * PinyinComparator, so it must be non-null on objects being sorted.
     */
    private String firstLetter;
    private String letter;
    private String headerLetter;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getJtId() {
        return jtId;
    }

    public void setJtId(String jtId) {
        this.jtId = jtId;
    }

    public String getTestAreaId() {
        return testAreaId;
    }

    public void setTestAreaId(String testAreaId) {
        this.testAreaId = testAreaId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getFuncs() {
        return funcs;
    }

    public void setFuncs(String funcs) {
        this.funcs = funcs;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getHeaderLetter() {
        return headerLetter;
    }

    public void setHeaderLetter(String headerLetter) {
        this.headerLetter = headerLetter;
    }

    /**
     * Prints every field in single quotes, with unset fields shown as null.
     */
    @Override
    public String toString() {
        return "PushBean{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", realName='" + realName + '\'' +
                ", password='" + password + '\'' +
                ", empId='" + empId + '\'' +
                ", jtId='" + jtId + '\'' +
                ", testAreaId='" + testAreaId + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", departmentName='" + departmentName + '\'' +
                ", funcs='" + funcs + '\'' +
                ", firstLetter='" + firstLetter + '\'' +
                ", letter='" + letter + '\'' +
                ", headerLetter='" + headerLetter + '\'' +
                '}';
    }

    /**
     * Zero declares that the flattened form holds no file descriptors; every field is a plain
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: Parcel strings carry no names, so adding, removing or
     * reordering a field here without the same change in the Parcel constructor shifts every later
     * value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(username);
        dest.writeString(realName);
        dest.writeString(password);
        dest.writeString(empId);
        dest.writeString(jtId);
        dest.writeString(testAreaId);
        dest.writeString(departmentId);
        dest.writeString(departmentName);
        dest.writeString(funcs);
        dest.writeString(firstLetter);
        dest.writeString(letter);
        dest.writeString(headerLetter);
    }

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one; the
     * setters then fill the fields.
     */
    public PushBean() {
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them; nulls written there come back
     * as null.
     */
    protected PushBean(Parcel in) {
        userId = in.readString();
        username = in.readString();
        realName = in.readString();
        password = in.readString();
        empId = in.readString();
        jtId = in.readString();
        testAreaId = in.readString();
        departmentId = in.readString();
        departmentName = in.readString();
        funcs = in.readString();
        firstLetter = in.readString();
        letter = in.readString();
        headerLetter = in.readString();
    }

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so it must stay
     * public, static and named as is.
     */
    public static final Parcelable.Creator<PushBean> CREATOR = new Parcelable.Creator<PushBean>() {
        @Override
        public PushBean createFromParcel(Parcel source) {
            return new PushBean(source);
        }

        @Override
        public PushBean[] newArray(int size) {
            // Only allocates the array; its slots stay null for the caller to fill.
            return new PushBean[size];
        }
    };
}
