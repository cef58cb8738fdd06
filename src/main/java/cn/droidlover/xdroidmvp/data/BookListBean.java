/*
 * Describes one dated row of a booking table (the date in two text forms, the weekday, and a list
 * of TimesList slots) and lets it cross an Android Parcel. The slot list is parcelled through
 * writeTypedList and rebuilt with TimesList.CREATOR, so TimesList must stay Parcelable.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookListBean implements Parcelable {
   //生成表格
    String date;//时间
    String dateYM;//时间
    String week; //周几
    /**
     * This field's accessors are getmListBookTime and setmListBookTime. All four fields have
     * package access, so code in the same package can also read them directly.
     */
    List<TimesList> timesList;//时间段


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateYM() {
        return dateYM;
    }

    public void setDateYM(String dateYM) {
        this.dateYM = dateYM;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public List<TimesList> getmListBookTime() {
        return timesList;
    }

    public void setmListBookTime(List<TimesList> timesList) {
        this.timesList = timesList;
    }

    @Override
    public String toString() {
        return "BookListBean{" +
                "date='" + date + '\'' +
                ", dateYM='" + dateYM + '\'' +
                ", week='" + week + '\'' +
                ", timesList=" + timesList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.dateYM);
        dest.writeString(this.week);
        // A null slot list is written as a -1 length and comes back null on read, not as an empty
        // list.
        dest.writeTypedList(this.timesList);
    }

    public BookListBean() {
    }

    protected BookListBean(Parcel in) {
        this.date = in.readString();
        this.dateYM = in.readString();
        this.week = in.readString();
        this.timesList = in.createTypedArrayList(TimesList.CREATOR);
    }

    public static final Parcelable.Creator<BookListBean> CREATOR = new Parcelable.Creator<BookListBean>() {
        @Override
        public BookListBean createFromParcel(Parcel source) {
            return new BookListBean(source);
        }

        @Override
        public BookListBean[] newArray(int size) {
            return new BookListBean[size];
        }
    };
}
