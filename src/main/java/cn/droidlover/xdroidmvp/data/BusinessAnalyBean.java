/*
 * Holds one business-analysis result: store-wide figures, three integer counts, and two lists of
 * per-order records for this month and last month. All three classes implement Parcelable so a
 * result can be passed between Android components. Each writeToParcel writes its fields in a fixed
 * sequence, and the matching Parcel constructor reads them back in the same sequence. Each static
 * CREATOR is how the platform, and the outer bean for its two lists, rebuilds instances. Getters
 * and setters store values with no checks or conversion, and toString gives a one-line text dump
 * of every field, nested lists included.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Monetary, rate and growth figures are kept as strings and never parsed here. Only the three
 * counts are int, and they default to 0 when never set; unset strings and lists stay null.
 */
public class BusinessAnalyBean implements Parcelable {

    private String otherIncome;//其他费用（合同撤单违约费用）
    private String sumAddPriceIncome;
    private String averagePassengerPrice;//客单价
    /**
     * Like reserveCount and storeCount, this is written with writeInt, so it cannot be null and
     * arrives as 0 when the sender never set it.
     */
    private int cancellationsreserveCount;
    private int reserveCount;
    private String sumVolumeOfTrade;
    private int storeCount;
    private String occupancyRate;
    private String averageVolumeOfTrade;
    private String sumSessionIncome;
    private String comparGrowthOnMovBase;
    /**
     * Parcelled before thisMonth. Both element types have the same thirteen-string layout, so the
     * write and read order is all that keeps the two lists apart. If only one side were swapped,
     * last month's rows would come back silently in thisMonth.
     */
    private List<LastMonthBean> lastMonth;
    private List<ThisMonthBean> thisMonth;

    public String getAveragePassengerPrice() {
        return averagePassengerPrice;
    }

    public void setAveragePassengerPrice(String averagePassengerPrice) {
        this.averagePassengerPrice = averagePassengerPrice;
    }

    public int getCancellationsreserveCount() {
        return cancellationsreserveCount;
    }

    public void setCancellationsreserveCount(int cancellationsreserveCount) {
        this.cancellationsreserveCount = cancellationsreserveCount;
    }

    public String getOtherIncome() {
        return otherIncome;
    }

    public void setOtherIncome(String otherIncome) {
        this.otherIncome = otherIncome;
    }

    public String getSumAddPriceIncome() {
        return sumAddPriceIncome;
    }

    public void setSumAddPriceIncome(String sumAddPriceIncome) {
        this.sumAddPriceIncome = sumAddPriceIncome;
    }

    public int getReserveCount() {
        return reserveCount;
    }

    public void setReserveCount(int reserveCount) {
        this.reserveCount = reserveCount;
    }

    public String getSumVolumeOfTrade() {
        return sumVolumeOfTrade;
    }

