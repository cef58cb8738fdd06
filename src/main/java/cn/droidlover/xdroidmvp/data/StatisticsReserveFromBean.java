/*
 * Carries reservation statistics as one Parcelable value: today and yesterday figures for several
 * money amounts and a count, plus a list of per-order EndListBean rows. Instances are filled
 * through setters or rebuilt from a Parcel, and read back through getters. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same types. The nested
 * list is rebuilt through EndListBean.CREATOR, so a change to the row format has to be made in
 * both classes. toString prints every field, and each row through its own toString.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticsReserveFromBean implements Parcelable {

    /**
     * The money figures are kept as Strings, exactly as set, so no rounding or parsing happens
     * here; callers that add or compare amounts must parse them first and deal with null or
     * non-numeric text.
     */
    private String yesterdayStoreOrderSpareActualMoney;
    private String todayStoreOrderAddPriceEarnestActualMoney;
    private String todayActualOperatingReceipt;
    private String yesterdayActualOperatingReceipt;
    /**
     * The two counts are plain ints, so an instance that was never filled reports 0 here, while
     * its String fields report null.
     */
    private int todayCountReserve;
    private int yesterdayCountReserve;
    private String todayStoreOrderFinishActualMoney;
    private String yesterdayStoreOrderFinishActualMoney;
    private String todayStoreOrderSpareActualMoney;
    private String yesterdayStoreOrderAddPriceEarnestActualMoney;
    /**
     * Holds whatever list reference was passed to setEndList or built from a Parcel; it stays null
     * on a freshly constructed instance.
     */
    private List<EndListBean> endList;

    public String getYesterdayStoreOrderSpareActualMoney() {
        return yesterdayStoreOrderSpareActualMoney;
    }

    public void setYesterdayStoreOrderSpareActualMoney(String yesterdayStoreOrderSpareActualMoney) {
        this.yesterdayStoreOrderSpareActualMoney = yesterdayStoreOrderSpareActualMoney;
    }

    public String getTodayStoreOrderAddPriceEarnestActualMoney() {
        return todayStoreOrderAddPriceEarnestActualMoney;
    }

    public void setTodayStoreOrderAddPriceEarnestActualMoney(String todayStoreOrderAddPriceEarnestActualMoney) {
        this.todayStoreOrderAddPriceEarnestActualMoney = todayStoreOrderAddPriceEarnestActualMoney;
    }

    public String getTodayActualOperatingReceipt() {
        return todayActualOperatingReceipt;
    }

    public void setTodayActualOperatingReceipt(String todayActualOperatingReceipt) {
        this.todayActualOperatingReceipt = todayActualOperatingReceipt;
    }

    public String getYesterdayActualOperatingReceipt() {
        return yesterdayActualOperatingReceipt;
    }

    public void setYesterdayActualOperatingReceipt(String yesterdayActualOperatingReceipt) {
        this.yesterdayActualOperatingReceipt = yesterdayActualOperatingReceipt;
    }

    public int getTodayCountReserve() {
        return todayCountReserve;
    }

    public void setTodayCountReserve(int todayCountReserve) {
        this.todayCountReserve = todayCountReserve;
    }

    public int getYesterdayCountReserve() {
        return yesterdayCountReserve;
    }

    public void setYesterdayCountReserve(int yesterdayCountReserve) {
        this.yesterdayCountReserve = yesterdayCountReserve;
    }

    public String getTodayStoreOrderFinishActualMoney() {
        return todayStoreOrderFinishActualMoney;
    }

    public void setTodayStoreOrderFinishActualMoney(String todayStoreOrderFinishActualMoney) {
        this.todayStoreOrderFinishActualMoney = todayStoreOrderFinishActualMoney;
    }

    public String getYesterdayStoreOrderFinishActualMoney() {
        return yesterdayStoreOrderFinishActualMoney;
    }

    public void setYesterdayStoreOrderFinishActualMoney(String yesterdayStoreOrderFinishActualMoney) {
        this.yesterdayStoreOrderFinishActualMoney = yesterdayStoreOrderFinishActualMoney;
    }

    public String getTodayStoreOrderSpareActualMoney() {
        return todayStoreOrderSpareActualMoney;
    }

    public void setTodayStoreOrderSpareActualMoney(String todayStoreOrderSpareActualMoney) {
        this.todayStoreOrderSpareActualMoney = todayStoreOrderSpareActualMoney;
    }

    public String getYesterdayStoreOrderAddPriceEarnestActualMoney() {
        return yesterdayStoreOrderAddPriceEarnestActualMoney;
    }

    public void setYesterdayStoreOrderAddPriceEarnestActualMoney(String yesterdayStoreOrderAddPriceEarnestActualMoney) {
        this.yesterdayStoreOrderAddPriceEarnestActualMoney = yesterdayStoreOrderAddPriceEarnestActualMoney;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are visible in
     * this object and in anything later written to a Parcel.
     */
    public List<EndListBean> getEndList() {
        return endList;
    }

    public void setEndList(List<EndListBean> endList) {
        this.endList = endList;
    }

    @Override
    public String toString() {
        // The endList part is produced by List.toString, which calls EndListBean.toString for each
        // row; a null list prints as "null".
        return "StatisticsReserveFromBean{" +
                "yesterdayStoreOrderSpareActualMoney='" + yesterdayStoreOrderSpareActualMoney + '\'' +
                ", todayStoreOrderAddPriceEarnestActualMoney='" + todayStoreOrderAddPriceEarnestActualMoney + '\'' +
                ", todayActualOperatingReceipt='" + todayActualOperatingReceipt + '\'' +
                ", yesterdayActualOperatingReceipt='" + yesterdayActualOperatingReceipt + '\'' +
                ", todayCountReserve=" + todayCountReserve +
                ", yesterdayCountReserve=" + yesterdayCountReserve +
                ", todayStoreOrderFinishActualMoney='" + todayStoreOrderFinishActualMoney + '\'' +
                ", yesterdayStoreOrderFinishActualMoney='" + yesterdayStoreOrderFinishActualMoney + '\'' +
                ", todayStoreOrderSpareActualMoney='" + todayStoreOrderSpareActualMoney + '\'' +
                ", yesterdayStoreOrderAddPriceEarnestActualMoney='" + yesterdayStoreOrderAddPriceEarnestActualMoney + '\'' +
                ", endList=" + endList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the first four Strings, then two ints, then four more
        // Strings, then the list. The Parcel constructor reads back in this same sequence.
        dest.writeString(this.yesterdayStoreOrderSpareActualMoney);
        dest.writeString(this.todayStoreOrderAddPriceEarnestActualMoney);
        dest.writeString(this.todayActualOperatingReceipt);
        dest.writeString(this.yesterdayActualOperatingReceipt);
        // Example: with todayCountReserve 3 and yesterdayCountReserve 5 these are the fifth and
        // sixth values written; the constructor reads the fifth and sixth values as ints, so they
        // come back as 3 and 5. Swapping either pair alone would return 5 and 3.
        dest.writeInt(this.todayCountReserve);
        dest.writeInt(this.yesterdayCountReserve);
        dest.writeString(this.todayStoreOrderFinishActualMoney);
        dest.writeString(this.yesterdayStoreOrderFinishActualMoney);
        dest.writeString(this.todayStoreOrderSpareActualMoney);
        dest.writeString(this.yesterdayStoreOrderAddPriceEarnestActualMoney);
        // writeTypedList writes the list size followed by each row through
        // EndListBean.writeToParcel; a null list is written as a marker that createTypedArrayList
        // turns back into null rather than an empty list.
        dest.writeTypedList(this.endList);
    }

    /**
     * Leaves every String and endList null and both counts 0 until setters are called.
     */
    public StatisticsReserveFromBean() {
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them; Parcel has no field names, so
     * reading out of order silently assigns values to the wrong fields or misreads a String as an
     * int.
     */
    protected StatisticsReserveFromBean(Parcel in) {
        this.yesterdayStoreOrderSpareActualMoney = in.readString();
        this.todayStoreOrderAddPriceEarnestActualMoney = in.readString();
        this.todayActualOperatingReceipt = in.readString();
        this.yesterdayActualOperatingReceipt = in.readString();
        this.todayCountReserve = in.readInt();
        this.yesterdayCountReserve = in.readInt();
        this.todayStoreOrderFinishActualMoney = in.readString();
        this.yesterdayStoreOrderFinishActualMoney = in.readString();
        this.todayStoreOrderSpareActualMoney = in.readString();
        this.yesterdayStoreOrderAddPriceEarnestActualMoney = in.readString();
        // Uses EndListBean.CREATOR to rebuild each row and returns a new ArrayList, or null when a
        // null list was written.
        this.endList = in.createTypedArrayList(EndListBean.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Creator<StatisticsReserveFromBean> CREATOR = new Creator<StatisticsReserveFromBean>() {
        @Override
        public StatisticsReserveFromBean createFromParcel(Parcel source) {
            return new StatisticsReserveFromBean(source);
        }

        @Override
        public StatisticsReserveFromBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; Android fills it
            // when it reads an array of these objects.
            return new StatisticsReserveFromBean[size];
        }
    };

    /**
     * One row of endList: the same kinds of money figures and a count, but for a single store
     * order with its id and reserve time instead of a today and yesterday split.
     */
    public static class EndListBean implements Parcelable {

        private String storeOrderId;
        private String storeOrderReserveTime;
        private String storeOrderSpareActualMoney;
        private String storeOrderAddPriceEarnestActualMoney;
        private String storeOrderFinishActualMoney;
        private String actualOperatingReceipt;
        /**
         * Unlike the Strings, defaults to 0 rather than null when not set or not present.
         */
        private int reserveCount;

        public int getReserveCount() {
            return reserveCount;
        }

        public void setReserveCount(int reserveCount) {
            this.reserveCount = reserveCount;
        }

        public String getStoreOrderId() {
            return storeOrderId;
        }

        public void setStoreOrderId(String storeOrderId) {
            this.storeOrderId = storeOrderId;
        }

        public String getStoreOrderReserveTime() {
            return storeOrderReserveTime;
        }

        public void setStoreOrderReserveTime(String storeOrderReserveTime) {
            this.storeOrderReserveTime = storeOrderReserveTime;
        }

        public String getStoreOrderSpareActualMoney() {
            return storeOrderSpareActualMoney;
        }

        public void setStoreOrderSpareActualMoney(String storeOrderSpareActualMoney) {
            this.storeOrderSpareActualMoney = storeOrderSpareActualMoney;
        }

        public String getStoreOrderAddPriceEarnestActualMoney() {
            return storeOrderAddPriceEarnestActualMoney;
        }

        public void setStoreOrderAddPriceEarnestActualMoney(String storeOrderAddPriceEarnestActualMoney) {
            this.storeOrderAddPriceEarnestActualMoney = storeOrderAddPriceEarnestActualMoney;
        }

        public String getStoreOrderFinishActualMoney() {
            return storeOrderFinishActualMoney;
        }

        public void setStoreOrderFinishActualMoney(String storeOrderFinishActualMoney) {
            this.storeOrderFinishActualMoney = storeOrderFinishActualMoney;
        }

        public String getActualOperatingReceipt() {
            return actualOperatingReceipt;
        }

        public void setActualOperatingReceipt(String actualOperatingReceipt) {
            this.actualOperatingReceipt = actualOperatingReceipt;
        }

        @Override
        public String toString() {
            // Prints every field of the row, and is what the outer toString shows for each list
            // element.
            return "EndListBean{" +
                    "storeOrderId='" + storeOrderId + '\'' +
                    ", storeOrderReserveTime='" + storeOrderReserveTime + '\'' +
                    ", storeOrderSpareActualMoney='" + storeOrderSpareActualMoney + '\'' +
                    ", storeOrderAddPriceEarnestActualMoney='" + storeOrderAddPriceEarnestActualMoney + '\'' +
                    ", storeOrderFinishActualMoney='" + storeOrderFinishActualMoney + '\'' +
                    ", actualOperatingReceipt='" + actualOperatingReceipt + '\'' +
                    ", reserveCount=" + reserveCount +
                    '}';
        }

        /**
         * Leaves every String null and reserveCount 0 until setters are called.
         */
        public EndListBean() {
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six Strings are written first and the int last; the Parcel constructor below must
            // keep this order, since the outer class reads each row back through CREATOR.
            dest.writeString(this.storeOrderId);
            dest.writeString(this.storeOrderReserveTime);
            dest.writeString(this.storeOrderSpareActualMoney);
            dest.writeString(this.storeOrderAddPriceEarnestActualMoney);
            dest.writeString(this.storeOrderFinishActualMoney);
            dest.writeString(this.actualOperatingReceipt);
            dest.writeInt(this.reserveCount);
        }

        /**
         * Reads the six Strings and then the int in the order they were written, so it consumes
         * exactly one row from the Parcel and leaves it positioned at the next row.
         */
        protected EndListBean(Parcel in) {
            this.storeOrderId = in.readString();
            this.storeOrderReserveTime = in.readString();
            this.storeOrderSpareActualMoney = in.readString();
            this.storeOrderAddPriceEarnestActualMoney = in.readString();
            this.storeOrderFinishActualMoney = in.readString();
            this.actualOperatingReceipt = in.readString();
            this.reserveCount = in.readInt();
        }

        /**
         * Used by the outer class's createTypedArrayList call as well as by Android directly, so
         * renaming it breaks unparcelling of the outer list.
         */
        public static final Creator<EndListBean> CREATOR = new Creator<EndListBean>() {
            @Override
            public EndListBean createFromParcel(Parcel source) {
                return new EndListBean(source);
            }

            @Override
            public EndListBean[] newArray(int size) {
                return new EndListBean[size];
            }
        };
    }
}
