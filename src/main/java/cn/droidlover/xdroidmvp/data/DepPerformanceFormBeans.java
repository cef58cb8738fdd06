/*
 * Holds one store's monthly achievement record: identifiers, date, department name, an int target,
 * a double performance figure, a completeness string and several audit strings. writeToParcel
 * flattens the eleven fields in a fixed order, the protected Parcel constructor reads them back in
 * that same order, and CREATOR lets Android rebuild instances from a parcel.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 门店月营业达成报表
 */
public class DepPerformanceFormBeans implements Parcelable {

    private String dtId;
    private String dtDate;
    /**
     * Only dtTarget and performance are numeric. completeness is a separate string, and nothing
     * here derives it from those two numbers.
     */
    private int dtTarget;
    private String dtDepId;
    private String depName;
    private String dtCreateTime;
    private String dtUpdateTime;
    private String dtOperateUser;
    private String dtIsDelete;
    private double performance;
    private String completeness;

    public String getDtId() {
        return dtId;
    }

    public void setDtId(String dtId) {
        this.dtId = dtId;
    }

    public String getDtDate() {
        return dtDate;
    }

    public void setDtDate(String dtDate) {
        this.dtDate = dtDate;
    }

    public int getDtTarget() {
        return dtTarget;
    }

    public void setDtTarget(int dtTarget) {
        this.dtTarget = dtTarget;
    }

    public String getDtDepId() {
        return dtDepId;
    }

    public void setDtDepId(String dtDepId) {
        this.dtDepId = dtDepId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getDtCreateTime() {
        return dtCreateTime;
    }

    public void setDtCreateTime(String dtCreateTime) {
        this.dtCreateTime = dtCreateTime;
    }

    public String getDtUpdateTime() {
        return dtUpdateTime;
    }

    public void setDtUpdateTime(String dtUpdateTime) {
        this.dtUpdateTime = dtUpdateTime;
    }

    public String getDtOperateUser() {
        return dtOperateUser;
    }

    public void setDtOperateUser(String dtOperateUser) {
        this.dtOperateUser = dtOperateUser;
    }

    public String getDtIsDelete() {
        return dtIsDelete;
    }

    public void setDtIsDelete(String dtIsDelete) {
        this.dtIsDelete = dtIsDelete;
    }

    public double getPerformance() {
        return performance;
    }

    public void setPerformance(double performance) {
        this.performance = performance;
    }

    public String getCompleteness() {
        return completeness;
    }

    public void setCompleteness(String completeness) {
        this.completeness = completeness;
    }

    /**
     * Strings are quoted and the two numbers are not. performance prints through Double's default
     * formatting, so 1500.0 appears as 1500.0.
     */
    @Override
    public String toString() {
        return "DepPerformanceFormBeans{" +
                "dtId='" + dtId + '\'' +
                ", dtDate='" + dtDate + '\'' +
                ", dtTarget=" + dtTarget +
                ", dtDepId='" + dtDepId + '\'' +
                ", depName='" + depName + '\'' +
                ", dtCreateTime='" + dtCreateTime + '\'' +
                ", dtUpdateTime='" + dtUpdateTime + '\'' +
                ", dtOperateUser='" + dtOperateUser + '\'' +
                ", dtIsDelete='" + dtIsDelete + '\'' +
                ", performance=" + performance +
                ", completeness='" + completeness + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Layout: two strings, one int, six strings, one double, then one string. The reading
     * constructor must use this exact sequence, or every value after the first mismatch shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dtId);
        dest.writeString(this.dtDate);
        dest.writeInt(this.dtTarget);
        dest.writeString(this.dtDepId);
        dest.writeString(this.depName);
        dest.writeString(this.dtCreateTime);
        dest.writeString(this.dtUpdateTime);
        dest.writeString(this.dtOperateUser);
        dest.writeString(this.dtIsDelete);
        // writeDouble keeps the full double value, so a performance of 12345.67 is read back
        // unchanged.
        dest.writeDouble(this.performance);
        dest.writeString(this.completeness);
    }

    public DepPerformanceFormBeans() {
    }

    /**
     * Reads each slot with the method matching how it was written: readInt for dtTarget and
     * readDouble for performance.
     */
    protected DepPerformanceFormBeans(Parcel in) {
        this.dtId = in.readString();
        this.dtDate = in.readString();
        this.dtTarget = in.readInt();
        this.dtDepId = in.readString();
        this.depName = in.readString();
        this.dtCreateTime = in.readString();
        this.dtUpdateTime = in.readString();
        this.dtOperateUser = in.readString();
        this.dtIsDelete = in.readString();
        this.performance = in.readDouble();
        this.completeness = in.readString();
    }

    /**
     * Must keep the public static final name CREATOR, because Android's unparcelling looks the
     * field up by that name.
     */
    public static final Creator<DepPerformanceFormBeans> CREATOR = new Creator<DepPerformanceFormBeans>() {
        @Override
        public DepPerformanceFormBeans createFromParcel(Parcel source) {
            return new DepPerformanceFormBeans(source);
        }

        @Override
        public DepPerformanceFormBeans[] newArray(int size) {
            return new DepPerformanceFormBeans[size];
        }
    };
}
