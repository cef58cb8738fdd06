/*
 * Wraps a performance table as a list of rows, each with an int ranking, a name, an int target, a
 * double performance and a completeness value kept as text.
 */
package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 门店业绩报表
 */
public class StoreFormBeans {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Appends the list's own toString. ListBean does not override toString, so rows print as class
     * name and hash, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "StoreFormBeans{" +
                "list=" + list +
                '}';
    }

    public static class ListBean {

        private int ranking;
        private String name;
        private int target;
        private double performance;
        private String completeness;

        public int getRanking() {
            return ranking;
        }

        public String getName() {
            return name;
        }

        public int getTarget() {
            return target;
        }

        public double getPerformance() {
            return performance;
        }

        public String getCompleteness() {
            return completeness;
        }
    }
}
