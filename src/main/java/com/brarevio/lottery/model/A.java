/*
 * Plain holder of an int v, a string k, and a selection flag that starts false.
 */
package com.brarevio.lottery.model;

public class A {
    public int v;
    public String k;
    public boolean isSel = false;

    public A() {

    }

    public A(int v, String k) {
        this.k = k;
        this.v = v;
    }
}
