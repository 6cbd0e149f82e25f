/*
 * Shows a floor-change label on the map for a go-up or go-down step, and takes it down again. The
 * constructor reads the colors and calls createView. createView places an InstructionView at the
 * last point of the start instruction, raised to floorAltitude on the start layer, and titles it
 * with the end instruction's layer name. updateOverlay adds or removes that view through the
 * OverlayManager under an id built from the start instruction's index. decorate stores the
 * completion callback, removes the overlay, then queues releaseResources on the surface view,
 * which drops the engine references and posts the callback to the main thread.
 */
package com.renlevex.visiomoveessential.internal.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.renlevex.libVisioMove.VgIApplication;
import com.renlevex.libVisioMove.VgINavigationInstructionConstRefPtr;
import com.renlevex.libVisioMove.VgLayerManager;
import com.renlevex.libVisioMove.VgManeuverType;
import com.renlevex.libVisioMove.VgPosition;
import com.renlevex.libVisioMove.VgPositionVector;
import com.renlevex.libVisioMove.VgSurfaceView;
import com.renlevex.visiomoveessential.enums.VMEAnchorMode;
import com.renlevex.visiomoveessential.internal.components.IconRenderer;
import com.renlevex.visiomoveessential.internal.components.OverlayManager;
import com.renlevex.visiomoveessential.internal.utils.ManeuverIconResolver;
import com.renlevex.visiomoveessential.internal.utils.PositionConverter;
import com.renlevex.visiomoveessential.internal.utils.RtlHelper;
import com.renlevex.visiomoveessential.internal.views.InstructionView;
import com.renlevex.visiomoveessential.models.VMEPosition;

import java.util.Map;

/**
 * {@link InstructionDecorator} for change floor labels
 */
public class FloorLabelInstructionDecorator extends InstructionDecorator {
    /**
     * The altitude above the floor at which the floor destination is decorated
     */
    static double floorAltitude = 1.5;
    VgSurfaceView surfaceView;
    VgLayerManager layerManager;
    Context context;
    IconRenderer iconRenderer;
    View view;
    VMEPosition position;
    OverlayManager overlayManager;
    VgIApplication application;
    /**
     * Gives both the overlay id and the label position. releaseResources sets it to null, so
     * updateOverlay must not be called once the queued cleanup has run.
     */
    VgINavigationInstructionConstRefPtr startInstruction;
    VgINavigationInstructionConstRefPtr endInstruction;
    /**
     * Only used to turn the end instruction's layer into the label title.
     */
    BuildingModel labelNameProvider;
    VgManeuverType maneuverType;
    /**
     * Set by decorate and posted to the main looper once releaseResources has run.
     */
    Runnable onComplete;
    
    /**
     * The three colors come from the "foreground", "background" and "stroke" keys of the
     * constructor map.
     */
    private int foregroundColor;
    private int backgroundColor;
    private int strokeColor;

    PositionConverter positionConverter;
    /**
     * Constructor.
     *
     * @param context            the context.
     * @param iconRenderer       the icon renderer.
     * @param instrTypeToColors  the instruction type to colors.
     * @param surfaceView        the surface view.
     * @param startInstruction   the start instruction.
     * @param endInstruction     the end instruction.
     * @param maneuverType       The change floor maneuver type.
     * @param positionConverter  The position converter.
     * @param overlayManager     The overlay manager.
     * @param labelNameProvider  The building model.
     */
    public FloorLabelInstructionDecorator(Context context, IconRenderer iconRenderer,
                                          Map<String, Integer> instrTypeToColors, VgSurfaceView surfaceView,
                                          VgINavigationInstructionConstRefPtr startInstruction,
                                          VgINavigationInstructionConstRefPtr endInstruction,
                                          VgManeuverType maneuverType, PositionConverter positionConverter, OverlayManager overlayManager, BuildingModel labelNameProvider) {
        this.context = context;
        this.iconRenderer = iconRenderer;
        this.surfaceView = surfaceView;
        this.startInstruction = startInstruction;
        this.endInstruction = endInstruction;
        this.positionConverter = positionConverter;
        this.overlayManager = overlayManager;
        this.labelNameProvider = labelNameProvider;
        // The application and its layer manager are both read from the surface view passed in, so
        // surfaceView must already be attached to an application.
        application = surfaceView.getApplication();
        layerManager = this.surfaceView.getApplication().editEngine().editLayerManager();

        this.maneuverType = maneuverType;
        // Map.get returns an Integer that is unboxed here, so a map missing any of the three keys
        // makes the constructor throw NullPointerException.
        foregroundColor = instrTypeToColors.get("foreground");
        backgroundColor = instrTypeToColors.get("background");
        strokeColor = instrTypeToColors.get("stroke");

        // Called last because createView reads maneuverType, positionConverter, labelNameProvider
        // and the colors assigned above.
        createView();
    }

