/*
 * Holds a paged price result: a total count plus a list of nested ListBean rows, each carrying six
 * whole-number prices (work and festival, each split into daily, night and all-day), six matching
 * rise strings, timestamps and store and city details. Both classes implement Parcelable so
 * instances can travel between Android components. The outer writeToParcel writes the count and
 * then hands each row to ListBean.writeToParcel. The Parcel constructor undoes this through
 * ListBean.CREATOR. Each read order must match its write order exactly, because a Parcel stores
 * values by position and not by name.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StorePriceBean implements Parcelable {

    /**
     * Set independently of list, so nothing here keeps it equal to list.size(); it can exceed the
     * rows held, for example a total of 120 with a page of 20.
     */
    private int totalCount;
    /**
     * Null after the no-argument constructor until setList is called; a null list survives a
     * parcel round trip as null, so readers must null-check.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored reference itself, so edits made through it change this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // The list part is built by List.toString, which calls ListBean.toString for every row, so
        // the text grows with the page size.
        return "StorePriceBean{" +
                "totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }

    /**
     * Leaves totalCount at 0 and list null, for callers that fill the bean through setters.
     */
    public StorePriceBean(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Count first, then list; the Parcel constructor reads back in this same order.
        dest.writeInt(this.totalCount);
        // Writes the element count (or a null marker for a null list) followed by each row's own
        // writeToParcel output, with no class names, so the reader must supply the element type.
        dest.writeTypedList(this.list);
    }

    /**
     * Reached through CREATOR when the framework rebuilds the bean from a Parcel.
     */
    protected StorePriceBean(Parcel in) {
        this.totalCount = in.readInt();
        // Reads the count and calls ListBean.CREATOR once per element, returning an ArrayList, or
        // null when a null list was written.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * The framework finds this field by reflection, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<StorePriceBean> CREATOR = new Creator<StorePriceBean>() {
        @Override
        public StorePriceBean createFromParcel(Parcel source) {
            return new StorePriceBean(source);
        }

        @Override
        public StorePriceBean[] newArray(int size) {
            // Returns an array of nulls that Parcel fills when it reads arrays of this type.
            return new StorePriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the flattened content holds no file descriptors.
        return 0;
    }

    /**
     * One price row. It parcels its 24 fields with one write call per field, and its CREATOR is
     * what the outer bean uses to rebuild each element of list.
     */
    public static class ListBean implements Parcelable {

        private String spId;
        private String spStoreId;
        private String spDate;
        /**
         * The six prices are whole ints, while the matching rise values below are Strings, so the
         * two groups use writeInt and writeString respectively.
         */
        private int spWorkDailyPrice;
        private int spWorkNightPrice;
        private int spWorkAllDayPrice;
        private int spFestivalDailyPrice;
        private int spFestivalNightPrice;
        private int spFestivalAllDayPrice;
        private String spWorkDailyPriceRise;
        private String spWorkNightPriceRise;
        private String spWorkAllDayPriceRise;
        private String spFestivalDailyPriceRise;
        private String spFestivalNightPriceRise;
        private String spFestivalAllDayPriceRise;
        private int spGalleryful;
        private String spDescription;
        /**
         * Both timestamps are longs and are parcelled with writeLong and readLong.
         */
        private long spCreateTime;
        private long spUpdateTime;
        private String spOperateUser;
        /**
         * Held as a String rather than a boolean, so any value, including null, passes through
         * unchanged.
         */
        private String spIsDelete;
        private String storeName;
        private String cityCode;
        private String cityName;

        public String getSpId() {
            return spId;
        }

        public void setSpId(String spId) {
            this.spId = spId;
        }

        public String getSpStoreId() {
            return spStoreId;
        }

        public void setSpStoreId(String spStoreId) {
            this.spStoreId = spStoreId;
        }

        public String getSpDate() {
            return spDate;
        }

        public void setSpDate(String spDate) {
            this.spDate = spDate;
        }

        public int getSpWorkDailyPrice() {
            return spWorkDailyPrice;
        }

        public void setSpWorkDailyPrice(int spWorkDailyPrice) {
            this.spWorkDailyPrice = spWorkDailyPrice;
        }

        public int getSpWorkNightPrice() {
            return spWorkNightPrice;
        }

        public void setSpWorkNightPrice(int spWorkNightPrice) {
            this.spWorkNightPrice = spWorkNightPrice;
        }

        public int getSpWorkAllDayPrice() {
            return spWorkAllDayPrice;
        }

        public void setSpWorkAllDayPrice(int spWorkAllDayPrice) {
            this.spWorkAllDayPrice = spWorkAllDayPrice;
        }

        public int getSpFestivalDailyPrice() {
            return spFestivalDailyPrice;
        }

        public void setSpFestivalDailyPrice(int spFestivalDailyPrice) {
            this.spFestivalDailyPrice = spFestivalDailyPrice;
        }

        public int getSpFestivalNightPrice() {
            return spFestivalNightPrice;
        }

        public void setSpFestivalNightPrice(int spFestivalNightPrice) {
            this.spFestivalNightPrice = spFestivalNightPrice;
        }

        public int getSpFestivalAllDayPrice() {
            return spFestivalAllDayPrice;
        }

        public void setSpFestivalAllDayPrice(int spFestivalAllDayPrice) {
            this.spFestivalAllDayPrice = spFestivalAllDayPrice;
        }

        public String getSpWorkDailyPriceRise() {
            return spWorkDailyPriceRise;
        }

        public void setSpWorkDailyPriceRise(String spWorkDailyPriceRise) {
            this.spWorkDailyPriceRise = spWorkDailyPriceRise;
        }

        public String getSpWorkNightPriceRise() {
            return spWorkNightPriceRise;
        }

        public void setSpWorkNightPriceRise(String spWorkNightPriceRise) {
            this.spWorkNightPriceRise = spWorkNightPriceRise;
        }

        public String getSpWorkAllDayPriceRise() {
            return spWorkAllDayPriceRise;
        }

        public void setSpWorkAllDayPriceRise(String spWorkAllDayPriceRise) {
            this.spWorkAllDayPriceRise = spWorkAllDayPriceRise;
        }

        public String getSpFestivalDailyPriceRise() {
            return spFestivalDailyPriceRise;
        }

        public void setSpFestivalDailyPriceRise(String spFestivalDailyPriceRise) {
            this.spFestivalDailyPriceRise = spFestivalDailyPriceRise;
        }

        public String getSpFestivalNightPriceRise() {
            return spFestivalNightPriceRise;
        }

        public void setSpFestivalNightPriceRise(String spFestivalNightPriceRise) {
            this.spFestivalNightPriceRise = spFestivalNightPriceRise;
        }

        public String getSpFestivalAllDayPriceRise() {
            return spFestivalAllDayPriceRise;
        }

        public void setSpFestivalAllDayPriceRise(String spFestivalAllDayPriceRise) {
            this.spFestivalAllDayPriceRise = spFestivalAllDayPriceRise;
        }

        public int getSpGalleryful() {
            return spGalleryful;
        }

        public void setSpGalleryful(int spGalleryful) {
            this.spGalleryful = spGalleryful;
        }

        public Object getSpDescription() {
            return spDescription;
        }

        public void setSpDescription(String spDescription) {
            this.spDescription = spDescription;
        }

        public long getSpCreateTime() {
            return spCreateTime;
        }

        public void setSpCreateTime(long spCreateTime) {
            this.spCreateTime = spCreateTime;
        }

        public long getSpUpdateTime() {
            return spUpdateTime;
        }

        public void setSpUpdateTime(long spUpdateTime) {
            this.spUpdateTime = spUpdateTime;
        }

        public String getSpOperateUser() {
            return spOperateUser;
        }

        public void setSpOperateUser(String spOperateUser) {
            this.spOperateUser = spOperateUser;
        }

        public String getSpIsDelete() {
            return spIsDelete;
        }

        public void setSpIsDelete(String spIsDelete) {
            this.spIsDelete = spIsDelete;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "spId='" + spId + '\'' +
                    ", spStoreId='" + spStoreId + '\'' +
                    ", spDate='" + spDate + '\'' +
                    ", spWorkDailyPrice=" + spWorkDailyPrice +
                    ", spWorkNightPrice=" + spWorkNightPrice +
                    ", spWorkAllDayPrice=" + spWorkAllDayPrice +
                    ", spFestivalDailyPrice=" + spFestivalDailyPrice +
                    ", spFestivalNightPrice=" + spFestivalNightPrice +
                    ", spFestivalAllDayPrice=" + spFestivalAllDayPrice +
                    ", spWorkDailyPriceRise='" + spWorkDailyPriceRise + '\'' +
                    ", spWorkNightPriceRise='" + spWorkNightPriceRise + '\'' +
                    ", spWorkAllDayPriceRise='" + spWorkAllDayPriceRise + '\'' +
                    ", spFestivalDailyPriceRise='" + spFestivalDailyPriceRise + '\'' +
                    ", spFestivalNightPriceRise='" + spFestivalNightPriceRise + '\'' +
                    ", spFestivalAllDayPriceRise='" + spFestivalAllDayPriceRise + '\'' +
                    ", spGalleryful=" + spGalleryful +
                    ", spDescription='" + spDescription + '\'' +
                    ", spCreateTime=" + spCreateTime +
                    ", spUpdateTime=" + spUpdateTime +
                    ", spOperateUser='" + spOperateUser + '\'' +
                    ", spIsDelete='" + spIsDelete + '\'' +
                    ", storeName='" + storeName + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    '}';
        }

        /**
         * Leaves every String null and every number 0 until the setters run.
         */
        public ListBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 24 values in a fixed sequence: three Strings, six ints, six Strings, an int,
            // a String, two longs, then five Strings. A field added or moved here must also be
            // added or moved at the same position in the Parcel constructor. Otherwise every later
            // value shifts, for example an int read where a String was written.
            dest.writeString(this.spId);
            dest.writeString(this.spStoreId);
            dest.writeString(this.spDate);
            dest.writeInt(this.spWorkDailyPrice);
            dest.writeInt(this.spWorkNightPrice);
            dest.writeInt(this.spWorkAllDayPrice);
            dest.writeInt(this.spFestivalDailyPrice);
            dest.writeInt(this.spFestivalNightPrice);
            dest.writeInt(this.spFestivalAllDayPrice);
            dest.writeString(this.spWorkDailyPriceRise);
            dest.writeString(this.spWorkNightPriceRise);
            dest.writeString(this.spWorkAllDayPriceRise);
            dest.writeString(this.spFestivalDailyPriceRise);
            dest.writeString(this.spFestivalNightPriceRise);
            dest.writeString(this.spFestivalAllDayPriceRise);
            dest.writeInt(this.spGalleryful);
            dest.writeString(this.spDescription);
            dest.writeLong(this.spCreateTime);
            dest.writeLong(this.spUpdateTime);
            dest.writeString(this.spOperateUser);
            dest.writeString(this.spIsDelete);
            dest.writeString(this.storeName);
            dest.writeString(this.cityCode);
            dest.writeString(this.cityName);
        }

        /**
         * Mirrors writeToParcel field for field. A null String written there comes back as null
         * here.
         */
        protected ListBean(Parcel in) {
            this.spId = in.readString();
            this.spStoreId = in.readString();
            this.spDate = in.readString();
            this.spWorkDailyPrice = in.readInt();
            this.spWorkNightPrice = in.readInt();
            this.spWorkAllDayPrice = in.readInt();
            this.spFestivalDailyPrice = in.readInt();
            this.spFestivalNightPrice = in.readInt();
            this.spFestivalAllDayPrice = in.readInt();
            this.spWorkDailyPriceRise = in.readString();
            this.spWorkNightPriceRise = in.readString();
            this.spWorkAllDayPriceRise = in.readString();
            this.spFestivalDailyPriceRise = in.readString();
            this.spFestivalNightPriceRise = in.readString();
            this.spFestivalAllDayPriceRise = in.readString();
            this.spGalleryful = in.readInt();
            this.spDescription = in.readString();
            this.spCreateTime = in.readLong();
            this.spUpdateTime = in.readLong();
            this.spOperateUser = in.readString();
            this.spIsDelete = in.readString();
            this.storeName = in.readString();
            this.cityCode = in.readString();
            this.cityName = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer bean to build each row from the shared Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of nulls for Parcel to fill.
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero declares that there are no file descriptors in the content.
            return 0;
        }
    }
}
