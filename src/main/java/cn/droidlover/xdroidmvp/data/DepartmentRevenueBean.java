/*
 * Holds five string fields, two named as proportions and three as sums, and carries them across
 * Android Parcel boundaries. The getters and setters only store and return the raw strings, and no
 * number is parsed or computed here. writeToParcel and the Parcel constructor must visit the
 * fields in the same order, and CREATOR ties that constructor to the Parcelable machinery.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DepartmentRevenueBean implements Parcelable {

    /**
     * Every field is a String, so whatever text the source supplies, including null, is kept
     * exactly as given.
     */
    private String storeReceiptProportion;
    private String sumStoreReceipt;
    private String sumOperatReceipt;
    private String sumLineReceipt;
    private String lineReceiptProportion;

    public String getStoreReceiptProportion() {
        return storeReceiptProportion;
    }

    public void setStoreReceiptProportion(String storeReceiptProportion) {
        this.storeReceiptProportion = storeReceiptProportion;
    }

    public String getSumStoreReceipt() {
        return sumStoreReceipt;
    }

    public void setSumStoreReceipt(String sumStoreReceipt) {
        this.sumStoreReceipt = sumStoreReceipt;
    }

    public String getSumOperatReceipt() {
        return sumOperatReceipt;
    }

    public void setSumOperatReceipt(String sumOperatReceipt) {
        this.sumOperatReceipt = sumOperatReceipt;
    }

    public String getSumLineReceipt() {
        return sumLineReceipt;
    }

    public void setSumLineReceipt(String sumLineReceipt) {
        this.sumLineReceipt = sumLineReceipt;
    }

    public String getLineReceiptProportion() {
        return lineReceiptProportion;
    }

    public void setLineReceiptProportion(String lineReceiptProportion) {
        this.lineReceiptProportion = lineReceiptProportion;
    }

    @Override
    public String toString() {
        return "DepartmentRevenueBean{" +
                "storeReceiptProportion='" + storeReceiptProportion + '\'' +
                ", sumStoreReceipt='" + sumStoreReceipt + '\'' +
                ", sumOperatReceipt='" + sumOperatReceipt + '\'' +
                ", sumLineReceipt='" + sumLineReceipt + '\'' +
                ", lineReceiptProportion='" + lineReceiptProportion + '\'' +
                '}';
    }

    public DepartmentRevenueBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Swapping two lines would
     * silently put each value into its neighbour's field, because all five are strings and no type
     * check would catch it.
     */
    protected DepartmentRevenueBean(Parcel in) {
        this.storeReceiptProportion = in.readString();
        this.sumStoreReceipt = in.readString();
        this.sumOperatReceipt = in.readString();
        this.sumLineReceipt = in.readString();
        this.lineReceiptProportion = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR, and createFromParcel simply delegates
     * to the protected constructor above.
     */
    public static final Parcelable.Creator<DepartmentRevenueBean> CREATOR = new Parcelable.Creator<DepartmentRevenueBean>() {
        @Override
        public DepartmentRevenueBean createFromParcel(Parcel source) {
            return new DepartmentRevenueBean(source);
        }

        @Override
        public DepartmentRevenueBean[] newArray(int size) {
            return new DepartmentRevenueBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString restores it as null, so fields that were never
        // set survive a round trip.
        dest.writeString(this.storeReceiptProportion);
        dest.writeString(this.sumStoreReceipt);
        dest.writeString(this.sumOperatReceipt);
        dest.writeString(this.sumLineReceipt);
        dest.writeString(this.lineReceiptProportion);
    }
}
