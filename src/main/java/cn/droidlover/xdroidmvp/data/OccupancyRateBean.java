/*
 * Groups one ReveInfoBean of int counters, one ReveAreaInfoBean of current and last proportion
 * strings, and a list of StoreOccupancyRateInfoListBean entries, each with an areaId and areaName,
 * into a single Parcelable object. Each nested class is Parcelable in its own right with its own
 * CREATOR. The outer writeToParcel hands the two single objects to writeParcelable and the list to
 * writeTypedList, and the outer Parcel constructor must read those three parts back in the same
 * order. No values are computed or checked: proportions remain strings and counts remain raw ints.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OccupancyRateBean implements Parcelable {

    /**
     * The two single nested objects may be null, since writeParcelable and readParcelable
     * round-trip a null as null.
     */
    private ReveInfoBean reveInfo;
    private ReveAreaInfoBean reveAreaInfo;
    /**
     * The list order is kept through parcelling, because writeTypedList and createTypedArrayList
     * both walk it by index.
     */
    private List<StoreOccupancyRateInfoListBean> storeOccupancyRateInfoList;

    public ReveInfoBean getReveInfo() {
        return reveInfo;
    }

    public void setReveInfo(ReveInfoBean reveInfo) {
        this.reveInfo = reveInfo;
    }

    public ReveAreaInfoBean getReveAreaInfo() {
        return reveAreaInfo;
    }

    public void setReveAreaInfo(ReveAreaInfoBean reveAreaInfo) {
        this.reveAreaInfo = reveAreaInfo;
    }

    public List<StoreOccupancyRateInfoListBean> getStoreOccupancyRateInfoList() {
        return storeOccupancyRateInfoList;
    }

    public void setStoreOccupancyRateInfoList(List<StoreOccupancyRateInfoListBean> storeOccupancyRateInfoList) {
        this.storeOccupancyRateInfoList = storeOccupancyRateInfoList;
    }

    /**
     * Relies on the nested classes' own toString methods, so the output shows every nested field
     * and prints null for any part not set.
     */
    @Override
    public String toString() {
        return "OccupancyRateBean{" +
                "reveInfo=" + reveInfo +
                ", reveAreaInfo=" + reveAreaInfo +
                ", storeOccupancyRateInfoList=" + storeOccupancyRateInfoList +
                '}';
    }

    /**
     * Leaves all three parts null, a state that both toString and writeToParcel accept.
     */
    public OccupancyRateBean() {
    }

    /**
     * readParcelable needs a class loader because writeParcelable stored the concrete class name,
     * and passing the nested class's own loader lets it resolve ReveInfoBean and ReveAreaInfoBean.
     * The list is read with the CREATOR directly, since writeTypedList stored no class names.
     */
    protected OccupancyRateBean(Parcel in) {
        this.reveInfo = in.readParcelable(ReveInfoBean.class.getClassLoader());
        this.reveAreaInfo = in.readParcelable(ReveAreaInfoBean.class.getClassLoader());
        this.storeOccupancyRateInfoList = in.createTypedArrayList(StoreOccupancyRateInfoListBean.CREATOR);
    }

    /**
     * createFromParcel only delegates to the protected constructor, so a new field needs to be
     * added just to that constructor and to writeToParcel, in matching positions.
     */
    public static final Parcelable.Creator<OccupancyRateBean> CREATOR = new Parcelable.Creator<OccupancyRateBean>() {
        @Override
        public OccupancyRateBean createFromParcel(Parcel source) {
            return new OccupancyRateBean(source);
        }

        @Override
        public OccupancyRateBean[] newArray(int size) {
            return new OccupancyRateBean[size];
        }
    };

    /**
     * Returns 0 because none of the classes here holds a file descriptor; the same reasoning
     * applies to every describeContents below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is forwarded to writeParcelable for both single objects, while the writeTypedList
     * overload called here takes no flags argument.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these three writes without changing the constructor would make it read each
        // part from the wrong position in the parcel.
        dest.writeParcelable(this.reveInfo, flags);
        dest.writeParcelable(this.reveAreaInfo, flags);
        dest.writeTypedList(this.storeOccupancyRateInfoList);
    }

    /**
     * Holds eight int counters in four pairs, daily, night, workday and festival, each pair having
     * an actual value and a sum value. Nothing here divides one by the other: with
     * dailyActualSession 30 and dailySumSession 40, the bean just holds 30 and 40, and any rate
     * such as 75% is left to code that reads it. Every field is 0 after the no-arg constructor, so
     * a sum of zero can reach such code.
     */
    public static class ReveInfoBean implements Parcelable {

        /**
         * Actual and sum counts sit side by side for each category, and the same pairing order is
         * used in toString, the Parcel constructor and writeToParcel.
         */
        private int dailyActualSession;
        private int dailySumSession;
        private int nightActualSession;
        private int nightSumSession;
        private int workdayActualSession;
        private int workdaySumSession;
        private int festivalActualSession;
        private int festivalSumSession;

        public int getDailyActualSession() {
            return dailyActualSession;
        }

        public void setDailyActualSession(int dailyActualSession) {
            this.dailyActualSession = dailyActualSession;
        }

        public int getDailySumSession() {
            return dailySumSession;
        }

        public void setDailySumSession(int dailySumSession) {
            this.dailySumSession = dailySumSession;
        }

        public int getNightActualSession() {
            return nightActualSession;
        }

        public void setNightActualSession(int nightActualSession) {
            this.nightActualSession = nightActualSession;
        }

        public int getNightSumSession() {
            return nightSumSession;
        }

        public void setNightSumSession(int nightSumSession) {
            this.nightSumSession = nightSumSession;
        }

        public int getWorkdayActualSession() {
            return workdayActualSession;
        }

        public void setWorkdayActualSession(int workdayActualSession) {
            this.workdayActualSession = workdayActualSession;
        }

        public int getWorkdaySumSession() {
            return workdaySumSession;
        }

        public void setWorkdaySumSession(int workdaySumSession) {
            this.workdaySumSession = workdaySumSession;
        }

        public int getFestivalActualSession() {
            return festivalActualSession;
        }

        public void setFestivalActualSession(int festivalActualSession) {
            this.festivalActualSession = festivalActualSession;
        }

        public int getFestivalSumSession() {
            return festivalSumSession;
        }

        public void setFestivalSumSession(int festivalSumSession) {
            this.festivalSumSession = festivalSumSession;
        }

        @Override
        public String toString() {
            return "ReveInfoBean{" +
                    "dailyActualSession=" + dailyActualSession +
                    ", dailySumSession=" + dailySumSession +
                    ", nightActualSession=" + nightActualSession +
                    ", nightSumSession=" + nightSumSession +
                    ", workdayActualSession=" + workdayActualSession +
                    ", workdaySumSession=" + workdaySumSession +
                    ", festivalActualSession=" + festivalActualSession +
                    ", festivalSumSession=" + festivalSumSession +
                    '}';
        }

        /**
         * Leaves all eight counters at 0 until the setters run.
         */
        public ReveInfoBean() {
        }

        /**
         * Eight readInt calls in the same daily, night, workday and festival order as
         * writeToParcel. Because every field is an int, a swapped pair would go unnoticed and
         * would just exchange two counts.
         */
        protected ReveInfoBean(Parcel in) {
            this.dailyActualSession = in.readInt();
            this.dailySumSession = in.readInt();
            this.nightActualSession = in.readInt();
            this.nightSumSession = in.readInt();
            this.workdayActualSession = in.readInt();
            this.workdaySumSession = in.readInt();
            this.festivalActualSession = in.readInt();
            this.festivalSumSession = in.readInt();
        }

        /**
         * The outer readParcelable finds this field by name after resolving the class, so it must
         * stay public static final and be named CREATOR.
         */
        public static final Parcelable.Creator<ReveInfoBean> CREATOR = new Parcelable.Creator<ReveInfoBean>() {
            @Override
            public ReveInfoBean createFromParcel(Parcel source) {
                return new ReveInfoBean(source);
            }

            @Override
            public ReveInfoBean[] newArray(int size) {
                return new ReveInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each writeInt adds four bytes, so this object's body takes 32 bytes of the parcel,
            // after the class name that the outer writeParcelable writes first.
            dest.writeInt(this.dailyActualSession);
            dest.writeInt(this.dailySumSession);
            dest.writeInt(this.nightActualSession);
            dest.writeInt(this.nightSumSession);
            dest.writeInt(this.workdayActualSession);
            dest.writeInt(this.workdaySumSession);
            dest.writeInt(this.festivalActualSession);
            dest.writeInt(this.festivalSumSession);
        }
    }

    /**
     * Holds ten proportion strings: five current values (overall, daily, night, workday, festival)
     * and five last-prefixed values in the same category order, so each current field has a last
     * counterpart. Values are kept as text exactly as set, with no parsing or formatting.
     */
    public static class ReveAreaInfoBean implements Parcelable {

        private String occupancyRateProportion;
        private String dailyOccupancyRateProportion;
        private String nightOccupancyRateProportion;
        private String workdayOccupancyRateProportion;
        private String festivalOccupancyRateProportion;
        /**
         * The last-prefixed fields parallel the five above one for one, and the Parcel code
         * handles all current fields before all last ones.
         */
        private String lastOccupancyRateProportion;
        private String lastDailyOccupancyRateProportion;
        private String lastNightOccupancyRateProportion;
        private String lastWorkdayOccupancyRateProportion;
        private String lastFestivalOccupancyRateProportion;

        public String getOccupancyRateProportion() {
            return occupancyRateProportion;
        }

        public void setOccupancyRateProportion(String occupancyRateProportion) {
            this.occupancyRateProportion = occupancyRateProportion;
        }

        public String getDailyOccupancyRateProportion() {
            return dailyOccupancyRateProportion;
        }

        public void setDailyOccupancyRateProportion(String dailyOccupancyRateProportion) {
            this.dailyOccupancyRateProportion = dailyOccupancyRateProportion;
        }

        public String getNightOccupancyRateProportion() {
            return nightOccupancyRateProportion;
        }

        public void setNightOccupancyRateProportion(String nightOccupancyRateProportion) {
            this.nightOccupancyRateProportion = nightOccupancyRateProportion;
        }

        public String getWorkdayOccupancyRateProportion() {
            return workdayOccupancyRateProportion;
        }

        public void setWorkdayOccupancyRateProportion(String workdayOccupancyRateProportion) {
            this.workdayOccupancyRateProportion = workdayOccupancyRateProportion;
        }

        public String getFestivalOccupancyRateProportion() {
            return festivalOccupancyRateProportion;
        }

        public void setFestivalOccupancyRateProportion(String festivalOccupancyRateProportion) {
            this.festivalOccupancyRateProportion = festivalOccupancyRateProportion;
        }

        public String getLastOccupancyRateProportion() {
            return lastOccupancyRateProportion;
        }

        public void setLastOccupancyRateProportion(String lastOccupancyRateProportion) {
            this.lastOccupancyRateProportion = lastOccupancyRateProportion;
        }

        public String getLastDailyOccupancyRateProportion() {
            return lastDailyOccupancyRateProportion;
        }

        public void setLastDailyOccupancyRateProportion(String lastDailyOccupancyRateProportion) {
            this.lastDailyOccupancyRateProportion = lastDailyOccupancyRateProportion;
        }

        public String getLastNightOccupancyRateProportion() {
            return lastNightOccupancyRateProportion;
        }

        public void setLastNightOccupancyRateProportion(String lastNightOccupancyRateProportion) {
            this.lastNightOccupancyRateProportion = lastNightOccupancyRateProportion;
        }

        public String getLastWorkdayOccupancyRateProportion() {
            return lastWorkdayOccupancyRateProportion;
        }

        public void setLastWorkdayOccupancyRateProportion(String lastWorkdayOccupancyRateProportion) {
            this.lastWorkdayOccupancyRateProportion = lastWorkdayOccupancyRateProportion;
        }

        public String getLastFestivalOccupancyRateProportion() {
            return lastFestivalOccupancyRateProportion;
        }

        public void setLastFestivalOccupancyRateProportion(String lastFestivalOccupancyRateProportion) {
            this.lastFestivalOccupancyRateProportion = lastFestivalOccupancyRateProportion;
        }

        @Override
        public String toString() {
            return "ReveAreaInfoBean{" +
                    "occupancyRateProportion='" + occupancyRateProportion + '\'' +
                    ", dailyOccupancyRateProportion='" + dailyOccupancyRateProportion + '\'' +
                    ", nightOccupancyRateProportion='" + nightOccupancyRateProportion + '\'' +
                    ", workdayOccupancyRateProportion='" + workdayOccupancyRateProportion + '\'' +
                    ", festivalOccupancyRateProportion='" + festivalOccupancyRateProportion + '\'' +
                    ", lastOccupancyRateProportion='" + lastOccupancyRateProportion + '\'' +
                    ", lastDailyOccupancyRateProportion='" + lastDailyOccupancyRateProportion + '\'' +
                    ", lastNightOccupancyRateProportion='" + lastNightOccupancyRateProportion + '\'' +
                    ", lastWorkdayOccupancyRateProportion='" + lastWorkdayOccupancyRateProportion + '\'' +
                    ", lastFestivalOccupancyRateProportion='" + lastFestivalOccupancyRateProportion + '\'' +
                    '}';
        }

        /**
         * All ten strings start null and stay null until set, and readString and writeString carry
         * those nulls through a parcel.
         */
        public ReveAreaInfoBean() {
        }

        /**
         * Reads ten strings in the order writeToParcel wrote them: the five current proportions,
         * then the five last ones. Inserting a field in only one of the two methods would shift
         * every later value by one position.
         */
        protected ReveAreaInfoBean(Parcel in) {
            this.occupancyRateProportion = in.readString();
            this.dailyOccupancyRateProportion = in.readString();
            this.nightOccupancyRateProportion = in.readString();
            this.workdayOccupancyRateProportion = in.readString();
            this.festivalOccupancyRateProportion = in.readString();
            this.lastOccupancyRateProportion = in.readString();
            this.lastDailyOccupancyRateProportion = in.readString();
            this.lastNightOccupancyRateProportion = in.readString();
            this.lastWorkdayOccupancyRateProportion = in.readString();
            this.lastFestivalOccupancyRateProportion = in.readString();
        }

        /**
         * Plays the same role as the CREATOR of ReveInfoBean and is used by readParcelable once it
         * has resolved the class name.
         */
        public static final Parcelable.Creator<ReveAreaInfoBean> CREATOR = new Parcelable.Creator<ReveAreaInfoBean>() {
            @Override
            public ReveAreaInfoBean createFromParcel(Parcel source) {
                return new ReveAreaInfoBean(source);
            }

            @Override
            public ReveAreaInfoBean[] newArray(int size) {
                return new ReveAreaInfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // readString in the constructor consumes these values in the same sequence, so a new
            // field must be added at the same position in both methods.
            dest.writeString(this.occupancyRateProportion);
            dest.writeString(this.dailyOccupancyRateProportion);
            dest.writeString(this.nightOccupancyRateProportion);
            dest.writeString(this.workdayOccupancyRateProportion);
            dest.writeString(this.festivalOccupancyRateProportion);
            dest.writeString(this.lastOccupancyRateProportion);
            dest.writeString(this.lastDailyOccupancyRateProportion);
            dest.writeString(this.lastNightOccupancyRateProportion);
            dest.writeString(this.lastWorkdayOccupancyRateProportion);
            dest.writeString(this.lastFestivalOccupancyRateProportion);
        }
    }

    /**
     * One entry of the outer list, pairing an areaId and areaName with the first five proportion
     * categories of ReveAreaInfoBean (overall, daily, night, workday, festival) but none of its
     * last-prefixed values. Because the outer class writes the list with writeTypedList, entries
     * are rebuilt through this class's CREATOR rather than by class name.
     */
    public static class StoreOccupancyRateInfoListBean implements Parcelable {

        /**
         * areaId is kept as a String like every other field, and nothing here checks that ids are
         * unique or non-null within the list.
         */
        private String areaId;
        private String areaName;
        private String occupancyRateProportion;
        private String dailyOccupancyRateProportion;
        private String nightOccupancyRateProportion;
        private String workdayOccupancyRateProportion;
        private String festivalOccupancyRateProportion;

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getOccupancyRateProportion() {
            return occupancyRateProportion;
        }

        public void setOccupancyRateProportion(String occupancyRateProportion) {
            this.occupancyRateProportion = occupancyRateProportion;
        }

        public String getDailyOccupancyRateProportion() {
            return dailyOccupancyRateProportion;
        }

        public void setDailyOccupancyRateProportion(String dailyOccupancyRateProportion) {
            this.dailyOccupancyRateProportion = dailyOccupancyRateProportion;
        }

        public String getNightOccupancyRateProportion() {
            return nightOccupancyRateProportion;
        }

        public void setNightOccupancyRateProportion(String nightOccupancyRateProportion) {
            this.nightOccupancyRateProportion = nightOccupancyRateProportion;
        }

        public String getWorkdayOccupancyRateProportion() {
            return workdayOccupancyRateProportion;
        }

        public void setWorkdayOccupancyRateProportion(String workdayOccupancyRateProportion) {
            this.workdayOccupancyRateProportion = workdayOccupancyRateProportion;
        }

        public String getFestivalOccupancyRateProportion() {
            return festivalOccupancyRateProportion;
        }

        public void setFestivalOccupancyRateProportion(String festivalOccupancyRateProportion) {
            this.festivalOccupancyRateProportion = festivalOccupancyRateProportion;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null shows as 'null' and an empty
            // string shows as ''.
            return "StoreOccupancyRateInfoListBean{" +
                    "areaId='" + areaId + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", occupancyRateProportion='" + occupancyRateProportion + '\'' +
                    ", dailyOccupancyRateProportion='" + dailyOccupancyRateProportion + '\'' +
                    ", nightOccupancyRateProportion='" + nightOccupancyRateProportion + '\'' +
                    ", workdayOccupancyRateProportion='" + workdayOccupancyRateProportion + '\'' +
                    ", festivalOccupancyRateProportion='" + festivalOccupancyRateProportion + '\'' +
                    '}';
        }

        public StoreOccupancyRateInfoListBean() {
        }

        /**
         * Reads areaId and areaName first, then the five proportions, mirroring writeToParcel. All
         * seven fields are strings, so a mismatch would misplace values without raising an
         * exception.
         */
        protected StoreOccupancyRateInfoListBean(Parcel in) {
            this.areaId = in.readString();
            this.areaName = in.readString();
            this.occupancyRateProportion = in.readString();
            this.dailyOccupancyRateProportion = in.readString();
            this.nightOccupancyRateProportion = in.readString();
            this.workdayOccupancyRateProportion = in.readString();
            this.festivalOccupancyRateProportion = in.readString();
        }

        /**
         * The outer writeTypedList omits class names, so createTypedArrayList has to be handed
         * this CREATOR to rebuild each element.
         */
        public static final Parcelable.Creator<StoreOccupancyRateInfoListBean> CREATOR = new Parcelable.Creator<StoreOccupancyRateInfoListBean>() {
            @Override
            public StoreOccupancyRateInfoListBean createFromParcel(Parcel source) {
                return new StoreOccupancyRateInfoListBean(source);
            }

            @Override
            public StoreOccupancyRateInfoListBean[] newArray(int size) {
                return new StoreOccupancyRateInfoListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the two identifying strings first and then the five proportions, and this
            // order is the contract with the constructor above.
            dest.writeString(this.areaId);
            dest.writeString(this.areaName);
            dest.writeString(this.occupancyRateProportion);
            dest.writeString(this.dailyOccupancyRateProportion);
            dest.writeString(this.nightOccupancyRateProportion);
            dest.writeString(this.workdayOccupancyRateProportion);
            dest.writeString(this.festivalOccupancyRateProportion);
        }
    }
}
