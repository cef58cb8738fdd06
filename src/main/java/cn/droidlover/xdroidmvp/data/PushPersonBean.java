/*
 * Wraps a list of staff entries, where each entry is a Parcelable DataBean of ten strings. The
 * outer list can only be read, while an entry's userId and username can also be changed through
 * setters after creation. Each entry can be written to a Parcel and rebuilt through CREATOR, with
 * writeToParcel and the Parcel constructor sharing one field order.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 推单人/执行人列表
 */
public class PushPersonBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only this entry class implements Parcelable. The outer PushPersonBean does not, so it cannot
     * itself be written to a Parcel.
     */
    public static class DataBean implements Parcelable {

        private String userId;
        private String username;
        private String realName;
        private String password;
        private String empId;
        private String jtId;
        private String testAreaId;
        private String departmentId;
        private String departmentName;
        private String funcs;

        /**
         * Leaves all fields null; the setters can then fill userId and username.
         */
        public DataBean() {
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Only userId and username have setters. The other eight fields are fixed once read from a
         * Parcel or filled from outside.
         */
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

        public String getPassword() {
            return password;
        }

        public String getEmpId() {
            return empId;
        }

        public String getJtId() {
            return jtId;
        }

        public String getTestAreaId() {
            return testAreaId;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getFuncs() {
            return funcs;
        }

        /**
         * Lists all ten fields in declaration order, each in single quotes. A null field prints as
         * the word null, so a missing value shows as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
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
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes ten strings in field order. The Parcel constructor below reads the same
            // order, so adding a field means changing both in step.
            dest.writeString(this.userId);
            dest.writeString(this.username);
            dest.writeString(this.realName);
            dest.writeString(this.password);
            dest.writeString(this.empId);
            dest.writeString(this.jtId);
            dest.writeString(this.testAreaId);
            dest.writeString(this.departmentId);
            dest.writeString(this.departmentName);
            dest.writeString(this.funcs);
        }

        protected DataBean(Parcel in) {
            this.userId = in.readString();
            this.username = in.readString();
            this.realName = in.readString();
            this.password = in.readString();
            this.empId = in.readString();
            this.jtId = in.readString();
            this.testAreaId = in.readString();
            this.departmentId = in.readString();
            this.departmentName = in.readString();
            this.funcs = in.readString();
        }

        /**
         * Lets Android rebuild a DataBean, or allocate a DataBean array of the given size, when
         * reading a Parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
