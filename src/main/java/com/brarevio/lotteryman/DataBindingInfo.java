/*
 * Declares an empty public class that has no fields or methods.
 */
package com.brarevio.lotteryman;

public class DataBindingInfo {
}
