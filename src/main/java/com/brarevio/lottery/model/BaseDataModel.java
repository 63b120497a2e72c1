package com.brarevio.lottery.model;

/**
 * Generic response envelope: status starts at -1, with a message, addition data and a typed model.
 */
public class BaseDataModel<T>{
    public int status = -1;

    public String msg;

    public AdditionModel addition;

    public T model;
}