    public void setSumVolumeOfTrade(String sumVolumeOfTrade) {
        this.sumVolumeOfTrade = sumVolumeOfTrade;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public String getOccupancyRate() {
        return occupancyRate;
    }

    public void setOccupancyRate(String occupancyRate) {
        this.occupancyRate = occupancyRate;
    }

    public String getAverageVolumeOfTrade() {
        return averageVolumeOfTrade;
    }

    public void setAverageVolumeOfTrade(String averageVolumeOfTrade) {
        this.averageVolumeOfTrade = averageVolumeOfTrade;
    }

    public String getSumSessionIncome() {
        return sumSessionIncome;
    }

    public void setSumSessionIncome(String sumSessionIncome) {
        this.sumSessionIncome = sumSessionIncome;
    }

    public String getComparGrowthOnMovBase() {
        return comparGrowthOnMovBase;
    }

    public void setComparGrowthOnMovBase(String comparGrowthOnMovBase) {
        this.comparGrowthOnMovBase = comparGrowthOnMovBase;
    }

    /**
     * Returns the stored list object itself, so changes made through it alter this bean.
     */
    public List<LastMonthBean> getLastMonth() {
        return lastMonth;
    }

    /**
     * Keeps the caller's list reference without copying it. Later changes to that list show up in
     * getLastMonth and in any parcel written afterwards.
     */
    public void setLastMonth(List<LastMonthBean> lastMonth) {
        this.lastMonth = lastMonth;
    }

    public List<ThisMonthBean> getThisMonth() {
        return thisMonth;
    }

    /**
     * Stores the reference as given, as setLastMonth does; passing null makes the parcelled value
     * null rather than an empty list.
     */
    public void setThisMonth(List<ThisMonthBean> thisMonth) {
        this.thisMonth = thisMonth;
    }

    /**
     * Leaves every field at its Java default: null strings and lists, and 0 counts. It is separate
     * from the protected Parcel constructor, which fills fields from a parcel.
     */
    public BusinessAnalyBean() {
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not. The lists print through
        // List.toString, which calls each element's toString, so nested records appear in full; a
        // null list prints as null.
        return "BusinessAnalyBean{" +
                "otherIncome='" + otherIncome + '\'' +
                ", sumAddPriceIncome='" + sumAddPriceIncome + '\'' +
                ", averagePassengerPrice='" + averagePassengerPrice + '\'' +
                ", cancellationsreserveCount=" + cancellationsreserveCount +
                ", reserveCount=" + reserveCount +
                ", sumVolumeOfTrade='" + sumVolumeOfTrade + '\'' +
                ", storeCount=" + storeCount +
                ", occupancyRate='" + occupancyRate + '\'' +
                ", averageVolumeOfTrade='" + averageVolumeOfTrade + '\'' +
                ", sumSessionIncome='" + sumSessionIncome + '\'' +
                ", comparGrowthOnMovBase='" + comparGrowthOnMovBase + '\'' +
                ", lastMonth=" + lastMonth +
                ", thisMonth=" + thisMonth +
                '}';
    }

    /**
     * Returns 0 because nothing written is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
     * is never set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes thirteen entries in this sequence: three strings, two ints, one string, one int, four
     * strings, then the two typed lists. The flags argument is not read, so the layout is the same
     * for every caller.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.otherIncome);
        dest.writeString(this.sumAddPriceIncome);
        dest.writeString(this.averagePassengerPrice);
        // A written int must be read back with readInt in the same slot. Reading a string here
        // instead would shift every later field out of place.
        dest.writeInt(this.cancellationsreserveCount);
        dest.writeInt(this.reserveCount);
        dest.writeString(this.sumVolumeOfTrade);
        dest.writeInt(this.storeCount);
        dest.writeString(this.occupancyRate);
        dest.writeString(this.averageVolumeOfTrade);
        dest.writeString(this.sumSessionIncome);
        dest.writeString(this.comparGrowthOnMovBase);
        // writeTypedList writes a count and then each element through its own writeToParcel. A
        // null list is written as -1 and read back as null; an empty list is written as 0 and read
        // back as an empty ArrayList.
        dest.writeTypedList(this.lastMonth);
        dest.writeTypedList(this.thisMonth);
    }

    /**
     * Must read in exactly the order writeToParcel wrote. It is protected, so outside code
     * rebuilds instances through CREATOR.
     */
    protected BusinessAnalyBean(Parcel in) {
        this.otherIncome = in.readString();
        this.sumAddPriceIncome = in.readString();
        this.averagePassengerPrice = in.readString();
        this.cancellationsreserveCount = in.readInt();
        this.reserveCount = in.readInt();
        this.sumVolumeOfTrade = in.readString();
        this.storeCount = in.readInt();
        this.occupancyRate = in.readString();
        this.averageVolumeOfTrade = in.readString();
        this.sumSessionIncome = in.readString();
        this.comparGrowthOnMovBase = in.readString();
        // createTypedArrayList builds each element with LastMonthBean.CREATOR and always returns
        // an ArrayList. For example, a LinkedList set before parcelling comes back as an ArrayList
        // with the same elements.
        this.lastMonth = in.createTypedArrayList(LastMonthBean.CREATOR);
        this.thisMonth = in.createTypedArrayList(ThisMonthBean.CREATOR);
    }

    /**
     * Android's unparcelling finds this field by its name, CREATOR, so it must stay public, static
     * and final under that name.
     */
    public static final Creator<BusinessAnalyBean> CREATOR = new Creator<BusinessAnalyBean>() {
        @Override
        public BusinessAnalyBean createFromParcel(Parcel source) {
            return new BusinessAnalyBean(source);
        }

        // Returns an array of the requested size with every slot null. Android uses it when it
        // unparcels arrays of this type.
        @Override
        public BusinessAnalyBean[] newArray(int size) {
            return new BusinessAnalyBean[size];
        }
    };

    /**
     * One record of thirteen string fields, with the same names and parcel layout as LastMonthBean
     * but a separate type and CREATOR. The outer bean depends on that separation to rebuild
     * thisMonth.
     */
    public static class ThisMonthBean implements Parcelable {

        private String sessionIncome;//交易单价
        private String addPriceIncome;//加钟价费
        private String volumeOfTrade;//菜品交易额
        private String storeOrderId;//属于这张单子
        private String storeOrderReserveTime;
        private String storeOrderMoney;
        private String storeOrderSpareActualMoney;
        private String storeOrderShouldMoney;
        private String storeOrderAddPriceEarnest;
        private String storeOrderAddPriceEarnestActualMoney;
        private String storeOrderAddPriceShouldMoney;
        private String storeOrderFinishActualMoney;
        private String storeOrderStatus;

        public String getSessionIncome() {
            return sessionIncome;
        }

        public void setSessionIncome(String sessionIncome) {
            this.sessionIncome = sessionIncome;
        }

        public String getAddPriceIncome() {
            return addPriceIncome;
        }

        public void setAddPriceIncome(String addPriceIncome) {
            this.addPriceIncome = addPriceIncome;
        }

        public String getVolumeOfTrade() {
            return volumeOfTrade;
        }

        public void setVolumeOfTrade(String volumeOfTrade) {
            this.volumeOfTrade = volumeOfTrade;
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

        public String getStoreOrderMoney() {
            return storeOrderMoney;
        }

        public void setStoreOrderMoney(String storeOrderMoney) {
            this.storeOrderMoney = storeOrderMoney;
        }

        public String getStoreOrderSpareActualMoney() {
            return storeOrderSpareActualMoney;
        }

        public void setStoreOrderSpareActualMoney(String storeOrderSpareActualMoney) {
            this.storeOrderSpareActualMoney = storeOrderSpareActualMoney;
        }

        public String getStoreOrderShouldMoney() {
            return storeOrderShouldMoney;
        }

        public void setStoreOrderShouldMoney(String storeOrderShouldMoney) {
            this.storeOrderShouldMoney = storeOrderShouldMoney;
        }

        public String getStoreOrderAddPriceEarnest() {
            return storeOrderAddPriceEarnest;
        }

        public void setStoreOrderAddPriceEarnest(String storeOrderAddPriceEarnest) {
            this.storeOrderAddPriceEarnest = storeOrderAddPriceEarnest;
        }

        public String getStoreOrderAddPriceEarnestActualMoney() {
            return storeOrderAddPriceEarnestActualMoney;
        }

        public void setStoreOrderAddPriceEarnestActualMoney(String storeOrderAddPriceEarnestActualMoney) {
            this.storeOrderAddPriceEarnestActualMoney = storeOrderAddPriceEarnestActualMoney;
        }

        public String getStoreOrderAddPriceShouldMoney() {
            return storeOrderAddPriceShouldMoney;
        }

        public void setStoreOrderAddPriceShouldMoney(String storeOrderAddPriceShouldMoney) {
            this.storeOrderAddPriceShouldMoney = storeOrderAddPriceShouldMoney;
        }

        public String getStoreOrderFinishActualMoney() {
            return storeOrderFinishActualMoney;
        }

        public void setStoreOrderFinishActualMoney(String storeOrderFinishActualMoney) {
            this.storeOrderFinishActualMoney = storeOrderFinishActualMoney;
        }

        public String getStoreOrderStatus() {
            return storeOrderStatus;
        }

        public void setStoreOrderStatus(String storeOrderStatus) {
            this.storeOrderStatus = storeOrderStatus;
        }

        @Override
        public String toString() {
            // Every field is a string and is wrapped in single quotes, so a null value prints as
            // 'null'.
            return "ThisMonthBean{" +
                    "sessionIncome='" + sessionIncome + '\'' +
                    ", addPriceIncome='" + addPriceIncome + '\'' +
                    ", volumeOfTrade='" + volumeOfTrade + '\'' +
                    ", storeOrderId='" + storeOrderId + '\'' +
                    ", storeOrderReserveTime='" + storeOrderReserveTime + '\'' +
                    ", storeOrderMoney='" + storeOrderMoney + '\'' +
                    ", storeOrderSpareActualMoney='" + storeOrderSpareActualMoney + '\'' +
                    ", storeOrderShouldMoney='" + storeOrderShouldMoney + '\'' +
                    ", storeOrderAddPriceEarnest='" + storeOrderAddPriceEarnest + '\'' +
                    ", storeOrderAddPriceEarnestActualMoney='" + storeOrderAddPriceEarnestActualMoney + '\'' +
                    ", storeOrderAddPriceShouldMoney='" + storeOrderAddPriceShouldMoney + '\'' +
                    ", storeOrderFinishActualMoney='" + storeOrderFinishActualMoney + '\'' +
                    ", storeOrderStatus='" + storeOrderStatus + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all thirteen strings in declaration order. A null string is written as such and
         * read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sessionIncome);
            dest.writeString(this.addPriceIncome);
            dest.writeString(this.volumeOfTrade);
            dest.writeString(this.storeOrderId);
            dest.writeString(this.storeOrderReserveTime);
            dest.writeString(this.storeOrderMoney);
            dest.writeString(this.storeOrderSpareActualMoney);
            dest.writeString(this.storeOrderShouldMoney);
            dest.writeString(this.storeOrderAddPriceEarnest);
            dest.writeString(this.storeOrderAddPriceEarnestActualMoney);
            dest.writeString(this.storeOrderAddPriceShouldMoney);
            dest.writeString(this.storeOrderFinishActualMoney);
            dest.writeString(this.storeOrderStatus);
        }

        public ThisMonthBean() {
        }

        /**
         * All slots hold strings, so a mismatched order would not fail. Swapping, for example, the
         * reads of storeOrderMoney and storeOrderShouldMoney would run without error and exchange
         * their values.
         */
        protected ThisMonthBean(Parcel in) {
            this.sessionIncome = in.readString();
            this.addPriceIncome = in.readString();
            this.volumeOfTrade = in.readString();
            this.storeOrderId = in.readString();
            this.storeOrderReserveTime = in.readString();
            this.storeOrderMoney = in.readString();
            this.storeOrderSpareActualMoney = in.readString();
            this.storeOrderShouldMoney = in.readString();
            this.storeOrderAddPriceEarnest = in.readString();
            this.storeOrderAddPriceEarnestActualMoney = in.readString();
            this.storeOrderAddPriceShouldMoney = in.readString();
            this.storeOrderFinishActualMoney = in.readString();
            this.storeOrderStatus = in.readString();
        }

        /**
         * Called by the outer bean's Parcel constructor, through createTypedArrayList, once per
         * element of thisMonth.
         */
        public static final Creator<ThisMonthBean> CREATOR = new Creator<ThisMonthBean>() {
            @Override
            public ThisMonthBean createFromParcel(Parcel source) {
                return new ThisMonthBean(source);
            }

            @Override
            public ThisMonthBean[] newArray(int size) {
                return new ThisMonthBean[size];
            }
        };
    }

    /**
     * Has the same thirteen string fields and the same parcel order as ThisMonthBean. Any field
     * added to one class must be added in the same place in the other, or the two lists will stop
     * matching.
     */
    public static class LastMonthBean implements Parcelable {

        private String sessionIncome;//交易单价
        private String addPriceIncome;//加钟价费
        private String volumeOfTrade;//菜品交易额
        private String storeOrderId;//属于这张单子
        private String storeOrderReserveTime;
        private String storeOrderMoney;
        private String storeOrderSpareActualMoney;
        private String storeOrderShouldMoney;
        private String storeOrderAddPriceEarnest;
        private String storeOrderAddPriceEarnestActualMoney;
        private String storeOrderAddPriceShouldMoney;
        private String storeOrderFinishActualMoney;
        private String storeOrderStatus;

        public String getSessionIncome() {
            return sessionIncome;
        }

        public void setSessionIncome(String sessionIncome) {
            this.sessionIncome = sessionIncome;
        }

        public String getAddPriceIncome() {
            return addPriceIncome;
        }

        public void setAddPriceIncome(String addPriceIncome) {
            this.addPriceIncome = addPriceIncome;
        }

        public String getVolumeOfTrade() {
            return volumeOfTrade;
        }

        public void setVolumeOfTrade(String volumeOfTrade) {
            this.volumeOfTrade = volumeOfTrade;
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

        public String getStoreOrderMoney() {
            return storeOrderMoney;
        }

        public void setStoreOrderMoney(String storeOrderMoney) {
            this.storeOrderMoney = storeOrderMoney;
        }

        public String getStoreOrderSpareActualMoney() {
            return storeOrderSpareActualMoney;
        }

        public void setStoreOrderSpareActualMoney(String storeOrderSpareActualMoney) {
            this.storeOrderSpareActualMoney = storeOrderSpareActualMoney;
        }

        public String getStoreOrderShouldMoney() {
            return storeOrderShouldMoney;
        }

        public void setStoreOrderShouldMoney(String storeOrderShouldMoney) {
            this.storeOrderShouldMoney = storeOrderShouldMoney;
        }

        public String getStoreOrderAddPriceEarnest() {
            return storeOrderAddPriceEarnest;
        }

        public void setStoreOrderAddPriceEarnest(String storeOrderAddPriceEarnest) {
            this.storeOrderAddPriceEarnest = storeOrderAddPriceEarnest;
        }

        public String getStoreOrderAddPriceEarnestActualMoney() {
            return storeOrderAddPriceEarnestActualMoney;
        }

        public void setStoreOrderAddPriceEarnestActualMoney(String storeOrderAddPriceEarnestActualMoney) {
            this.storeOrderAddPriceEarnestActualMoney = storeOrderAddPriceEarnestActualMoney;
        }

        public String getStoreOrderAddPriceShouldMoney() {
            return storeOrderAddPriceShouldMoney;
        }

        public void setStoreOrderAddPriceShouldMoney(String storeOrderAddPriceShouldMoney) {
            this.storeOrderAddPriceShouldMoney = storeOrderAddPriceShouldMoney;
        }

        public String getStoreOrderFinishActualMoney() {
            return storeOrderFinishActualMoney;
        }

        public void setStoreOrderFinishActualMoney(String storeOrderFinishActualMoney) {
            this.storeOrderFinishActualMoney = storeOrderFinishActualMoney;
        }

        public String getStoreOrderStatus() {
            return storeOrderStatus;
        }

        public void setStoreOrderStatus(String storeOrderStatus) {
            this.storeOrderStatus = storeOrderStatus;
        }

        @Override
        public String toString() {
            // Unlike ThisMonthBean, storeOrderId and storeOrderStatus are printed without single
            // quotes, so the text output of the two record types differs for those fields.
            return "LastMonthBean{" +
                    "sessionIncome='" + sessionIncome + '\'' +
                    ", addPriceIncome='" + addPriceIncome + '\'' +
                    ", volumeOfTrade='" + volumeOfTrade + '\'' +
                    ", storeOrderId=" + storeOrderId +
                    ", storeOrderReserveTime='" + storeOrderReserveTime + '\'' +
                    ", storeOrderMoney='" + storeOrderMoney + '\'' +
                    ", storeOrderSpareActualMoney='" + storeOrderSpareActualMoney + '\'' +
                    ", storeOrderShouldMoney='" + storeOrderShouldMoney + '\'' +
                    ", storeOrderAddPriceEarnest='" + storeOrderAddPriceEarnest + '\'' +
                    ", storeOrderAddPriceEarnestActualMoney='" + storeOrderAddPriceEarnestActualMoney + '\'' +
                    ", storeOrderAddPriceShouldMoney='" + storeOrderAddPriceShouldMoney + '\'' +
                    ", storeOrderFinishActualMoney='" + storeOrderFinishActualMoney + '\'' +
                    ", storeOrderStatus=" + storeOrderStatus +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the thirteen strings in the same order as ThisMonthBean. The outer bean relies on
         * that shared layout when it nests both lists.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sessionIncome);
            dest.writeString(this.addPriceIncome);
            dest.writeString(this.volumeOfTrade);
            dest.writeString(this.storeOrderId);
            dest.writeString(this.storeOrderReserveTime);
            dest.writeString(this.storeOrderMoney);
            dest.writeString(this.storeOrderSpareActualMoney);
            dest.writeString(this.storeOrderShouldMoney);
            dest.writeString(this.storeOrderAddPriceEarnest);
            dest.writeString(this.storeOrderAddPriceEarnestActualMoney);
            dest.writeString(this.storeOrderAddPriceShouldMoney);
            dest.writeString(this.storeOrderFinishActualMoney);
            dest.writeString(this.storeOrderStatus);
        }

        public LastMonthBean() {
        }

        /**
         * Reads back in the order writeToParcel wrote. Because every slot is a string, a
         * misordered read shows up only as wrong values.
         */
        protected LastMonthBean(Parcel in) {
            this.sessionIncome = in.readString();
            this.addPriceIncome = in.readString();
            this.volumeOfTrade = in.readString();
            this.storeOrderId = in.readString();
            this.storeOrderReserveTime = in.readString();
            this.storeOrderMoney = in.readString();
            this.storeOrderSpareActualMoney = in.readString();
            this.storeOrderShouldMoney = in.readString();
            this.storeOrderAddPriceEarnest = in.readString();
            this.storeOrderAddPriceEarnestActualMoney = in.readString();
            this.storeOrderAddPriceShouldMoney = in.readString();
            this.storeOrderFinishActualMoney = in.readString();
            this.storeOrderStatus = in.readString();
        }

        /**
         * Called by the outer bean's Parcel constructor, through createTypedArrayList, once per
         * element of lastMonth.
         */
        public static final Creator<LastMonthBean> CREATOR = new Creator<LastMonthBean>() {
            @Override
            public LastMonthBean createFromParcel(Parcel source) {
                return new LastMonthBean(source);
            }

            @Override
            public LastMonthBean[] newArray(int size) {
                return new LastMonthBean[size];
            }
        };
    }
}
