/*
 * Bundles today's and yesterday's totals with a list of per-order entries, and carries them across
 * Android components through a Parcel. The outer writeToParcel writes its eight scalar fields and
 * then the endList, and each EndListBean in that list writes its own six fields. The protected
 * Parcel constructors read everything back in the same order, using EndListBean.CREATOR for the
 * list. Money values stay strings throughout, so nothing here parses, sums or formats them.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticsReceptionFromBean implements Parcelable {
        /**
         * The two counts are ints, while every money amount in this class is kept as text exactly
         * as set.
         */
        private String todayStoreOrderAddPriceShouldMoney;
        private int todayCountReserve;//今日接车总量
        private String yesterdayStoreOrderShouldMoney;
        private String todayOperatingReceipt;
        private int yesterdayCountReserve;//昨日接车总量
        private String yesterdayStoreOrderAddPriceShouldMoney;
        private String yesterdayOperatingReceipt;
        private String todayStoreOrderShouldMoney;//今日应收款总金额
        /**
         * May be null; writeTypedList and createTypedArrayList carry a null list back as null, and
         * an empty list as a new empty ArrayList.
         */
        private List<EndListBean> endList;

        public String getTodayStoreOrderAddPriceShouldMoney() {
            return todayStoreOrderAddPriceShouldMoney;
        }

        public void setTodayStoreOrderAddPriceShouldMoney(String todayStoreOrderAddPriceShouldMoney) {
            this.todayStoreOrderAddPriceShouldMoney = todayStoreOrderAddPriceShouldMoney;
        }

        public int getTodayCountReserve() {
            return todayCountReserve;
        }

        public void setTodayCountReserve(int todayCountReserve) {
            this.todayCountReserve = todayCountReserve;
        }

        public String getYesterdayStoreOrderShouldMoney() {
            return yesterdayStoreOrderShouldMoney;
        }

        public void setYesterdayStoreOrderShouldMoney(String yesterdayStoreOrderShouldMoney) {
            this.yesterdayStoreOrderShouldMoney = yesterdayStoreOrderShouldMoney;
        }

        public String getTodayOperatingReceipt() {
            return todayOperatingReceipt;
        }

        public void setTodayOperatingReceipt(String todayOperatingReceipt) {
            this.todayOperatingReceipt = todayOperatingReceipt;
        }

        public int getYesterdayCountReserve() {
            return yesterdayCountReserve;
        }

        public void setYesterdayCountReserve(int yesterdayCountReserve) {
            this.yesterdayCountReserve = yesterdayCountReserve;
        }

        public String getYesterdayStoreOrderAddPriceShouldMoney() {
            return yesterdayStoreOrderAddPriceShouldMoney;
        }

        public void setYesterdayStoreOrderAddPriceShouldMoney(String yesterdayStoreOrderAddPriceShouldMoney) {
            this.yesterdayStoreOrderAddPriceShouldMoney = yesterdayStoreOrderAddPriceShouldMoney;
        }

        public String getYesterdayOperatingReceipt() {
            return yesterdayOperatingReceipt;
        }

        public void setYesterdayOperatingReceipt(String yesterdayOperatingReceipt) {
            this.yesterdayOperatingReceipt = yesterdayOperatingReceipt;
        }

        public String getTodayStoreOrderShouldMoney() {
            return todayStoreOrderShouldMoney;
        }

        public void setTodayStoreOrderShouldMoney(String todayStoreOrderShouldMoney) {
            this.todayStoreOrderShouldMoney = todayStoreOrderShouldMoney;
        }

        public List<EndListBean> getEndList() {
            return endList;
        }

        public void setEndList(List<EndListBean> endList) {
            this.endList = endList;
        }

    /**
     * Prints endList through each EndListBean's own toString, so nested entries show their fields
     * too.
     */
    @Override
    public String toString() {
        return "StatisticsReceptionFromBean{" +
                "todayStoreOrderAddPriceShouldMoney=" + todayStoreOrderAddPriceShouldMoney +
                ", todayCountReserve=" + todayCountReserve +
                ", yesterdayStoreOrderShouldMoney='" + yesterdayStoreOrderShouldMoney + '\'' +
                ", todayOperatingReceipt='" + todayOperatingReceipt + '\'' +
                ", yesterdayCountReserve=" + yesterdayCountReserve +
                ", yesterdayStoreOrderAddPriceShouldMoney='" + yesterdayStoreOrderAddPriceShouldMoney + '\'' +
                ", yesterdayOperatingReceipt='" + yesterdayOperatingReceipt + '\'' +
                ", todayStoreOrderShouldMoney='" + todayStoreOrderShouldMoney + '\'' +
                ", endList=" + endList +
                '}';
    }

    /**
     * Returning 0 declares that no file descriptors are parcelled, which also holds for the nested
     * EndListBean entries.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ints sit at the second and fifth positions among the strings; the Parcel constructor
     * must read an int at exactly those positions, or every value after them is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.todayStoreOrderAddPriceShouldMoney);
        dest.writeInt(this.todayCountReserve);
        dest.writeString(this.yesterdayStoreOrderShouldMoney);
        dest.writeString(this.todayOperatingReceipt);
        dest.writeInt(this.yesterdayCountReserve);
        dest.writeString(this.yesterdayStoreOrderAddPriceShouldMoney);
        dest.writeString(this.yesterdayOperatingReceipt);
        dest.writeString(this.todayStoreOrderShouldMoney);
        // Written last, so it is also read last; the list is written with a length prefix followed
        // by each entry's fields.
        dest.writeTypedList(this.endList);
    }

    /**
     * Leaves both counts at 0 and every other field null until the setters fill them.
     */
    public StatisticsReceptionFromBean() {
    }

    /**
     * Mirrors writeToParcel value for value; any field added there must be read here at the same
     * position.
     */
    protected StatisticsReceptionFromBean(Parcel in) {
        this.todayStoreOrderAddPriceShouldMoney = in.readString();
        this.todayCountReserve = in.readInt();
        this.yesterdayStoreOrderShouldMoney = in.readString();
        this.todayOperatingReceipt = in.readString();
        this.yesterdayCountReserve = in.readInt();
        this.yesterdayStoreOrderAddPriceShouldMoney = in.readString();
        this.yesterdayOperatingReceipt = in.readString();
        this.todayStoreOrderShouldMoney = in.readString();
        // Depends on EndListBean.CREATOR to rebuild each entry, so that field must keep its name
        // and type.
        this.endList = in.createTypedArrayList(EndListBean.CREATOR);
    }

    /**
     * Must stay public static final and named CREATOR so the framework can find it; newArray
     * returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<StatisticsReceptionFromBean> CREATOR = new Parcelable.Creator<StatisticsReceptionFromBean>() {
        @Override
        public StatisticsReceptionFromBean createFromParcel(Parcel source) {
            return new StatisticsReceptionFromBean(source);
        }

        @Override
        public StatisticsReceptionFromBean[] newArray(int size) {
            return new StatisticsReceptionFromBean[size];
        }
    };

    /**
     * One per-order entry of endList, parcelled inline within its container's data, so its write
     * and read order must match exactly.
     */
    public static class EndListBean implements Parcelable {
            private String storeOrderShouldMoney;//接车订单的订单应收金额
            private String storeOrderAddPriceShouldMoney;//接车订单的外加费用应收金额
            private String operatingReceipt;
            private String storeOrderReserveTime;
            private String storeOrderId;
            /**
             * The only int in this entry, written after the five strings and read back in the same
             * last position.
             */
            private int reserveCount;//接车数量

            public int getReserveCount() {
                return reserveCount;
            }

            public void setReserveCount(int reserveCount) {
                this.reserveCount = reserveCount;
            }

            public String getStoreOrderShouldMoney() {
                return storeOrderShouldMoney;
            }

            public void setStoreOrderShouldMoney(String storeOrderShouldMoney) {
                this.storeOrderShouldMoney = storeOrderShouldMoney;
            }

            public String getStoreOrderAddPriceShouldMoney() {
                return storeOrderAddPriceShouldMoney;
            }

            public void setStoreOrderAddPriceShouldMoney(String storeOrderAddPriceShouldMoney) {
                this.storeOrderAddPriceShouldMoney = storeOrderAddPriceShouldMoney;
            }

            public String getOperatingReceipt() {
                return operatingReceipt;
            }

            public void setOperatingReceipt(String operatingReceipt) {
                this.operatingReceipt = operatingReceipt;
            }

            public String getStoreOrderReserveTime() {
                return storeOrderReserveTime;
            }

            public void setStoreOrderReserveTime(String storeOrderReserveTime) {
                this.storeOrderReserveTime = storeOrderReserveTime;
            }

            public String getStoreOrderId() {
                return storeOrderId;
            }

            public void setStoreOrderId(String storeOrderId) {
                this.storeOrderId = storeOrderId;
            }

        @Override
        public String toString() {
            return "EndListBean{" +
                    "storeOrderShouldMoney='" + storeOrderShouldMoney + '\'' +
                    ", storeOrderAddPriceShouldMoney='" + storeOrderAddPriceShouldMoney + '\'' +
                    ", operatingReceipt='" + operatingReceipt + '\'' +
                    ", storeOrderReserveTime='" + storeOrderReserveTime + '\'' +
                    ", storeOrderId='" + storeOrderId + '\'' +
                    ", reserveCount=" + reserveCount +
                    '}';
        }

        /**
         * Leaves the five strings null and reserveCount at 0.
         */
        public EndListBean() {
        }

        /**
         * Five strings then one int; the Parcel constructor below must keep this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.storeOrderShouldMoney);
            dest.writeString(this.storeOrderAddPriceShouldMoney);
            dest.writeString(this.operatingReceipt);
            dest.writeString(this.storeOrderReserveTime);
            dest.writeString(this.storeOrderId);
            dest.writeInt(this.reserveCount);
        }

        /**
         * Reads in the order writeToParcel wrote, ending with reserveCount.
         */
        protected EndListBean(Parcel in) {
            this.storeOrderShouldMoney = in.readString();
            this.storeOrderAddPriceShouldMoney = in.readString();
            this.operatingReceipt = in.readString();
            this.storeOrderReserveTime = in.readString();
            this.storeOrderId = in.readString();
            this.reserveCount = in.readInt();
        }

        /**
         * Looked up by the outer Parcel constructor through createTypedArrayList, as well as by
         * the framework for standalone entries.
         */
        public static final Parcelable.Creator<EndListBean> CREATOR = new Parcelable.Creator<EndListBean>() {
            @Override
            public EndListBean createFromParcel(Parcel source) {
                return new EndListBean(source);
            }

            @Override
            public EndListBean[] newArray(int size) {
                return new EndListBean[size];
            }
        };

        /**
         * Returning 0 declares that this entry parcels no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
