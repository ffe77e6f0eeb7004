package com.videogo.restful.bean.resp;

import java.io.Serializable;

/**
 * A channel's motion-detection area: a grid of rows x columns, the cells row by row in area,
 * '1' for a selected cell and '0' for one left out.
 */
public class AlarmMotionDetectAreaInfo implements Serializable {

    public static final int ROWS = 18;
    public static final int COLUMNS = 22;

    private int rows = ROWS;
    private int columns = COLUMNS;
    private String area;

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isSelected(int row, int column) {
        int i = row * columns + column;
        return area != null && i < area.length() && area.charAt(i) == '1';
    }

    public boolean isNoAreaSelect() {
        return area == null || area.indexOf('1') < 0;
    }

    public boolean isPartAreaSelect() {
        return !isNoAreaSelect();
    }
}
