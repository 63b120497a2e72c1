/*
 * Generic wrapper that exposes one public list of T items.
 */
package com.brarevio.lottery.model;

import java.util.List;

public class SingleListModel<T> {
    public List<T> list;
}