    /**
     * The label depends only on the start and end instructions, so a step change leaves it as it
     * is.
     */
    @Override
    public void onStepChanged(int index) {
        // do nothing
    }

    @Override
    public void decorate(Runnable onComplete) {
        this.onComplete = onComplete;
        // The overlay is removed before cleanup is queued, because cleanup clears
        // startInstruction, which the overlay id is built from.
        updateOverlay(false); // remove overlay
        scheduleCleanup();
    }

    @Override
    public void updateOverlay(boolean visible) {
        // For a start instruction with index 3 the id is
        // "VMEChangeFloorLabelInstructionDecorator-3". Adding and removing use the same id, so
        // each call targets the same overlay.
        String id = "VMEChangeFloorLabelInstructionDecorator-" + startInstruction.getIndex();
        if (visible) {
            // add or update overlay
            if (RtlHelper.isRtl()) {
                // In right-to-left layouts the anchor flips from CENTER_LEFT to CENTER_RIGHT,
                // mirroring the label's placement.
                overlayManager.addOverlay(
                        id,
                        view,
                        position,
                        VMEAnchorMode.CENTER_RIGHT
                );
            } else {
                overlayManager.addOverlay(
                        id,
                        view,
                        position,
                        VMEAnchorMode.CENTER_LEFT
                );
            }
        } else {
            // remove overlay
            overlayManager.removeOverlay(id);
        }
    }

    private void createView() {
        // Only these two maneuver types build a label. For any other type, view and position stay
        // null.
        if (maneuverType == VgManeuverType.eVgManeuverTypeGoUp || maneuverType == VgManeuverType.eVgManeuverTypeGoDown) {
            VgPositionVector positionsVector = startInstruction.getInstructionPositions();
            // Takes the last point of the start instruction, which is where the floor change
            // happens. The vector must hold at least one position, or the index is -1.
            VgPosition pos = positionsVector.get((int) positionsVector.size() - 1);
            // Overrides the point's altitude with floorAltitude (1.5), so the label sits above the
            // floor instead of at the point's own height.
            pos.setMZOrAltitude(floorAltitude);
            // Converted on the start instruction's layer, which is the floor being left.
            position = positionConverter.toVMEPosition(pos, startInstruction.getLayer());

            view = new InstructionView(context);
            // The title names the floor reached, taken from the end instruction's layer.
            String title = labelNameProvider.getLayerName(endInstruction.getLayer());
            ((InstructionView) view).setTitleText(title);

            // Only GoUp or GoDown reach this line, so GoUp gives true and GoDown gives false.
            boolean animateUp = VgManeuverType.eVgManeuverTypeGoDown != maneuverType;
            ((InstructionView) view).setAnimateUp(animateUp);

            // The icon is chosen by maneuver type and drawn with the same background, stroke and
            // foreground colors as the label.
            int res_id = ManeuverIconResolver.getIconResourceId(maneuverType);
            Drawable drawable = ContextCompat.getDrawable(context, res_id);
            ((InstructionView) view).setIconResource(iconRenderer.createIcon(drawable, backgroundColor, strokeColor, foregroundColor));
            ((InstructionView) view).setColors(backgroundColor, foregroundColor);
            // View.setElevation exists only from API level 21, so older devices get no elevation.
            if (Build.VERSION.SDK_INT >= 21) {
                view.setElevation(3);
            }
        }
    }

    private void scheduleCleanup() {
        // Release goes through the surface view's runOrQueueEvent instead of running directly
        // inside decorate.
        surfaceView.runOrQueueEvent(
                new Runnable() {
                    @Override
                    public void run() {
                        releaseResources();
                    }
                }
        );
    }

    /**
     * context is kept, because it is still needed to reach the main looper for onComplete.
     */
    private void releaseResources() {
        startInstruction = null;
        application = null;
        surfaceView = null;
        layerManager = null;
        if (onComplete != null) {
            // Posting to the main looper runs the callback on the UI thread, whichever thread ran
            // this cleanup.
            Handler handler = new Handler(context.getMainLooper());
            handler.post(onComplete);
        }
    }
}
