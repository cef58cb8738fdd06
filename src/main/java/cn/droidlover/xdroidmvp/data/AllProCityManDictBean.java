/*
 * Holds one province of a three-level region dictionary (a province, its cities, and each city's
 * management districts) and lets the whole tree pass through an Android Parcel. Each level writes
 * its own strings first and then hands its child list to writeTypedList, which calls the child's
 * writeToParcel for each element. Reading mirrors this by passing the child's CREATOR to
 * createTypedArrayList. At every level, reads and writes must keep the same field order, because a
 * Parcel carries no field names. Cities and districts also carry their parent's code as a plain
 * string, so only matching values tie a child to its parent.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 省-市-管理区域
 */
public class AllProCityManDictBean implements Parcelable {

    /**
     * provinceCode : 440000
     * provinceName : 广东省
     * city : [{"cityName":"广州市","cityCode":"440100","provinceCode":"440000","manDistList":[{"cityCode":"440100","managementDistrictName":"越秀区","managementSDistrictCode":"440100-00001"},{"cityCode":"440100","managementDistrictName":"海珠区","managementSDistrictCode":"440100-00002"},{"cityCode":"440100","managementDistrictName":"荔湾区","managementSDistrictCode":"440100-00003"}]},{"cityName":"汕头市","cityCode":"440500","provinceCode":"440000","manDistList":[{"cityCode":"440500","managementDistrictName":"龙湖区","managementSDistrictCode":"440500-00001"}]},{"cityName":"韶关市","cityCode":"440200","provinceCode":"440000","manDistList":[{"cityCode":"440200","managementDistrictName":"韶关","managementSDistrictCode":"440200-00001"},{"cityCode":"440200","managementDistrictName":"曲江区","managementSDistrictCode":"440200-00002"}]},{"cityName":"深圳市","cityCode":"440300","provinceCode":"440000","manDistList":[{"cityCode":"440300","managementDistrictName":"A管理区域","managementSDistrictCode":"440300-00001"},{"cityCode":"440300","managementDistrictName":"B管理区域","managementSDistrictCode":"440300-00002"}]},{"cityName":"珠海市","cityCode":"440400","provinceCode":"440000","manDistList":[{"cityCode":"440400","managementDistrictName":"乱弹琴","managementSDistrictCode":"440400-00001"}]}]
     */

    private String provinceCode;
    private String provinceName;
    /**
     * This can still be null after a round trip: writeTypedList writes a -1 length for a null
     * list, and createTypedArrayList returns null for it. Callers must check before iterating.
     */
    private List<CityBean> city;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String toString() {
        // Cities and their districts appear through their own toString calls, so the output grows
        // with the whole tree.
        return "AllProCityManDictBean{" +
                "provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", city=" + city +
                '}';
    }

    /**
     * Static nested class, so it has no link to an enclosing province instance and can be built
     * and parcelled on its own.
     */
    public static class CityBean implements Parcelable {
        /**
         * The public no-argument constructor leaves every field null for setters or a deserializer
         * to fill.
         */
        public CityBean() {
        }

        /**
         * cityName : 广州市
         * cityCode : 440100
         * provinceCode : 440000
         * manDistList : [{"cityCode":"440100","managementDistrictName":"越秀区","managementSDistrictCode":"440100-00001"},{"cityCode":"440100","managementDistrictName":"海珠区","managementSDistrictCode":"440100-00002"},{"cityCode":"440100","managementDistrictName":"荔湾区","managementSDistrictCode":"440100-00003"}]
         */

        private String cityName;
        private String cityCode;
        private String provinceCode;
        /**
         * Districts are written with writeTypedList and rebuilt through ManDistListBean.CREATOR.
         */
        private List<ManDistListBean> manDistList;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public List<ManDistListBean> getManDistList() {
            return manDistList;
        }

        public void setManDistList(List<ManDistListBean> manDistList) {
            this.manDistList = manDistList;
        }

        @Override
        public String toString() {
            return "CityBean{" +
                    "cityName='" + cityName + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", manDistList=" + manDistList +
                    '}';
        }

