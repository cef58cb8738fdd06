/*
 * Holds a paged result of visit records and carries it between Android components as a Parcelable.
 * The outer object keeps two counters and a list of DataBean entries. writeToParcel and the Parcel
 * constructor move these in one fixed order, and each list element is handed off to DataBean's own
 * writeToParcel and CREATOR. Every field is plain state, read and set through getters and setters
 * with no checks or conversion.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Both counters default to 0 and data defaults to null until they are set or read from a Parcel,
 * so callers of getData must handle null.
 */
public class VisitStoreBean implements Parcelable {

    private int recordsTotal;
    private int recordsFiltered;
    /**
     * Holds the entries in list order, and writeTypedList keeps that order across a Parcel, so
     * index positions survive the round trip.
     */
    private List<DataBean> data;

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getData and toString.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Calls each DataBean's toString through the list's own toString, so a long list yields a
        // long string, and a null list prints as null.
        return "VisitStoreBean{" +
                "recordsTotal=" + recordsTotal +
                ", recordsFiltered=" + recordsFiltered +
                ", data=" + data +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here, two ints then the list, must match the reads in the Parcel
        // constructor exactly. Swapping the two int writes would silently put recordsFiltered into
        // recordsTotal on the other side.
        dest.writeInt(this.recordsTotal);
        dest.writeInt(this.recordsFiltered);
        // writeTypedList writes a length and then each element through DataBean.writeToParcel, and
        // it writes a null list as length -1.
        dest.writeTypedList(this.data);
    }

    /**
     * Empty constructor for building an instance and filling it with setters, separate from the
     * Parcel path.
     */
    public VisitStoreBean() {
    }

    protected VisitStoreBean(Parcel in) {
        this.recordsTotal = in.readInt();
        this.recordsFiltered = in.readInt();
        // createTypedArrayList reads the length written by writeTypedList and rebuilds each
        // element through DataBean.CREATOR. A length of -1 gives back null, so a null list stays
        // null after the round trip rather than becoming empty.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * The Android framework looks up this static field by name to rebuild instances, so it must
     * stay public static final and be named CREATOR.
     */
    public static final Parcelable.Creator<VisitStoreBean> CREATOR = new Parcelable.Creator<VisitStoreBean>() {
        @Override
        public VisitStoreBean createFromParcel(Parcel source) {
            return new VisitStoreBean(source);
        }

        @Override
        public VisitStoreBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new VisitStoreBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the Parcel, which matches
        // the ints and strings written here.
        return 0;
    }

    /**
     * One visit record with twenty String fields. Times, status and the deletion flag are kept as
     * raw strings with no parsing, so any comparison or formatting is left to callers.
     */
    public static class DataBean implements Parcelable {

        private String vsId;
        private String vsSponsorId;
        private String vsSponsorName;
        private String vsSponsorTel;
        private String vsReceiverId;
        private String vsReceiverName;
        private String vsReceiverTel;
        private String vsCustomerName;
        private String vsCustomerTel;
        private String userClass;
        private String vsStoreId;
        private String storeName;
        private String vsTime;
        private String vsStatus;
        private String vsIntentionDegree;
        private String vsResult;
        private String vsFeedback;
        private String vsIsDelete;
        private String vsCreateTime;
        private String vsUpdateTime;

        public String getVsId() {
            return vsId;
        }

        public void setVsId(String vsId) {
            this.vsId = vsId;
        }

        public String getVsSponsorId() {
            return vsSponsorId;
        }

        public void setVsSponsorId(String vsSponsorId) {
            this.vsSponsorId = vsSponsorId;
        }

        public String getVsSponsorName() {
            return vsSponsorName;
        }

        public void setVsSponsorName(String vsSponsorName) {
            this.vsSponsorName = vsSponsorName;
        }

        public String getVsSponsorTel() {
            return vsSponsorTel;
        }

        public void setVsSponsorTel(String vsSponsorTel) {
            this.vsSponsorTel = vsSponsorTel;
        }

        public String getVsReceiverId() {
            return vsReceiverId;
        }

        public void setVsReceiverId(String vsReceiverId) {
            this.vsReceiverId = vsReceiverId;
        }

        public String getVsReceiverName() {
            return vsReceiverName;
        }

        public void setVsReceiverName(String vsReceiverName) {
            this.vsReceiverName = vsReceiverName;
        }

        public String getVsReceiverTel() {
            return vsReceiverTel;
        }

        public void setVsReceiverTel(String vsReceiverTel) {
            this.vsReceiverTel = vsReceiverTel;
        }

        public String getVsCustomerName() {
            return vsCustomerName;
        }

        public void setVsCustomerName(String vsCustomerName) {
            this.vsCustomerName = vsCustomerName;
        }

        public String getVsCustomerTel() {
            return vsCustomerTel;
        }

        public void setVsCustomerTel(String vsCustomerTel) {
            this.vsCustomerTel = vsCustomerTel;
        }

        public String getUserClass() {
            return userClass;
        }

        public void setUserClass(String userClass) {
            this.userClass = userClass;
        }

        public String getVsStoreId() {
            return vsStoreId;
        }

        public void setVsStoreId(String vsStoreId) {
            this.vsStoreId = vsStoreId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getVsTime() {
            return vsTime;
        }

        public void setVsTime(String vsTime) {
            this.vsTime = vsTime;
        }

        public String getVsStatus() {
            return vsStatus;
        }

        public void setVsStatus(String vsStatus) {
            this.vsStatus = vsStatus;
        }

        public String getVsIntentionDegree() {
            return vsIntentionDegree;
        }

        public void setVsIntentionDegree(String vsIntentionDegree) {
            this.vsIntentionDegree = vsIntentionDegree;
        }

        public String getVsResult() {
            return vsResult;
        }

        public void setVsResult(String vsResult) {
            this.vsResult = vsResult;
        }

        public String getVsFeedback() {
            return vsFeedback;
        }

        public void setVsFeedback(String vsFeedback) {
            this.vsFeedback = vsFeedback;
        }

        public String getVsIsDelete() {
            return vsIsDelete;
        }

        public void setVsIsDelete(String vsIsDelete) {
            this.vsIsDelete = vsIsDelete;
        }

        public String getVsCreateTime() {
            return vsCreateTime;
        }

        public void setVsCreateTime(String vsCreateTime) {
            this.vsCreateTime = vsCreateTime;
        }

        public String getVsUpdateTime() {
            return vsUpdateTime;
        }

        public void setVsUpdateTime(String vsUpdateTime) {
            this.vsUpdateTime = vsUpdateTime;
        }

        /**
         * Wraps each value in single quotes so an empty value shows as '' while an unset one shows
         * as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "vsId='" + vsId + '\'' +
                    ", vsSponsorId='" + vsSponsorId + '\'' +
                    ", vsSponsorName='" + vsSponsorName + '\'' +
                    ", vsSponsorTel='" + vsSponsorTel + '\'' +
                    ", vsReceiverId='" + vsReceiverId + '\'' +
                    ", vsReceiverName='" + vsReceiverName + '\'' +
                    ", vsReceiverTel='" + vsReceiverTel + '\'' +
                    ", vsCustomerName='" + vsCustomerName + '\'' +
                    ", vsCustomerTel='" + vsCustomerTel + '\'' +
                    ", userClass='" + userClass + '\'' +
                    ", vsStoreId='" + vsStoreId + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", vsTime='" + vsTime + '\'' +
                    ", vsStatus='" + vsStatus + '\'' +
                    ", vsIntentionDegree='" + vsIntentionDegree + '\'' +
                    ", vsResult='" + vsResult + '\'' +
                    ", vsFeedback='" + vsFeedback + '\'' +
                    ", vsIsDelete='" + vsIsDelete + '\'' +
                    ", vsCreateTime='" + vsCreateTime + '\'' +
                    ", vsUpdateTime='" + vsUpdateTime + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These twenty writeString calls follow the field declaration order and must stay in
            // the same order as the reads in DataBean(Parcel). A new field has to be added at the
            // same position in both places. writeString accepts null, and readString hands it back
            // as null.
            dest.writeString(this.vsId);
            dest.writeString(this.vsSponsorId);
            dest.writeString(this.vsSponsorName);
            dest.writeString(this.vsSponsorTel);
            dest.writeString(this.vsReceiverId);
            dest.writeString(this.vsReceiverName);
            dest.writeString(this.vsReceiverTel);
            dest.writeString(this.vsCustomerName);
            dest.writeString(this.vsCustomerTel);
            dest.writeString(this.userClass);
            dest.writeString(this.vsStoreId);
            dest.writeString(this.storeName);
            dest.writeString(this.vsTime);
            dest.writeString(this.vsStatus);
            dest.writeString(this.vsIntentionDegree);
            dest.writeString(this.vsResult);
            dest.writeString(this.vsFeedback);
            dest.writeString(this.vsIsDelete);
            dest.writeString(this.vsCreateTime);
            dest.writeString(this.vsUpdateTime);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // Each readString takes the next string in write order. A mismatch in order or count
            // shifts every later field, and also misreads the outer list's next element.
            this.vsId = in.readString();
            this.vsSponsorId = in.readString();
            this.vsSponsorName = in.readString();
            this.vsSponsorTel = in.readString();
            this.vsReceiverId = in.readString();
            this.vsReceiverName = in.readString();
            this.vsReceiverTel = in.readString();
            this.vsCustomerName = in.readString();
            this.vsCustomerTel = in.readString();
            this.userClass = in.readString();
            this.vsStoreId = in.readString();
            this.storeName = in.readString();
            this.vsTime = in.readString();
            this.vsStatus = in.readString();
            this.vsIntentionDegree = in.readString();
            this.vsResult = in.readString();
            this.vsFeedback = in.readString();
            this.vsIsDelete = in.readString();
            this.vsCreateTime = in.readString();
            this.vsUpdateTime = in.readString();
        }

        /**
         * The outer class's createTypedArrayList uses this to rebuild each list element, so it
         * must stay in step with writeToParcel above.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
