/*
 * Holds one staff record of seven strings (userId, userName, realName, userPwd, empId, testAreaId
 * and depId) and makes it Parcelable. The protected Parcel constructor must read them in the same
 * order writeToParcel writes them, since a Parcel stores no field names. Only getters are public,
 * so an instance made with the no-arg constructor keeps every field null.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 看场接待人
 */
public class UserReceiveBean implements Parcelable {

    private String userId;
    private String userName;
    private String realName;
    private String userPwd;
    private String empId;
    private String testAreaId;
    private String depId;

    public UserReceiveBean() {
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getEmpId() {
        return empId;
    }

    public String getTestAreaId() {
        return testAreaId;
    }

    public String getDepId() {
        return depId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout. Null strings are written and read back as
        // null.
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.realName);
        dest.writeString(this.userPwd);
        dest.writeString(this.empId);
        dest.writeString(this.testAreaId);
        dest.writeString(this.depId);
    }

    protected UserReceiveBean(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.realName = in.readString();
        this.userPwd = in.readString();
        this.empId = in.readString();
        this.testAreaId = in.readString();
        this.depId = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild a UserReceiveBean, or make an array of them, from a Parcel.
     */
    public static final Creator<UserReceiveBean> CREATOR = new Creator<UserReceiveBean>() {
        @Override
        public UserReceiveBean createFromParcel(Parcel source) {
            return new UserReceiveBean(source);
        }

        @Override
        public UserReceiveBean[] newArray(int size) {
            return new UserReceiveBean[size];
        }
    };
}
