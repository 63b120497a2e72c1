/*
 * Serializable wrapper over a list of match entries.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BifenzhiboModel implements Serializable {
    public ArrayList<BifenzhiboMatchModel> list;
}
