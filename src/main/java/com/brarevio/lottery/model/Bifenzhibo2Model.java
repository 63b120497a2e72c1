/*
 * Serializable wrapper over a list of match status entries.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Bifenzhibo2Model implements Serializable {
    public ArrayList<BifenzhiboMatchStatusModel> list;
}
