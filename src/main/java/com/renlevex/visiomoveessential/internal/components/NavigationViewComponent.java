/*
 * Drives the navigation-instructions panel. It inflates one layout that holds a swipeable pager of
 * instruction pages, a progress bar, previous and next buttons and a drawer list, and it keeps
 * them in step with signals from the state machine. Instruction lists that arrive by signal are
 * copied into the shared steps list, which both adapters read through getStepCount and
 * bindInstructionView. Swipes, list taps and button presses broadcast an InstructionRequestSignal.
 * selectedIndex and button visibility change only when an InstructionChangeSignal comes back while
 * the active flag is set. The theme signal must arrive before any page or row is bound, because
 * binding and styling use the theme and icon renderer it supplies.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.internal.decorators.InstructionItem;
import com.renlevex.visiomoveessential.internal.signals.ClearRouteSignal;
import com.renlevex.visiomoveessential.internal.signals.DisplaySignal;
import com.renlevex.visiomoveessential.internal.signals.InsetsChangedSignal;
import com.renlevex.visiomoveessential.internal.signals.InstructionChangeSignal;
import com.renlevex.visiomoveessential.internal.signals.InstructionRequestSignal;
import com.renlevex.visiomoveessential.internal.signals.InstructionsGeneratedSignal;
import com.renlevex.visiomoveessential.internal.signals.ResourceManager;
import com.renlevex.visiomoveessential.internal.signals.ResourcesLoadedSignal;
import com.renlevex.visiomoveessential.internal.utils.ComponentView;
import com.renlevex.visiomoveessential.internal.utils.RtlHelper;
import com.renlevex.visiomoveessential.internal.views.VMEDragIndicatorView;
import com.renlevex.visiomoveessential.internal.views.VMEDrawerLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * \~english A component showing a pane allowing to browse navigation instructions.
 * \~french Composant qui affiche un panneau d'instructions de guidage.
 */
@Component
public class NavigationViewComponent extends VgAfComponent implements ComponentView {

