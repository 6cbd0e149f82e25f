/*
 * Passes each position result straight to the MapState captured at construction, through
 * setPosition. The start and failure callbacks ignore their provider and change nothing.
 */
package com.quadarix.mapssdk;

final class LocationMapRenderer$1 implements OnPositionUpdateListener
{
    final LocationMapRenderer renderer;
    final MapState val$mapState;

    LocationMapRenderer$1(LocationMapRenderer renderer, MapState mapState)
    {
        this.renderer = renderer;
        this.val$mapState = mapState;
    }

    @Override
    public final void onPositioningStarted(PositionProvider positionProvider)
    {
    }

    @Override
    public final void onPositionUpdate(PositionResult result)
    {
        val$mapState.setPosition(result);
    }

    @Override
    public final void onPositionFailed(PositionProvider positionProvider)
    {
    }
}
