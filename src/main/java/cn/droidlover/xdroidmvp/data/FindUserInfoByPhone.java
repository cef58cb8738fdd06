/*
 * Carries a member record looked up by phone number and makes it Parcelable, so it can travel
 * inside an Intent or Bundle. All nine fields are strings, including the counts and balances, so
 * any arithmetic on them needs parsing by the caller. There are no setters. The no-arg constructor
 * leaves every field null, and the protected Parcel constructor is the only code here that assigns
 * them.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 按手机号查到的会员信息
 */
public class FindUserInfoByPhone implements Parcelable {

    private String userName;
    private String userPhone;
    private String userSex;
    private String userClass;
    private String userBirthday;
    private String userCity;
    private String userGradeBalance;
    private String userTotalGrade;
    private String userConsumeTimes;

    /**
     * Public no-arg constructor for code that builds instances without a Parcel; every field
     * starts null.
     */
    public FindUserInfoByPhone() {
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserClass() {
        return userClass;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserGradeBalance() {
        return userGradeBalance;
    }

    public String getUserTotalGrade() {
        return userTotalGrade;
    }

    public String getUserConsumeTimes() {
        return userConsumeTimes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nine strings in field order. The Parcel constructor must read them back in
        // exactly this order, or values land in the wrong fields.
        dest.writeString(this.userName);
        dest.writeString(this.userPhone);
        dest.writeString(this.userSex);
        dest.writeString(this.userClass);
        dest.writeString(this.userBirthday);
        dest.writeString(this.userCity);
        dest.writeString(this.userGradeBalance);
        dest.writeString(this.userTotalGrade);
        dest.writeString(this.userConsumeTimes);
    }

    protected FindUserInfoByPhone(Parcel in) {
        this.userName = in.readString();
        this.userPhone = in.readString();
        this.userSex = in.readString();
        this.userClass = in.readString();
        this.userBirthday = in.readString();
        this.userCity = in.readString();
        this.userGradeBalance = in.readString();
        this.userTotalGrade = in.readString();
        this.userConsumeTimes = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<FindUserInfoByPhone> CREATOR = new Creator<FindUserInfoByPhone>() {
        @Override
        public FindUserInfoByPhone createFromParcel(Parcel source) {
            return new FindUserInfoByPhone(source);
        }

        @Override
        public FindUserInfoByPhone[] newArray(int size) {
            return new FindUserInfoByPhone[size];
        }
    };
}
