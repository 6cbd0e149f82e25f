// Stand-in for CardStackView (com.yuyakaido.android.cardstackview, not served by any registry):
// lays the adapter's items out as a stack (top card first, up to visibleCount cards, each lower
// card offset and scaled), lets the top card be dragged away by finger through the RecyclerView's
// own scrolling, and swipes it away by code with the SwipeAnimationSetting.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stacks up to visibleCount cards and lets the top one be dragged or swiped away, but unlike the
 * library only the top card moves during a drag: the cards under it keep their offset and scale
 * instead of closing in as the drag ratio grows, and no overlay views fade in. There is no rewind
 * either, so onCardRewound is never called from here.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final CardStackListener listener;
    private final float density;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context != null ? context.getResources().getDisplayMetrics().density : 1f;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.min(topPosition, count);
        // lower cards are added first, so the top card is drawn over them
        for (int position = Math.min(topPosition + visibleCount, count) - 1; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            layoutDecoratedWithMargins(card, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            float scale = 1f - depth * (1f - scaleInterval);
            card.setTranslationX(0f);
            card.setTranslationY(stackOffset(depth));
            card.setRotation(0f);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
        if (topPosition < count && appearedPosition != topPosition) {
            final int position = topPosition;
            final View top = findViewByPosition(position);
            appearedPosition = position;
            postOnAnimation(() -> listener.onCardAppeared(top, position));
        }
    }

    private float stackOffset(int depth) {
        int side = stackFrom == StackFrom.Bottom ? 1 : stackFrom == StackFrom.Top ? -1 : 0;
        return side * depth * translationInterval * density;
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && swipeableMethod.canSwipeManually() && topPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drag(-dx, 0);
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drag(0, -dy);
        return dy;
    }

    private void drag(float dx, float dy) {
        View top = findViewByPosition(topPosition);
        if (top == null || animating) return;
        top.setTranslationX(top.getTranslationX() + dx);
        top.setTranslationY(top.getTranslationY() + dy);
        if (getWidth() > 0) top.setRotation(maxDegree * top.getTranslationX() / getWidth());
        listener.onCardDragging(dragDirection(top), dragRatio(top));
    }

    private Direction dragDirection(View top) {
        float x = top.getTranslationX();
        float y = top.getTranslationY() - stackOffset(0);
        if (Math.abs(x) >= Math.abs(y)) return x < 0 ? Direction.Left : Direction.Right;
        return y < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio(View top) {
        float x = getWidth() > 0 ? Math.abs(top.getTranslationX()) / getWidth() : 0f;
        float y = getHeight() > 0 ? Math.abs(top.getTranslationY() - stackOffset(0)) / getHeight() : 0f;
        return Math.min(1f, Math.max(x, y));
    }

    /** A finger drag has ended: the card leaves past the threshold, otherwise it goes back. */
    @Override
    public void onScrollStateChanged(int state) {
        // Only the distance ratio is checked, so a fast fling that ends short of the threshold
        // snaps back; the library's snap helper also lets a fast fling swipe the card away.
        if (state != RecyclerView.SCROLL_STATE_IDLE || animating) return;
        View top = findViewByPosition(topPosition);
        if (top == null || dragRatio(top) == 0f) return;
        Direction direction = dragDirection(top);
        if (dragRatio(top) >= swipeThreshold && directions.contains(direction)) {
            moveOut(top, direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
        } else {
            top.animate().translationX(0f).translationY(stackOffset(0)).rotation(0f)
                    .setDuration(200).setInterpolator(new DecelerateInterpolator());
            listener.onCardCanceled();
        }
    }

    void swipeTop() {
        if (animating || !swipeableMethod.canSwipeAutomatically()) return;
        View top = findViewByPosition(topPosition);
        if (top == null) return;
        moveOut(top, swipeAnimationSetting.direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator);
    }

    private void moveOut(View top, Direction direction, int duration, Interpolator interpolator) {
        animating = true;
        final int position = topPosition;
        listener.onCardDisappeared(top, position);
        float x = direction == Direction.Left ? -2f * getWidth()
                : direction == Direction.Right ? 2f * getWidth() : top.getTranslationX();
        float y = direction == Direction.Top ? -2f * getHeight()
                : direction == Direction.Bottom ? 2f * getHeight() : top.getTranslationY();
        float rotation = direction == Direction.Left ? -maxDegree
                : direction == Direction.Right ? maxDegree : top.getRotation();
        top.animate().translationX(x).translationY(y).rotation(rotation)
                .setDuration(duration).setInterpolator(interpolator)
                .withEndAction(() -> {
                    animating = false;
                    topPosition = position + 1;
                    listener.onCardSwiped(direction);
                    requestLayout();
                });
    }
}
