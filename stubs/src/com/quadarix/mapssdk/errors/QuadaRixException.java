// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): an SDK failure as an exception.
package com.quadarix.mapssdk.errors;

public class QuadaRixException extends Exception {
    public QuadaRixException(String message) {
        super(message);
    }
}
