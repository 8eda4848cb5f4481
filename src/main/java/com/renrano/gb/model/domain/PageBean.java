/*
 * Gson fills this from the server's page result. BasePageAdapter reads list and currentPage;
 * EventPresenter compares currentPage with totalPage.
 */
package com.renrano.gb.model.domain;

import java.util.List;

/**
 * One page of a list; pages are numbered from 1.
 */
public class PageBean<T> {

    private List<T> list;
    private int currentPage;
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
