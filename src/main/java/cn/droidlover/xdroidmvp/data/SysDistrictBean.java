/*
 * Holds four String values describing one district: a district code, a district name, a city code
 * and a province code. It implements Parcelable so that it can be passed between Android
 * components. writeToParcel and the Parcel constructor must handle the four Strings in the same
 * order, because a Parcel keeps only their position.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SysDistrictBean implements Parcelable{

    /**
     * The getter and setter use the same spelling, so any code that maps values by property name
     * sees this exact name.
     */
    private String managementSDistrictCode;
    private String managementDistrictName;
    private String cityCode;
    private String provinceCode;

    public String getManagementSDistrictCode() {
        return managementSDistrictCode;
    }

    public void setManagementSDistrictCode(String managementSDistrictCode) {
        this.managementSDistrictCode = managementSDistrictCode;
    }

    public String getManagementDistrictName() {
        return managementDistrictName;
    }

    public void setManagementDistrictName(String managementDistrictName) {
        this.managementDistrictName = managementDistrictName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }


    @Override
    public String toString() {
        return "SysDistrictBean{" +
                "managementSDistrictCode='" + managementSDistrictCode + '\'' +
                ", managementDistrictName='" + managementDistrictName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                '}';
    }

    public SysDistrictBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is code, name, city code, province code; a null field is written as a null
        // String and read back as null.
        dest.writeString(this.managementSDistrictCode);
        dest.writeString(this.managementDistrictName);
        dest.writeString(this.cityCode);
        dest.writeString(this.provinceCode);
    }

    /**
     * Reads the four Strings in the order writeToParcel wrote them; swapping two lines would
     * silently exchange their values.
     */
    protected SysDistrictBean(Parcel in) {
        this.managementSDistrictCode = in.readString();
        this.managementDistrictName = in.readString();
        this.cityCode = in.readString();
        this.provinceCode = in.readString();
    }

    /**
     * Found by the framework through reflection, so it must stay public, static, final and named
     * CREATOR.
     */
    public static final Creator<SysDistrictBean> CREATOR = new Creator<SysDistrictBean>() {
        @Override
        public SysDistrictBean createFromParcel(Parcel source) {
            return new SysDistrictBean(source);
        }

        @Override
        public SysDistrictBean[] newArray(int size) {
            return new SysDistrictBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the content holds no file descriptors.
        return 0;
    }
}
