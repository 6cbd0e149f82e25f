/*
 * Inflates the search view once at construction and routes both a click and focus gain into the
 * same request broadcast, whose title comes from a string resource. Theming waits for
 * ResourcesLoadedSignal, whose handler fetches the icon renderer and theme components from the
 * state machine and restyles the view and its search icon. The ComponentView methods let a host
 * place the view into a layout and take it out again.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.internal.signals.ClearRouteSignal;
import com.renlevex.visiomoveessential.internal.signals.DidSelectPlaceSignal;
import com.renlevex.visiomoveessential.internal.signals.LocatePlaceFinishSignal;
import com.renlevex.visiomoveessential.internal.signals.LocatePlaceRequestSignal;
import com.renlevex.visiomoveessential.internal.signals.ResourcesLoadedSignal;
import com.renlevex.visiomoveessential.internal.utils.ComponentView;
import com.renlevex.visiomoveessential.internal.views.VMESearchView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search-style button. A click or gaining focus broadcasts a LocatePlaceRequestSignal tagged with
 * this component's id. The matching LocatePlaceFinishSignal then becomes a place selection or a
 * route clear.
 */
@Component
public class LocatePlaceButtonController extends VgAfComponent implements ComponentView {
    private static final String LOG_TAG = "VisioMoveEssential";
    private VMESearchView themeView;
    private IconRenderer resourceManager;
    private ThemeComponent searchView;

    private int lastIndex = -1;

    public LocatePlaceButtonController(VgAfStateMachine stateMachine, JSONObject config) throws JSONException {
        super(stateMachine, config);
        createSearchView();
    }

    private void createSearchView() {
        Context context = mStateMachine.getContext();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the host supplies layout parameters later through
        // attachTo.
        themeView = (VMESearchView) layoutInflater.inflate(R.layout.vme_locate_place_button_view, null, false);
        themeView.setAlpha(0.95f);
        // Register the click listener
        themeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLocatePlaceRequest();
            }
        });
        // Fires on both gaining and losing focus; only gaining focus sends a request.
        themeView.setOnQueryTextFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    sendLocatePlaceRequest();
                }
            }
        });
    }

    private void applyTheme(){
        // Returns until the theme component has been fetched, so nothing is styled before
        // resources load.
        if (searchView == null) {
            return;
        }
        themeView.setTheme(searchView);
        // Looks up the platform search view's magnifier icon by resource name; 0 means no such id
        // exists and the icon is left alone.
        int magId = themeView.getResources().getIdentifier("android:id/search_mag_icon", null, null);
        if (magId != 0) {
            ImageView magImage = (ImageView) themeView.findViewById(magId);
            Drawable d = themeView.getResources().getDrawable(R.drawable.vme_icon_search);
            // The icon is tinted with the theme's secondary text colour, passed for all three
            // colour arguments.
            magImage.setImageBitmap(resourceManager.tintDrawable(d, searchView.getTextSecondaryColor(),
                    searchView.getTextSecondaryColor(), searchView.getTextSecondaryColor()));
        }
    }

    private void sendLocatePlaceRequest() {
        Context context = mStateMachine.getContext();
        String title = context.getString(R.string.LocatePlaceView_Search);
        // The component id travels with the request so the finish handler can tell which button
        // asked.
        mStateMachine.sendBroadcast(new LocatePlaceRequestSignal(mID, title));
    }

    @Override
    public int getButtonId() {
        return R.id.locatePlaceViewButton;
    }

    @Override
    public void removeFromParent(ViewGroup parent) {
        parent.removeView(themeView);
    }

    @Override
    public void attachTo(ViewGroup viewGroup, RelativeLayout.LayoutParams layoutParams) {
        // A view already on screen is left as is; one that has a parent but is not shown only gets
        // new layout parameters.
        if (!themeView.isShown()) {
            themeView.setLayoutParams(layoutParams);
            if (themeView.getParent() == null) {
                viewGroup.addView(themeView);
            }
        }
    }

    @Override
    public boolean onKeyEvent(View view, int i, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public void dispose() {
        // Disposes the renderer and theme components fetched from the state machine and empties
        // the view; each is null-checked because resources may never have loaded.
        super.dispose();
        if (resourceManager != null) {
            resourceManager.dispose();
            resourceManager = null;
        }
        if (searchView != null) {
            searchView.dispose();
            searchView = null;
        }
        if (themeView != null) {
            themeView.removeAllViews();
            themeView = null;
        }
    }

    @SignalHandler(signal = LocatePlaceFinishSignal.class)
    public class SearchSubmitHandler extends VgAfSignalHandler {

        @Override
        public void handleSignal(Object o) {
            onSearchSubmit((LocatePlaceFinishSignal) o);
        }

        public void onSearchSubmit(LocatePlaceFinishSignal signal) {
            // Replies for other component ids are ignored; a non-empty query selects that place,
            // while a null or empty one clears the route.
            if (signal.targetId.equals(mID)) {
                if (signal.query != null && !signal.query.isEmpty()) {
                    mStateMachine.sendBroadcast(new DidSelectPlaceSignal(signal.query));
                } else {
                    mStateMachine.sendBroadcast(new ClearRouteSignal());
                }
            }
        }
    }

    @SignalHandler(signal = ResourcesLoadedSignal.class)
    public class ResourceReadyHandler extends VgAfSignalHandler {

        @Override
        public void handleSignal(Object o) {
            onResourcesLoaded((ResourcesLoadedSignal) o);
        }

        public void onResourcesLoaded(ResourcesLoadedSignal signal) {
            // Components are looked up by the names resourceManager and themeLoader and cast to
            // the expected types, then the theme is applied at once.
            resourceManager = (IconRenderer) mStateMachine.getComponent("resourceManager");
            searchView = (ThemeComponent) mStateMachine.getComponent("themeLoader");
            applyTheme();
        }
    }
}
