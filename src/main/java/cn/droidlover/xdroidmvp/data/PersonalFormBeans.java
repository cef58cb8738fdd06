/*
 * Holds a list of per-person records plus a total count, and lets the whole structure travel
 * between Android components through a Parcel. The outer object writes totalCount and then the
 * typed list, and each ListBean in that list writes its own thirteen fields. The protected Parcel
 * constructors read the values back in the same order, and the two CREATOR fields are what the
 * framework calls to rebuild instances. Getters and setters do no checking or copying, so a list
 * passed to setList is the same list that is later parcelled.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PersonalFormBeans implements Parcelable {

        /**
         * Stored exactly as set and never derived from list, so nothing here keeps it equal to
         * list.size().
         */
        private int totalCount;
        /**
         * May be null; writeTypedList and createTypedArrayList carry a null list across as null,
         * while an empty list comes back as a new empty ArrayList.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

    @Override
    public String toString() {
        return "PersonalFormBeans{" +
                "totalCount=" + totalCount +
                ", list=" + list +
                '}';
    }

    /**
     * One record of the outer list, flattened field by field into the same Parcel as its
     * container, so its own write order must stay in step with the constructor at the bottom of
     * this class.
     */
    public static class ListBean implements Parcelable {

            private String userId;
            private String realName;
            private int dutTarget;
            private String dutDate;
            private String dutId;
            private String depId;
            private String depName;
            private String roleId;
            private String roleName;
            /**
             * performance, completenessDouble and completeness are independent values; none is
             * computed from another here, so setting one leaves the others unchanged.
             */
            private double performance;
            private double completenessDouble;
            private String completeness;
            private int ranking;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getDutTarget() {
                return dutTarget;
            }

            public void setDutTarget(int dutTarget) {
                this.dutTarget = dutTarget;
            }

            public String getDutDate() {
                return dutDate;
            }

            public void setDutDate(String dutDate) {
                this.dutDate = dutDate;
            }

            public String getDutId() {
                return dutId;
            }

            public void setDutId(String dutId) {
                this.dutId = dutId;
            }

            public String getDepId() {
                return depId;
            }

            public void setDepId(String depId) {
                this.depId = depId;
            }

            public String getDepName() {
                return depName;
            }

            public void setDepName(String depName) {
                this.depName = depName;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public double getPerformance() {
                return performance;
            }

            public void setPerformance(double performance) {
                this.performance = performance;
            }

            public double getCompletenessDouble() {
                return completenessDouble;
            }

            public void setCompletenessDouble(double completenessDouble) {
                this.completenessDouble = completenessDouble;
            }

            public String getCompleteness() {
                return completeness;
            }

            public void setCompleteness(String completeness) {
                this.completeness = completeness;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

        @Override
        public String toString() {
            return "ListBean{" +
                    "userId='" + userId + '\'' +
                    ", realName='" + realName + '\'' +
                    ", dutTarget=" + dutTarget +
                    ", dutDate='" + dutDate + '\'' +
                    ", dutId='" + dutId + '\'' +
                    ", depId='" + depId + '\'' +
                    ", depName='" + depName + '\'' +
                    ", roleId='" + roleId + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", performance=" + performance +
                    ", completenessDouble=" + completenessDouble +
                    ", completeness='" + completeness + '\'' +
                    ", ranking=" + ranking +
                    '}';
        }

        /**
         * Returning 0 declares that no file descriptors are among the parcelled contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order of these writes is the wire format: the Parcel constructor must read the same
         * type at the same position. Adding a field to only one side shifts every later read, for
         * example a String being read where dutTarget's int was written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.userId);
            dest.writeString(this.realName);
            dest.writeInt(this.dutTarget);
            dest.writeString(this.dutDate);
            dest.writeString(this.dutId);
            dest.writeString(this.depId);
            dest.writeString(this.depName);
            dest.writeString(this.roleId);
            dest.writeString(this.roleName);
            dest.writeDouble(this.performance);
            dest.writeDouble(this.completenessDouble);
            dest.writeString(this.completeness);
            dest.writeInt(this.ranking);
        }

        /**
         * Leaves every field at its default (null, 0 or 0.0) until setters fill it.
         */
        public ListBean() {
        }

        protected ListBean(Parcel in) {
            this.userId = in.readString();
            this.realName = in.readString();
            this.dutTarget = in.readInt();
            this.dutDate = in.readString();
            this.dutId = in.readString();
            this.depId = in.readString();
            this.depName = in.readString();
            this.roleId = in.readString();
            this.roleName = in.readString();
            this.performance = in.readDouble();
            this.completenessDouble = in.readDouble();
            this.completeness = in.readString();
            this.ranking = in.readInt();
        }

        /**
         * Must stay public static final and named CREATOR, because the framework looks it up by
         * that name; the outer constructor also passes it to createTypedArrayList.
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

    /**
     * Returning 0 declares that no file descriptors are parcelled, which also holds for the nested
     * ListBean entries.
     */
    @Override
    public int describeContents() {
            return 0;
        }

    /**
     * Writes the count first, then the list with a length prefix followed by each ListBean's own
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.totalCount);
            dest.writeTypedList(this.list);
        }

    /**
     * Leaves totalCount at 0 and list null until the setters are called.
     */
    public PersonalFormBeans() {
        }

    /**
     * Reads in the order writeToParcel wrote: the int first, then the typed list rebuilt through
     * ListBean.CREATOR.
     */
    protected PersonalFormBeans(Parcel in) {
            this.totalCount = in.readInt();
            this.list = in.createTypedArrayList(ListBean.CREATOR);
        }

    /**
     * Entry point the framework uses to rebuild the outer object; newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<PersonalFormBeans> CREATOR = new Creator<PersonalFormBeans>() {
            @Override
            public PersonalFormBeans createFromParcel(Parcel source) {
                return new PersonalFormBeans(source);
            }

            @Override
            public PersonalFormBeans[] newArray(int size) {
                return new PersonalFormBeans[size];
            }
        };
    }
