package com.brarevio.lottery.model;

/**
 * One row of a recycler list: the row's data and the view type the adapter picks its holder by.
 * object carries an extra value for the row, such as a background resource.
 */
public class RecyclerViewBaseModel<T> {
    private T data;
    private int itemType;
    private Object object;

    public RecyclerViewBaseModel(T data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
