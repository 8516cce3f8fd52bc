package com.sylavel.api.sports.service;

/**
 * A failed stats request: the HTTP status (0 when no answer came) and what went wrong.
 */
public class SportsError extends Exception {
    private final int statusCode;

    public SportsError(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
