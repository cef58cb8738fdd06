/*
 * Wraps a list of departments, each an id and a name with setters. The list itself has only a
 * getter, so it stays null unless set by reflection.
 */
package cn.droidlover.xdroidmvp.data;

import java.util.List;

/**
 * 部门列表
 */
public class DepartmentBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String depId;
        private String depName;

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
    }
}
