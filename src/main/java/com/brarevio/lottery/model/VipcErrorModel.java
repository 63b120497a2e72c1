package com.brarevio.lottery.model;

/**
 * Error payload with an error string, a message and a numeric status code.
 */
public class VipcErrorModel {
    public String error;
    public String message;
    public int statusCode;
}
