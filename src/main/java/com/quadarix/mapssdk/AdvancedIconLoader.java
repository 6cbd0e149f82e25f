/*
 * Requests a location's advanced marker icon from the image provider, sized from its display rule,
 * and applies or rolls back the result when the asynchronous load completes. applyAdvancedIcon
 * builds a FetchState holding the location id and pixel size. The callback onIconLoaded uses that
 * state to find the location again and set the bitmap. In developer mode a failed load is replaced
 * by an error icon.
 */
package com.quadarix.mapssdk;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import com.quadarix.mapssdk.errors.MIError;

import java.util.ArrayList;
import java.util.List;

final class AdvancedIconLoader {
	static final String TAG = "aw";

	static final int ERROR_ICON = R.drawable.misdk_ic_error_24dp;

	private List<String> pendingLoads;

	@SuppressLint("StaticFieldLeak")
	private static volatile AdvancedIconLoader instance = null;

	/**
	 * The volatile field lets callers skip the lock once the single instance exists; the second
	 * null check inside the lock stops two threads from both creating one.
	 */
	public static AdvancedIconLoader getInstance() {
		if (instance == null) {
			synchronized (AdvancedIconLoader.class) {
				if (instance == null) {
					instance = new AdvancedIconLoader();
				}
			}
		}
		return instance;
	}

	private AdvancedIconLoader() {
		super();
		pendingLoads = new ArrayList<>();
	}

	/**
	 * The location is looked up by id rather than held, so a load that finishes after the location
	 * is gone does nothing. With no bitmap, the display rule is cleared, the location is marked
	 * pending, and the masks clear updateFlags bit 0x10, displayFlags bits 0, 1, 2 and 4, and view
	 * bits 0x60.
	 */
	private static void onIconLoaded(FetchState state, LocationMapRenderer renderer, Bitmap bitmap, MIError miError) {
		if (state == null) {
			return;
		}

		MPLocation location = QuadaRix.getLocationById(state.key);
		if (location == null) {
			return;
		}

		if (bitmap == null) {
			// In developer mode, show an error icon instead
			if (dbglog.isDeveloperMode()) {
				final int markerSize = LocationDisplayRule.getDefaultIconSize();
				bitmap = MarkerBitmaps.createBitmapFromResource(ERROR_ICON, 0, markerSize, markerSize, true);
			}
		}

		if (bitmap != null) {
			location.setIcon(bitmap, state.size, state.attempts);

			if (renderer != null) {
				renderer.tryUpdateFlags(256);
			}
		}
		else {
			location.displayState.displayRule = null;
			location.markPending(1);
			location.updateFlags &= ~0x10;
			location.displayFlags &= ~0x17;

			LocationView view = location.locationView;
			if (view != null) {
				view.flags &= ~0x60;
			}
		}
	}

	static boolean applyAdvancedIcon(MPLocation location, LocationMapRenderer renderer) {
		if (location == null) {
			if (dbglog.isDeveloperMode()) {
				dbglog.LogI(TAG, "resolveLocationAdvancedIcon location is null : returning false");
			}
			return false;
		}

		DisplayRule display = location.displayState.displayRule;

		if (display == null) {
			return false;
		}

		String key = location.getId();
		FetchState state = new FetchState(key);

		if (display.imageSize == null) {
			return false;
		}

		float density = DisplayUtils.getDensity();

		// Pixel size is the rule's size times screen density, rounded; for example, 24 x 2.5 gives
		// 60.
		int w = Math.round(display.imageSize.width * density);
		int h = Math.round(display.imageSize.height * density);

		state.size = w;
		state.attempts = h;

		boolean hasIconMenuItem = (location.displayFlags & 2) != 0;

		String url = display.icon;
		if (hasIconMenuItem) {
			url = Utils.resizedImageUrl(url, state.attempts, state.size, Utils.ImageScaling.DEFAULT);
		}

		if (url == null) {
			url = "";
		}

		QuadaRix.getImageProvider().loadImageAsync(url, (bitmap, error) -> onIconLoaded(state, renderer, bitmap, error));

		// Returns true as soon as the request is issued, before any bitmap arrives.
		return true;
	}
}
