/*
 * Holds one page of contents together with its paging numbers, filled through setters. The numbers
 * default to 0 and the list to null until set, and only the list can be read back.
 */
package fr.peldatec.app.domain.hellomonday.models;

import java.util.List;

/**
 * A page of Hello Monday contents with its paging values.
 */
public class HellomondayResult {

    private List<HellomondayModel> hellomondayModelList;
    private int count;
    private int start;
    private int total;

    public List<HellomondayModel> getHellomondayModelList() {
        return hellomondayModelList;
    }

    public void setHellomondayModelList(List<HellomondayModel> hellomondayModelList) {
        this.hellomondayModelList = hellomondayModelList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
