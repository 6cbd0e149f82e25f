// Stand-in for the QuadaRix maps SDK (com.quadarix.mapssdk, an outside indoor map and routing engine
// that no registry serves): how a location is shown on the map (here its label).
package com.quadarix.mapssdk;

public class LocationDisplayRule {
    private final String label;
    private final boolean showLabel;

    private LocationDisplayRule(String label, boolean showLabel) {
        this.label = label;
        this.showLabel = showLabel;
    }

    String getLabel() { return label; }

    boolean isShowLabel() { return showLabel; }

    public static class Builder {
        private String label;
        private boolean showLabel = true;

        /** The rule's name is not kept: rules are set per location here. */
        public Builder(String name) {
        }

        public Builder(String name, LocationDisplayRule base) {
            label = base.label;
            showLabel = base.showLabel;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setShowLabel(boolean showLabel) {
            this.showLabel = showLabel;
            return this;
        }

        /** Labels are marker titles here, which the map sizes itself. */
        public Builder setLabelMaxWidth(int maxWidth) {
            return this;
        }

        public LocationDisplayRule build() {
            return new LocationDisplayRule(label, showLabel);
        }
    }
}
