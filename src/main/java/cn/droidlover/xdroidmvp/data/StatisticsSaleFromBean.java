/*
 * Carries sales statistics as one Parcelable value: today and yesterday money figures and order
 * counts, plus a list of ListBean rows that each hold summed figures and an order count for one
 * create date. Values are set through setters or rebuilt from a Parcel, and read through getters.
 * writeToParcel and the Parcel constructor must move the fields in the same order and with the
 * same types, and the list is rebuilt through ListBean.CREATOR.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StatisticsSaleFromBean implements Parcelable {

    /**
     * Money figures are held as Strings exactly as set; callers must parse them before doing
     * arithmetic and must allow for null.
     */
    private String todayStoreOrderAddPriceShouldMoney;
    /**
     * Order counts are ints, so they default to 0 rather than null when not set.
     */
    private int yesterdayOrderCount;
    private String yesterdayStoreOrderShouldMoney;
    private String todayOperatingReceipt;
    private int todayOrderCount;
    private String yesterdayStoreOrderAddPriceShouldMoney;
    private String yesterdayOperatingReceipt;
    private String todayStoreOrderShouldMoney;
    /**
     * Stays null until set or read from a Parcel; the getter returns this same reference, so edits
     * made through it change this object.
     */
    private List<ListBean> list;

    public String getTodayStoreOrderAddPriceShouldMoney() {
        return todayStoreOrderAddPriceShouldMoney;
    }

    public void setTodayStoreOrderAddPriceShouldMoney(String todayStoreOrderAddPriceShouldMoney) {
        this.todayStoreOrderAddPriceShouldMoney = todayStoreOrderAddPriceShouldMoney;
    }

    public int getYesterdayOrderCount() {
        return yesterdayOrderCount;
    }

    public void setYesterdayOrderCount(int yesterdayOrderCount) {
        this.yesterdayOrderCount = yesterdayOrderCount;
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

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // The list part uses List.toString, which calls ListBean.toString for each row, and prints
        // "null" when the list is unset.
        return "StatisticsSaleFromBean{" +
                "todayStoreOrderAddPriceShouldMoney='" + todayStoreOrderAddPriceShouldMoney + '\'' +
                ", yesterdayOrderCount=" + yesterdayOrderCount +
                ", yesterdayStoreOrderShouldMoney='" + yesterdayStoreOrderShouldMoney + '\'' +
                ", todayOperatingReceipt='" + todayOperatingReceipt + '\'' +
                ", todayOrderCount=" + todayOrderCount +
                ", yesterdayStoreOrderAddPriceShouldMoney='" + yesterdayStoreOrderAddPriceShouldMoney + '\'' +
                ", yesterdayOperatingReceipt='" + yesterdayOperatingReceipt + '\'' +
                ", todayStoreOrderShouldMoney='" + todayStoreOrderShouldMoney + '\'' +
                ", list=" + list +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order interleaves types: String, int, String, String, int, then three Strings
        // and the list. Each int sits at a fixed position, so moving a line here without moving
        // its match in the constructor makes readInt and readString consume the wrong values.
        dest.writeString(this.todayStoreOrderAddPriceShouldMoney);
        dest.writeInt(this.yesterdayOrderCount);
        dest.writeString(this.yesterdayStoreOrderShouldMoney);
        dest.writeString(this.todayOperatingReceipt);
        dest.writeInt(this.todayOrderCount);
        dest.writeString(this.yesterdayStoreOrderAddPriceShouldMoney);
        dest.writeString(this.yesterdayOperatingReceipt);
        dest.writeString(this.todayStoreOrderShouldMoney);
        // Writes the size and then each row via ListBean.writeToParcel; a null list is written as
        // a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.list);
    }

    /**
     * Leaves the Strings and list null and both counts 0.
     */
    public StatisticsSaleFromBean() {
    }

    /**
     * Reads in exactly the sequence writeToParcel used; for example yesterdayOrderCount is the
     * second value written and the second read, so both sides have to agree on its position.
     */
    protected StatisticsSaleFromBean(Parcel in) {
        this.todayStoreOrderAddPriceShouldMoney = in.readString();
        this.yesterdayOrderCount = in.readInt();
        this.yesterdayStoreOrderShouldMoney = in.readString();
        this.todayOperatingReceipt = in.readString();
        this.todayOrderCount = in.readInt();
        this.yesterdayStoreOrderAddPriceShouldMoney = in.readString();
        this.yesterdayOperatingReceipt = in.readString();
        this.todayStoreOrderShouldMoney = in.readString();
        // Builds a new ArrayList of ListBean rows using ListBean.CREATOR, or returns null if a
        // null list was written.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Android finds this field by its exact name CREATOR when unparcelling, so it must stay public
     * and static.
     */
    public static final Creator<StatisticsSaleFromBean> CREATOR = new Creator<StatisticsSaleFromBean>() {
        @Override
        public StatisticsSaleFromBean createFromParcel(Parcel source) {
            return new StatisticsSaleFromBean(source);
        }

        @Override
        public StatisticsSaleFromBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, ready for Android to
            // fill.
            return new StatisticsSaleFromBean[size];
        }
    };

    /**
     * One row of the outer list: summed money figures and an order count keyed by
     * storeOrderCreateDate.
     */
    public static class ListBean implements Parcelable {

        private String sumStoreOrderShouldMoney;
        private String sumStoreOrderAddPriceShouldMoney;
        private String sumOperatingReceipt;
        /**
         * The date is kept as the String it was set to; no parsing or format check happens here.
         */
        private String storeOrderCreateDate;
        /**
         * An int, so a missing value is 0 rather than null.
         */
        private int sumOrder;

        public String getSumStoreOrderShouldMoney() {
            return sumStoreOrderShouldMoney;
        }

        public void setSumStoreOrderShouldMoney(String sumStoreOrderShouldMoney) {
            this.sumStoreOrderShouldMoney = sumStoreOrderShouldMoney;
        }

        public String getSumStoreOrderAddPriceShouldMoney() {
            return sumStoreOrderAddPriceShouldMoney;
        }

        public void setSumStoreOrderAddPriceShouldMoney(String sumStoreOrderAddPriceShouldMoney) {
            this.sumStoreOrderAddPriceShouldMoney = sumStoreOrderAddPriceShouldMoney;
        }

        public String getSumOperatingReceipt() {
            return sumOperatingReceipt;
        }

        public void setSumOperatingReceipt(String sumOperatingReceipt) {
            this.sumOperatingReceipt = sumOperatingReceipt;
        }

        public String getStoreOrderCreateDate() {
            return storeOrderCreateDate;
        }

        public void setStoreOrderCreateDate(String storeOrderCreateDate) {
            this.storeOrderCreateDate = storeOrderCreateDate;
        }

        public int getSumOrder() {
            return sumOrder;
        }

        public void setSumOrder(int sumOrder) {
            this.sumOrder = sumOrder;
        }

        @Override
        public String toString() {
            // Prints each field of the row; the outer toString shows rows in this form.
            return "ListBean{" +
                    "sumStoreOrderShouldMoney='" + sumStoreOrderShouldMoney + '\'' +
                    ", sumStoreOrderAddPriceShouldMoney='" + sumStoreOrderAddPriceShouldMoney + '\'' +
                    ", sumOperatingReceipt='" + sumOperatingReceipt + '\'' +
                    ", storeOrderCreateDate='" + storeOrderCreateDate + '\'' +
                    ", sumOrder=" + sumOrder +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Four Strings and then the int; the Parcel constructor below reads them in the same
            // order.
            dest.writeString(this.sumStoreOrderShouldMoney);
            dest.writeString(this.sumStoreOrderAddPriceShouldMoney);
            dest.writeString(this.sumOperatingReceipt);
            dest.writeString(this.storeOrderCreateDate);
            dest.writeInt(this.sumOrder);
        }

        public ListBean() {
        }

        /**
         * Reads exactly one row's five values, leaving the Parcel positioned at the next row for
         * createTypedArrayList.
         */
        protected ListBean(Parcel in) {
            this.sumStoreOrderShouldMoney = in.readString();
            this.sumStoreOrderAddPriceShouldMoney = in.readString();
            this.sumOperatingReceipt = in.readString();
            this.storeOrderCreateDate = in.readString();
            this.sumOrder = in.readInt();
        }

        /**
         * Used by the outer class's createTypedArrayList call to rebuild each row, so it must keep
         * this name and signature.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
