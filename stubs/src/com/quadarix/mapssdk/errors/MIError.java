// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): an SDK error with its code, status and message.
package com.quadarix.mapssdk.errors;

public class MIError {
    private final int code;
    private final int status;
    private final String message;

    public MIError(int code) {
        this(code, 0, "QuadaRix error " + code);
    }

    public MIError(int code, int status, String message) {
        this.code = code;
        this.status = status;
        this.message = message;
    }

    public int getCode() { return code; }

    public int getStatus() { return status; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return code + " " + message; }
}
