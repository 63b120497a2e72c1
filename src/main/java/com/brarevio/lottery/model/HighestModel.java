/*
 * Wraps a map from string keys to integer values in the field Data.
 */
package com.brarevio.lottery.model;

import java.util.HashMap;

public class HighestModel {

    public HashMap<String, Integer> Data;
}