        /**
         * Leaf of the tree: three strings and no child list, so its parcelled form is just three
         * consecutive strings.
         */
        public static class ManDistListBean implements Parcelable {
            public ManDistListBean() {
            }

            /**
             * cityCode : 440100
             * managementDistrictName : 越秀区
             * managementSDistrictCode : 440100-00001
             */

            private String cityCode;
            private String managementDistrictName;
            private String managementSDistrictCode;

            public String getCityCode() {
                return cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getManagementDistrictName() {
                return managementDistrictName;
            }

            public void setManagementDistrictName(String managementDistrictName) {
                this.managementDistrictName = managementDistrictName;
            }

            public String getManagementSDistrictCode() {
                return managementSDistrictCode;
            }

            public void setManagementSDistrictCode(String managementSDistrictCode) {
                this.managementSDistrictCode = managementSDistrictCode;
            }

            @Override
            public String toString() {
                return "ManDistListBean{" +
                        "cityCode='" + cityCode + '\'' +
                        ", managementDistrictName='" + managementDistrictName + '\'' +
                        ", managementSDistrictCode='" + managementSDistrictCode + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is cityCode, name, district code, and the Parcel constructor below
                // reads in the same order. Since all three are strings, swapping one side would
                // not fail; it would silently put values into the wrong fields.
                dest.writeString(this.cityCode);
                dest.writeString(this.managementDistrictName);
                dest.writeString(this.managementSDistrictCode);
            }

            /**
             * Protected, so outside the package and subclasses the only way to rebuild one from a
             * Parcel is through CREATOR.
             */
            protected ManDistListBean(Parcel in) {
                this.cityCode = in.readString();
                this.managementDistrictName = in.readString();
                this.managementSDistrictCode = in.readString();
            }

            /**
             * Android looks up this public static CREATOR field by name when unparcelling, and
             * createTypedArrayList in CityBean calls it once per element.
             */
            public static final Creator<ManDistListBean> CREATOR = new Creator<ManDistListBean>() {
                @Override
                public ManDistListBean createFromParcel(Parcel source) {
                    return new ManDistListBean(source);
                }

                @Override
                public ManDistListBean[] newArray(int size) {
                    // newArray only allocates; every slot stays null until filled.
                    return new ManDistListBean[size];
                }
            };
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Three strings come first, then the district list, matching the read order in the
            // Parcel constructor below.
            dest.writeString(this.cityName);
            dest.writeString(this.cityCode);
            dest.writeString(this.provinceCode);
            dest.writeTypedList(this.manDistList);
        }

        protected CityBean(Parcel in) {
            this.cityName = in.readString();
            this.cityCode = in.readString();
            this.provinceCode = in.readString();
            // Reads the list length, then calls ManDistListBean.CREATOR once per element; a -1
            // length gives null rather than an empty list.
            this.manDistList = in.createTypedArrayList(ManDistListBean.CREATOR);
        }

        public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
            @Override
            public CityBean createFromParcel(Parcel source) {
                return new CityBean(source);
            }

            @Override
            public CityBean[] newArray(int size) {
                return new CityBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Province strings come first, then the cities, and each CityBean in turn writes its
        // districts, so this one call serializes the whole tree.
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeTypedList(this.city);
    }

    public AllProCityManDictBean() {
    }

    /**
     * For example, with two cities holding one and two districts, this reads two strings and a
     * count of 2. For each city it then reads three strings, a district count, and three strings
     * per district.
     */
    protected AllProCityManDictBean(Parcel in) {
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.city = in.createTypedArrayList(CityBean.CREATOR);
    }

    /**
     * Written here as Parcelable.Creator, while the nested classes use plain Creator; both name
     * the same interface, which is inherited as a member type through implementing Parcelable.
     */
    public static final Parcelable.Creator<AllProCityManDictBean> CREATOR = new Parcelable.Creator<AllProCityManDictBean>() {
        @Override
        public AllProCityManDictBean createFromParcel(Parcel source) {
            return new AllProCityManDictBean(source);
        }

        @Override
        public AllProCityManDictBean[] newArray(int size) {
            return new AllProCityManDictBean[size];
        }
    };
}