    /**
     * \~english Signal handler for clearing route.
     * \~french Gestionnaire de signaux pour l'annulartion d'un parcours.
     */
    @SignalHandler(signal = ClearRouteSignal.class)
    public class ClearRouteSignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.clearRoute((ClearRouteSignal)arg0);
        }
        public void clearRoute(ClearRouteSignal instructionRequestSignal) {
            // Clearing makes the component inactive, so InstructionChangeSignals are ignored until
            // the next DisplaySignal sets active again.
            active = false;
            if (steps != null) {
                // Emptying through replaceSteps, instead of clearing the list directly, also
                // notifies both adapters, so pager pages and list rows disappear.
                replaceSteps(new ArrayList<InstructionItem>());
            }
            // Integer.MAX_VALUE is the no-selection value; updateStep treats an incoming
            // previousIndex equal to it as a first selection and moves the pager without
            // animation.
            selectedIndex = Integer.MAX_VALUE;
            // showNavigationView hides the instruction panel and shows the generating overlay at
            // full opacity, which leaves the component in its waiting state.
            showNavigationView();
        }
    }

    /**
     * \~english Signal handler for displaying the panel.
     * \~french Gestionnaire de signaux pour l'affichage du panneau.
     */
    @SignalHandler(signal = DisplaySignal.class)
    public class ShowGeneratingSignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.showGenerating((DisplaySignal)arg0);
        }
        public void showGenerating(DisplaySignal displaySignal) {
            // Setting active before revealing the panel lets the InstructionChangeSignals that
            // follow update the selection.
            active = true;
            // Fades the generating overlay out while the instruction panel becomes visible at
            // once.
            hideGeneratingInstructions();
        }
    }

    /**
     * \~english Signal handler for displaying the instructions.
     * \~french Gestionnaire de signaux pour l'affichage des instructions.
     */
    @SignalHandler(signal = InstructionsGeneratedSignal.class)
    public class InstructionsSignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.setInstructions((InstructionsGeneratedSignal)arg0);
        }
        public void setInstructions(InstructionsGeneratedSignal instructionsGeneratedSignal) {
            // The incoming list is copied item by item into steps, so later changes to the
            // signal's list itself do not alter what the adapters show.
            replaceSteps(instructionsGeneratedSignal.instructions);
        }
    }

    /**
     * \~english Signal handler for static insets adjustment.
     * \~french Gestionnaire de signaux pour l'ajustement de la marge statique.
     */
    @SignalHandler(signal = InsetsChangedSignal.class)
    public class PaddingSignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.applyInsets((InsetsChangedSignal)arg0);
        }

        public void applyInsets(InsetsChangedSignal insets) {
            final View top   = navigationView.findViewById(R.id.navigationLid);
            final View list   = navigationView.findViewById(R.id.navigationList);

            // Only horizontal insets are applied, and top and bottom padding are reset to zero;
            // for example, insets of 24 left and 0 right give padding (24, 0, 0, 0) on both the
            // lid and the list.
            top.setPadding(insets.getLeftInset(), 0, insets.getRightInset(), 0);
            list.setPadding(insets.getLeftInset(), 0, insets.getRightInset(), 0);
        }
    }

    /** \~english Step selection signal handler \~french Gestionnaire de signaux de changement d'instruction. */
    @SignalHandler(signal = InstructionChangeSignal.class)
    public class StepChangedSignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.onStepChanged((InstructionChangeSignal)arg0);
        }
        public void onStepChanged(InstructionChangeSignal stepChangedSignal) {
            // Changes that arrive while inactive, such as after a clear or a refresh, are dropped
            // without touching selectedIndex or the pager.
            if (isActive()) {
                selectedIndex = stepChangedSignal.index;
                updateStep(stepChangedSignal);
            }
        }
    }

    /** \~english Theme loading signal handler \~french Gestionnaire de signaux de chargement de thème. */
    @SignalHandler(signal = ResourcesLoadedSignal.class)
    public class ThemeReadySignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.onThemeReady((ResourcesLoadedSignal)arg0);
        }
        public void onThemeReady(ResourcesLoadedSignal signal) {
            // Both collaborators are looked up by name from the state machine only here and kept
            // in fields; bindInstructionView and applyTheme depend on them being set.
            resourceManager = (IconRenderer) mStateMachine.getComponent("resourceManager");
            theme           = (ThemeComponent)   mStateMachine.getComponent("themeLoader");
            applyTheme();
        }
    }

    /** \~english Signal handler for displaying the route generation state \~french Gestionnaire de signaux pour l'affichage de la génération du parcours. */
    @SignalHandler(signal = ResourceManager.class)
    public class RefreshSignalHandler extends VgAfSignalHandler {
        @Override
        public void handleSignal(Object arg0) {
            this.onRefresh((ResourceManager)arg0);
        }
        public void onRefresh(ResourceManager signal) {
            // The overlay says the route is regenerating when a route was active and that it is
            // generating otherwise; active is then cleared, so step changes wait for the next
            // DisplaySignal.
            showGeneratingState(active);
            active = false;
        }
    }

    /** \~english View pager adapter \~french Adaptateur des pages d'instruction. */
    public class InstructionPagerAdapter extends PagerAdapter {
        private Context context;

        public InstructionPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The page count follows the shared steps list, so it is zero after a clear or after
            // dispose.
            return getStepCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.vme_instruction_view, container, false);
            // Each page is bound to the step at its position, so position must be below the step
            // count.
            view = bindInstructionView(position, view);
            container.addView(view);
            // In right-to-left layouts the pager itself is rotated 180 degrees about Y, so each
            // page is rotated too; the two rotations cancel for the content, leaving text readable
            // while the swipe order is mirrored.
            if(RtlHelper.isRtl()) {
                view.setRotationY(180);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes notifyDataSetChanged destroy and
            // rebuild all pages, so replaced steps never show stale pages.
            return POSITION_NONE;
        }
    }

    /** \~english List view adapter \~french Adaptateur de la liste des instructions. */
    private class InstructionListAdapter extends BaseAdapter {
        private Context context;

        public InstructionListAdapter(Context context) {
            super();
            this.context = context;
        }

        public InstructionItem getStep(int position) {
            InstructionItem step = null;
            // Out-of-range positions yield null instead of throwing; with 3 steps, getStep(3)
            // returns null.
            if (getStepCount() > position) {
                step = steps.get(position);
            }
            return step;
        }

        @Override
        public int getCount() {
            return getStepCount();
        }

        @Override
        public Object getItem(int position) {
            return getStep(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View result = convertView;
            // Recycled rows are reused and only rebound, so bindInstructionView must set every
            // field a row displays.
            if (result == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                result = inflater.inflate(R.layout.vme_instruction_view, parent, false);
            }
            result = bindInstructionView(position, result);
            return result;
        }
    }

    @Override
    public int getViewId() {
        return R.id.navigationView;
    }

    @Override
    public void removeFrom(ViewGroup container) {
        container.removeView(navigationView);
    }

    @Override
    public void attachTo(ViewGroup container, RelativeLayout.LayoutParams layoutParams) {
        // Attaching is skipped while the panel is shown. When it is hidden, new layout params are
        // applied and the view is added only if it has no parent, since adding a child that
        // already has a parent throws.
        if (!navigationView.isShown()) {
            navigationView.setLayoutParams(layoutParams);
            if(navigationView.getParent() == null){
                container.addView(navigationView);
            }
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Returning false leaves every key event unconsumed for other handlers.
        return false;
    }

    /**
     * Lid elevation in pixels, read once from a dimension resource and applied by applyTheme on
     * Lollipop and later.
     */
    private int                         shadowElevation;

    /**
     * Set together with resourceManager by onThemeReady and released by dispose.
     */
    private ThemeComponent              theme;
    private IconRenderer                resourceManager;

    /**
     * Index of the shown step, set only from an InstructionChangeSignal; it becomes
     * Integer.MAX_VALUE after a route is cleared.
     */
    private long                        selectedIndex       = 0;

    /**
     * Shared by both adapters. It is refilled in place by replaceSteps and set to null by dispose,
     * which getStepCount allows for.
     */
    private List<InstructionItem>       steps               = new ArrayList<InstructionItem>();
    /**
     * True from a DisplaySignal until the next clear or refresh; only during that span are step
     * changes applied.
     */
    private boolean                     active              = false;

    private VMEDragIndicatorView        dragIndicator;
    private ViewGroup                   navigationView;
    private VMEDrawerLayout             drawer;
    private ViewPager                   instructionPager;
    private ProgressBar                 progressBar;
    private InstructionPagerAdapter     pagerAdapter;
    /**
     * Broadcasts requests for swiped pages. It is registered on the pager only by replaceSteps and
     * updateStep, and each of them detaches it first.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final ListView              navigationList;
    private final InstructionListAdapter listAdapter;
    private final ImageButton           previousButton;
    private final ImageButton           nextButton;

    public NavigationViewComponent(VgAfStateMachine stateMachine, JSONObject aObject) throws JSONException {
        super(stateMachine, aObject);

        this.shadowElevation = (int) stateMachine.getContext().getResources().getDimension(R.dimen.big_elevation_shadow);
        // The layout is inflated without a parent; attachTo later places it in a container.
        this.navigationView  = (ViewGroup)(((LayoutInflater) stateMachine.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.vme_navigation_view, null));
        this.dragIndicator   = navigationView.findViewById(R.id.navigationViewDragIndicator);
        this.drawer          = navigationView.findViewById(R.id.navigationDrawer);
        this.progressBar     = navigationView.findViewById(R.id.navigationProgressBar);

        // Determinate mode lets updateStep show progress as the step index out of the step count.
        this.progressBar.setIndeterminate(false);

        this.instructionPager = navigationView.findViewById(R.id.instructionPager);
        // Mirrors the pager for right-to-left layouts; instantiateItem mirrors each page back.
        if(RtlHelper.isRtl()) {
            this.instructionPager.setRotationY(180);
        }

        pagerAdapter = new InstructionPagerAdapter(navigationView.getContext());
        instructionPager.setAdapter(pagerAdapter);

        this.pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Progress follows the swiped page at once, while selectedIndex waits for the
                // InstructionChangeSignal that the request produces.
                progressBar.setProgress(position);
                mStateMachine.sendBroadcast(new InstructionRequestSignal(position));
            }
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override public void onPageScrollStateChanged(int state) { }
        };

        this.navigationList = navigationView.findViewById(R.id.navigationList);
        this.listAdapter = new InstructionListAdapter(navigationView.getContext());

        navigationList.setAdapter(listAdapter);
        navigationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Closing the drawer before the request returns the user to the pager, which moves
                // when the change signal comes back.
                drawer.closeDrawer();
                mStateMachine.sendBroadcast(new InstructionRequestSignal(i));
            }
        });

        previousButton = navigationView.findViewById(R.id.navigationViewPreviousButton);

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at zero: from step 3 the request is for step 2, and from step 0 it is
                // again for step 0.
                mStateMachine.sendBroadcast(new InstructionRequestSignal(Math.max(0L, selectedIndex - 1)));
            }
        });

        nextButton = navigationView.findViewById(R.id.navigationViewNextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests selectedIndex + 1, for example step 4 from step 3; on the last step
                // updateStep has already made this button invisible.
                mStateMachine.sendBroadcast(new InstructionRequestSignal(Math.max(0L, selectedIndex + 1)));
            }
        });
    }

    /** The page listener is detached while the page changes, so that no request is broadcast back. */
    private void updateStep(InstructionChangeSignal instructionChangedSignal) {
        instructionPager.removeOnPageChangeListener(pageChangeListener);
        // A previousIndex of Integer.MAX_VALUE means no step was shown before, so the pager jumps
        // straight to the page without a scroll animation.
        final boolean animated = Integer.MAX_VALUE != instructionChangedSignal.previousIndex;
        instructionPager.setCurrentItem((int)selectedIndex, animated);
        instructionPager.addOnPageChangeListener(pageChangeListener);

        // The maximum is refreshed each time because the step count changes between routes; with 5
        // steps and index 2, both primary and secondary progress show 2 of 5.
        progressBar.setMax(getStepCount());
        progressBar.setProgress((int) selectedIndex);
        progressBar.setSecondaryProgress((int) selectedIndex);

        // Previous hides at the first step, and next hides at or beyond the last; with 5 steps,
        // next is invisible at index 4. With no steps, size minus one is -1, so next is invisible.
        int previousButtonVisibility = selectedIndex > 0 ? View.VISIBLE : View.INVISIBLE;
        previousButton.setVisibility(previousButtonVisibility);
        int nextButtonVisibility = selectedIndex >= (steps.size() - 1) ? View.INVISIBLE : View.VISIBLE;
        nextButton.setVisibility(nextButtonVisibility);
    }

    private void replaceSteps(List<InstructionItem> list) {
        // startUpdate and finishUpdate bracket the list change, following the PagerAdapter
        // contract for changes to its pages.
        pagerAdapter.startUpdate(instructionPager);
        this.steps.clear();
        // Each item is rebuilt through the InstructionItem constructor that takes an item, so the
        // stored list holds its own objects.
        for (InstructionItem step : list) {
            this.steps.add(new InstructionItem(step));
        }
        pagerAdapter.finishUpdate(instructionPager);
        // The listener is detached around notifyDataSetChanged so that a page change caused by the
        // rebuild does not broadcast an InstructionRequestSignal.
        instructionPager.removeOnPageChangeListener(pageChangeListener);
        pagerAdapter.notifyDataSetChanged();
        instructionPager.addOnPageChangeListener(pageChangeListener);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * newRoute picks the overlay text: the regenerating string when true and the generating string
     * otherwise. The overlay is then shown at full opacity, undoing any fade left by
     * hideGeneratingInstructions, and the panel is hidden.
     */
    private void showGeneratingState(boolean newRoute) {
        ((TextView)navigationView.findViewById(R.id.generatingText)).setText(newRoute ? R.string.NavigationView_RegeneratingRoute : R.string.NavigationView_GeneratingRoute);
        final View navigationView = this.navigationView.findViewById(R.id.navigationView);
        final View generatingView = this.navigationView.findViewById(R.id.generatingInstructions);
        navigationView.setVisibility(View.INVISIBLE);
        generatingView.setVisibility(View.VISIBLE);
        generatingView.setAlpha(1f);
    }

    View bindInstructionView(int position, View view) {
        // Reads the step at position, so position must be below the step count; theme and
        // resourceManager must already be set by the theme signal.
        final InstructionItem step = steps.get(position);
        final ImageView icon = view.findViewById(R.id.instructionIcon);
        final Drawable drawable = ContextCompat.getDrawable(mStateMachine.getContext(), step.iconResId);
        // Renders the step's drawable into a bitmap, passing the theme's accent color twice and
        // then its inverse accent color.
        icon.setImageBitmap(resourceManager.renderIcon(
                drawable,
                theme.getAccentColor(),
                theme.getAccentColor(),
                theme.getAccentInverseColor()));

        final TextView iconText = (TextView) view.findViewById(R.id.instructionText);
        iconText.setText(step.text);
        iconText.setTextColor(theme.getTextPrimaryColor());
        return view;
    }

    /** \~english Update styles \~french Applique les styles. */
    private void applyTheme() {
        // Both arrows are rendered with all three colors set to the secondary text color.
        previousButton.setImageBitmap(resourceManager.renderIcon(
                ContextCompat.getDrawable(mStateMachine.getContext(), R.drawable.vme_icon_previous_arrow),
                theme.getTextSecondaryColor(),
                theme.getTextSecondaryColor(),
                theme.getTextSecondaryColor()));
        nextButton.setImageBitmap(resourceManager.renderIcon(
                ContextCompat.getDrawable(mStateMachine.getContext(), R.drawable.vme_icon_next_arrow),
                theme.getTextSecondaryColor(),
                theme.getTextSecondaryColor(),
                theme.getTextSecondaryColor()));
        navigationView.findViewById(R.id.routeSetupHeader);

        instructionPager.setBackgroundColor(theme.getPrimaryLightColor());
        // The whole panel is drawn at 95 percent opacity.
        navigationView.setAlpha(0.95f);
        /** apply lid style*/
        final View lid = this.navigationView.findViewById(R.id.navigationLid);
        lid.setBackgroundColor(theme.getPrimaryLightColor());
        // setElevation exists only from API 21, so older devices get no lid shadow.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            lid.setElevation(shadowElevation);
        }
        final View lidSeparator = this.navigationView.findViewById(R.id.lidSeparator);
        lidSeparator.setBackgroundColor(theme.getPrimaryLightColor());

        final View indicatorContainer = this.navigationView.findViewById(R.id.indicator_container);
        indicatorContainer.setBackgroundColor(theme.getPrimaryLightColor());
        navigationList.setBackgroundColor(theme.getPrimaryLightColor());
        dragIndicator.setTheme(theme);
        // Three equal stops make the gradient a flat secondary color. The ClipDrawable shows only
        // its left part, in proportion to its level, which the progress bar sets from its
        // progress.
        final GradientDrawable stepGradientTop = new GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            new int[] {
                theme.getTextSecondaryColor(), theme.getTextSecondaryColor(), theme.getTextSecondaryColor()
            });
        final ClipDrawable stepGradientBottom = new ClipDrawable(stepGradientTop, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // Layer order fixes the roles: index 0 becomes the background, and the same clip layer
        // serves as both secondary progress and progress through the ids set below.
        final Drawable[] d = {
            new ColorDrawable(theme.getAccentColor()),
            stepGradientBottom,
            stepGradientBottom
        };
        final LayerDrawable progressDrawable = new LayerDrawable(d);
        progressDrawable.setId(0, android.R.id.background);
        progressDrawable.setId(1, android.R.id.secondaryProgress);
        progressDrawable.setId(2, android.R.id.progress);
        progressBar.setProgressDrawable(progressDrawable);

        final View instructionContainer = this.navigationView.findViewById(R.id.instruction_container);
        instructionContainer.setBackgroundColor(theme.getPrimaryLightColor());
        final ProgressBar generatingView = this.navigationView.findViewById(R.id.generatingProgressBar);
        final Drawable d2 = generatingView.getIndeterminateDrawable();
        // MULTIPLY tints the spinner in the generating overlay with the primary text color.
        d2.setColorFilter(theme.getTextPrimaryColor(), PorterDuff.Mode.MULTIPLY);

        final TextView generatingText = this.navigationView.findViewById(R.id.generatingText);
        generatingText.setTextColor(theme.getTextPrimaryColor());
    }

    private void hideGeneratingInstructions() {
        final View navigationView = this.navigationView.findViewById(R.id.navigationView);
        final View generatingView = this.navigationView.findViewById(R.id.generatingInstructions);
        // The overlay fades over 500 ms and is made invisible only when the fade ends, while the
        // panel appears at once underneath.
        generatingView.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                generatingView.setVisibility(View.INVISIBLE);
            }
        });
        navigationView.setVisibility(View.VISIBLE);
    }

    /**
     * \~english Get the total steps count \~french Récupère le nombre d'étapes total.
     */
    public int getStepCount() {
        // Returns 0 once dispose has set steps to null, so adapters queried afterwards report no
        // pages or rows.
        return steps != null ? steps.size() : 0;
    }

    private boolean isActive() {
        return active;
    }

    private void showNavigationView() {
        // Has the same effect on visibility as showGeneratingState but leaves the overlay text
        // unchanged.
        final View navigationView = this.navigationView.findViewById(R.id.navigationView);
        final View generatingView = this.navigationView.findViewById(R.id.generatingInstructions);
        navigationView.setVisibility(View.INVISIBLE);
        generatingView.setVisibility(View.VISIBLE);
        generatingView.setAlpha(1f);
    }

    @Override
    public void dispose() {
        // Views and listeners are released after the base class's dispose; each nullable field is
        // checked before use.
        super.dispose();
        if (steps != null) {
            steps.clear();
            steps = null;
        }
        if (drawer != null ) {
            drawer.removeAllViews();
            drawer = null;
        }
        if (navigationList != null) {
            navigationList.clearAnimation();
        }
        if (instructionPager != null) {
            instructionPager.removeAllViews();
            instructionPager.removeAllViewsInLayout();
        }
        pagerAdapter     = null;
        pageChangeListener = null;
        if (resourceManager != null) {
            // The icon renderer and theme fetched in onThemeReady are disposed here as well, and
            // their fields are cleared.
            resourceManager.dispose();
            resourceManager = null;
        }
        if (theme != null) {
            theme.dispose();
            theme = null;
        }
        if (navigationView != null) {
            navigationView.removeAllViews();
            navigationView = null;
        }
    }
}
