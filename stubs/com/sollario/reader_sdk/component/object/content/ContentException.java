// Stand-in for the digital edition reader SDK's ContentException: a content failure with its
// reason, where it arose, and the exception behind it.
package com.sollario.reader_sdk.component.object.content;

public class ContentException extends Exception {
    public enum Reason {
        EXCEPTION
    }

    private final Reason reason;

    public ContentException(Reason reason, String source) {
        super(reason + " in " + source);
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }

    public void setInternalException(Throwable e) {
        initCause(e);
    }
}
