// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): one step of a route leg, with its instruction.
package com.quadarix.mapssdk;

public class RouteStep {
    private final String htmlInstructions;

    public RouteStep(String htmlInstructions) {
        this.htmlInstructions = htmlInstructions;
    }

    public String getHtmlInstructions() { return htmlInstructions; }
}
