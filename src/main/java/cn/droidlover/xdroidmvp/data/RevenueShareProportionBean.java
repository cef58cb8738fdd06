/*
 * Carries seven text values, four sums and three proportions, and moves them through an Android
 * Parcel. writeToParcel emits each one as a string in declaration order, and the protected
 * constructor reads them back in that same order. CREATOR is the entry point the framework uses to
 * rebuild an instance. No value is parsed or computed here; the strings pass through exactly as
 * set, nulls included.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RevenueShareProportionBean implements Parcelable {

        private String sumOperatingReceipt;//订单总金额
        /**
         * The proportion fields are plain text stored as given; none is computed from the sums
         * around it, so changing a sum does not update any proportion.
         */
        private String finishReceiptProportion;
        private String sumAppreciationReceipt;//升值空间总金额
        private String sessionReceiptProportion;
        private String sumSessionReceipt;//暂置的金额总计
        private String appreciationReceiptProportion;
        private String sumFinishReceipt;//已完成的金额总计

        public String getSumOperatingReceipt() {
            return sumOperatingReceipt;
        }

        public void setSumOperatingReceipt(String sumOperatingReceipt) {
            this.sumOperatingReceipt = sumOperatingReceipt;
        }

        public String getFinishReceiptProportion() {
            return finishReceiptProportion;
        }

        public void setFinishReceiptProportion(String finishReceiptProportion) {
            this.finishReceiptProportion = finishReceiptProportion;
        }

        public String getSumAppreciationReceipt() {
            return sumAppreciationReceipt;
        }

        public void setSumAppreciationReceipt(String sumAppreciationReceipt) {
            this.sumAppreciationReceipt = sumAppreciationReceipt;
        }

        public String getSessionReceiptProportion() {
            return sessionReceiptProportion;
        }

        public void setSessionReceiptProportion(String sessionReceiptProportion) {
            this.sessionReceiptProportion = sessionReceiptProportion;
        }

        public String getSumSessionReceipt() {
            return sumSessionReceipt;
        }

        public void setSumSessionReceipt(String sumSessionReceipt) {
            this.sumSessionReceipt = sumSessionReceipt;
        }

        public String getAppreciationReceiptProportion() {
            return appreciationReceiptProportion;
        }

        public void setAppreciationReceiptProportion(String appreciationReceiptProportion) {
            this.appreciationReceiptProportion = appreciationReceiptProportion;
        }

        public String getSumFinishReceipt() {
            return sumFinishReceipt;
        }

        public void setSumFinishReceipt(String sumFinishReceipt) {
            this.sumFinishReceipt = sumFinishReceipt;
        }

    @Override
    public String toString() {
        return "RevenueShareProportionBean{" +
                "sumOperatingReceipt='" + sumOperatingReceipt + '\'' +
                ", finishReceiptProportion='" + finishReceiptProportion + '\'' +
                ", sumAppreciationReceipt='" + sumAppreciationReceipt + '\'' +
                ", sessionReceiptProportion='" + sessionReceiptProportion + '\'' +
                ", sumSessionReceipt='" + sumSessionReceipt + '\'' +
                ", appreciationReceiptProportion='" + appreciationReceiptProportion + '\'' +
                ", sumFinishReceipt='" + sumFinishReceipt + '\'' +
                '}';
    }

    /**
     * Seven strings in declaration order; the Parcel constructor reads them in this same sequence,
     * so reordering either side swaps values between fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sumOperatingReceipt);
        dest.writeString(this.finishReceiptProportion);
        dest.writeString(this.sumAppreciationReceipt);
        dest.writeString(this.sessionReceiptProportion);
        dest.writeString(this.sumSessionReceipt);
        dest.writeString(this.appreciationReceiptProportion);
        dest.writeString(this.sumFinishReceipt);
    }

    /**
     * Leaves all seven fields null until the setters fill them.
     */
    public RevenueShareProportionBean() {
    }

    /**
     * Each readString here returns whatever the matching writeString stored, including null.
     */
    protected RevenueShareProportionBean(Parcel in) {
        this.sumOperatingReceipt = in.readString();
        this.finishReceiptProportion = in.readString();
        this.sumAppreciationReceipt = in.readString();
        this.sessionReceiptProportion = in.readString();
        this.sumSessionReceipt = in.readString();
        this.appreciationReceiptProportion = in.readString();
        this.sumFinishReceipt = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR so the framework can find it by that name;
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<RevenueShareProportionBean> CREATOR = new Parcelable.Creator<RevenueShareProportionBean>() {
        @Override
        public RevenueShareProportionBean createFromParcel(Parcel source) {
            return new RevenueShareProportionBean(source);
        }

        @Override
        public RevenueShareProportionBean[] newArray(int size) {
            return new RevenueShareProportionBean[size];
        }
    };

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
