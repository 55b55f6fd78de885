package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * One page of a paged list: the records and the paging figures.
 */
public class Data<T> {
    private List<T> records;
    private int total;
    private int current;
    private int size;
    private int pages;

    public List<T> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public int getPages() {
        return pages;
    }
}
