// Stand-in for the platform's validation error: a RuntimeException that keeps its code.
package com.talberel.wbs.exception;

public class ValidatorException extends RuntimeException {
    private final int code;

    public ValidatorException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
