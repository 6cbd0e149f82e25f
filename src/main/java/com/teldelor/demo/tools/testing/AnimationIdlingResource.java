package com.teldelor.demo.tools.testing;

import android.view.View;
import android.view.animation.Animation;

import androidx.test.espresso.IdlingResource;

/**
 * isIdleNow always reports idle, so the registered callback is the only signal tied to the
 * animation.
 */
public class AnimationIdlingResource implements IdlingResource {
    private IdlingResource.ResourceCallback callback;

    public AnimationIdlingResource(View view) {
        if (view.getAnimation() == null) {
            // no callback can be registered yet while the constructor runs
            if (callback != null) {
                callback.onTransitionToIdle();
            }
        } else {
            // setAnimationListener keeps one listener, so this replaces any listener already on
            // the animation.
            view.getAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(android.view.animation.Animation animation) {}

                @Override
                public void onAnimationEnd(android.view.animation.Animation animation) {
                    // The callback is read when the animation ends, not at construction. It must
                    // be registered by then or onTransitionToIdle() is called on null.
                    getCallback(AnimationIdlingResource.this).onTransitionToIdle();
                }

                @Override
                public void onAnimationRepeat(android.view.animation.Animation animation) {}
            });
        }
    }

    @Override
    public String getName() {
        return AnimationIdlingResource.class.getName();
    }

    @Override
    public boolean isIdleNow() {
        return true;
    }

    @Override
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback callback) {
        this.callback = callback;
    }

    static IdlingResource.ResourceCallback getCallback (AnimationIdlingResource res) {
        return res.callback;
    }
}
