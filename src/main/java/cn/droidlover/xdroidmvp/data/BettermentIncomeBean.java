/*
 * Carries a breakdown of income by category (beverages, food, green plants and home goods,
 * activity plans) with a grand total and each category's share, and lets it cross an Android
 * Parcel. Every value, amounts and percentages alike, is kept as text exactly as received, so
 * nothing here parses, totals or checks them. writeToParcel and the Parcel constructor move nine
 * strings in one fixed order that both must share.
 */
package cn.droidlover.xdroidmvp.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BettermentIncomeBean implements Parcelable {
    /**
     * "sumBeverageIncome": "0.00",  饮料总收入
     * "beverageIncomeProportion": "35 %",   饮料总收入占比
     * "sumActivityPlanIncome": "0.00",  活动方案总收入
     * "homePlanterIncomeProportion": "0 %",   绿植家居收入占比
     * "foodIncomeProportion": "65 %",  食品收入占比
     * "sumBettermentIncome": "6978.00",  总收入
     * "activityPlanIncomeProportion": "0 %",  活动方案收入占比
     * "sumHomePlanterIncome": "0.00",  绿植家居总收入
     * "sumFoodIncome":  "4539.00" 食品收入
     */

    private String sumBeverageIncome;
    private String beverageIncomeProportion;
    private String sumActivityPlanIncome;
    private String homePlanterIncomeProportion;
    private String foodIncomeProportion;
    /**
     * Nothing here computes this from the category sums or checks it against them. With the sample
     * figures, food 4539.00 over total 6978.00 gives 0.6505, which the food share shows rounded as
     * 65 %.
     */
    private String sumBettermentIncome;
    private String activityPlanIncomeProportion;
    private String sumHomePlanterIncome;
    private String sumFoodIncome;

    public String getSumBeverageIncome() {
        return sumBeverageIncome;
    }

    public void setSumBeverageIncome(String sumBeverageIncome) {
        this.sumBeverageIncome = sumBeverageIncome;
    }

    public String getBeverageIncomeProportion() {
        return beverageIncomeProportion;
    }

    public void setBeverageIncomeProportion(String beverageIncomeProportion) {
        this.beverageIncomeProportion = beverageIncomeProportion;
    }

    public String getSumActivityPlanIncome() {
        return sumActivityPlanIncome;
    }

    public void setSumActivityPlanIncome(String sumActivityPlanIncome) {
        this.sumActivityPlanIncome = sumActivityPlanIncome;
    }

    public String getHomePlanterIncomeProportion() {
        return homePlanterIncomeProportion;
    }

    public void setHomePlanterIncomeProportion(String homePlanterIncomeProportion) {
        this.homePlanterIncomeProportion = homePlanterIncomeProportion;
    }

    public String getFoodIncomeProportion() {
        return foodIncomeProportion;
    }

    public void setFoodIncomeProportion(String foodIncomeProportion) {
        this.foodIncomeProportion = foodIncomeProportion;
    }

    public String getSumBettermentIncome() {
        return sumBettermentIncome;
    }

    public void setSumBettermentIncome(String sumBettermentIncome) {
        this.sumBettermentIncome = sumBettermentIncome;
    }

    public String getActivityPlanIncomeProportion() {
        return activityPlanIncomeProportion;
    }

    public void setActivityPlanIncomeProportion(String activityPlanIncomeProportion) {
        this.activityPlanIncomeProportion = activityPlanIncomeProportion;
    }

    public String getSumHomePlanterIncome() {
        return sumHomePlanterIncome;
    }

    public void setSumHomePlanterIncome(String sumHomePlanterIncome) {
        this.sumHomePlanterIncome = sumHomePlanterIncome;
    }

    public String getSumFoodIncome() {
        return sumFoodIncome;
    }

    public void setSumFoodIncome(String sumFoodIncome) {
        this.sumFoodIncome = sumFoodIncome;
    }

    /**
     * Each value is printed inside quotes, so a null field appears as 'null' with the quotes
     * around it.
     */
    @Override
    public String toString() {
        return "BettermentIncomeBean{" +
                "sumBeverageIncome='" + sumBeverageIncome + '\'' +
                ", beverageIncomeProportion='" + beverageIncomeProportion + '\'' +
                ", sumActivityPlanIncome='" + sumActivityPlanIncome + '\'' +
                ", homePlanterIncomeProportion='" + homePlanterIncomeProportion + '\'' +
                ", foodIncomeProportion='" + foodIncomeProportion + '\'' +
                ", sumBettermentIncome='" + sumBettermentIncome + '\'' +
                ", activityPlanIncomeProportion='" + activityPlanIncomeProportion + '\'' +
                ", sumHomePlanterIncome='" + sumHomePlanterIncome + '\'' +
                ", sumFoodIncome='" + sumFoodIncome + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order follows field declaration order, and the Parcel constructor reads in the
     * same order. Since all nine are strings, a mismatch would not throw; it would move one value
     * into another field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sumBeverageIncome);
        dest.writeString(this.beverageIncomeProportion);
        dest.writeString(this.sumActivityPlanIncome);
        dest.writeString(this.homePlanterIncomeProportion);
        dest.writeString(this.foodIncomeProportion);
        dest.writeString(this.sumBettermentIncome);
        dest.writeString(this.activityPlanIncomeProportion);
        dest.writeString(this.sumHomePlanterIncome);
        dest.writeString(this.sumFoodIncome);
    }

    public BettermentIncomeBean() {
    }

    /**
     * Called only through CREATOR below. A field written as null comes back null, because
     * writeString records null distinctly from an empty string.
     */
    protected BettermentIncomeBean(Parcel in) {
        this.sumBeverageIncome = in.readString();
        this.beverageIncomeProportion = in.readString();
        this.sumActivityPlanIncome = in.readString();
        this.homePlanterIncomeProportion = in.readString();
        this.foodIncomeProportion = in.readString();
        this.sumBettermentIncome = in.readString();
        this.activityPlanIncomeProportion = in.readString();
        this.sumHomePlanterIncome = in.readString();
        this.sumFoodIncome = in.readString();
    }

    /**
     * Android finds this field by name when rebuilding the bean from a Parcel or a Bundle.
     */
    public static final Parcelable.Creator<BettermentIncomeBean> CREATOR = new Parcelable.Creator<BettermentIncomeBean>() {
        @Override
        public BettermentIncomeBean createFromParcel(Parcel source) {
            return new BettermentIncomeBean(source);
        }

        @Override
        public BettermentIncomeBean[] newArray(int size) {
            return new BettermentIncomeBean[size];
        }
    };
}
