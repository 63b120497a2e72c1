package com.brarevio.lottery.model;

/**
 * One row of a recycler list: the row's data and the view type the adapter picks its holder by.
 * object carries an extra value for the row, such as a background resource. The data is taken as
 * any object and handed back as T, so the holder that reads it decides its type.
 */
public class RecyclerViewBaseModel<T> {
    private Object data;
    private int itemType;
    private Object object;

    public RecyclerViewBaseModel(Object data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getItemType() {
        return itemType;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
