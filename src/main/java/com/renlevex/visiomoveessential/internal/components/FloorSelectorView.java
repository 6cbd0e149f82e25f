/*
 * Shows a floor and building selector over the map: a collapsed label with the building and floor
 * name, or a building icon when there is no name, which opens into a swipeable building pager with
 * a floor list above it. State-machine signals feed it in any order. Buildings, theme, scene
 * context and insets each arrive by their own signal, and the selector becomes visible only once
 * buildings, layout insets and scene context are all present. Picking a floor first broadcasts a
 * request to turn location tracking off, then broadcasts a camera update signal. The pager, arrow
 * buttons, swipes and floor list share currentBuildingIndex, and each change re-runs refreshPager
 * so the page dots, floor rows and arrows stay in step.
 */
package com.renlevex.visiomoveessential.internal.components;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Property;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.renlevex.abaf.runtime.VgAfStateSignal;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.enums.VMELocationTrackingMode;
import com.renlevex.visiomoveessential.enums.VMEViewMode;
import com.renlevex.visiomoveessential.internal.decorators.Building2;
import com.renlevex.visiomoveessential.internal.decorators.BuildingCollection2;
import com.renlevex.visiomoveessential.internal.decorators.BuildingModel;
import com.renlevex.visiomoveessential.internal.decorators.Floor2;
import com.renlevex.visiomoveessential.internal.signals.BuildingsLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.CameraUpdateSignal;
import com.renlevex.visiomoveessential.internal.signals.ExploreSignal;
import com.renlevex.visiomoveessential.internal.signals.HideSignal;
import com.renlevex.visiomoveessential.internal.signals.InsetsChangedSignal;
import com.renlevex.visiomoveessential.internal.signals.LocationTrackingModeRequestSignal;
import com.renlevex.visiomoveessential.internal.signals.ResourcesLoadedSignal;
import com.renlevex.visiomoveessential.internal.utils.ComponentView;
import com.renlevex.visiomoveessential.internal.utils.ContainerLinearLayout;
import com.renlevex.visiomoveessential.internal.utils.RtlHelper;
import com.renlevex.visiomoveessential.internal.utils.VMEPagerWidget;
import com.renlevex.visiomoveessential.internal.utils.VMETouchableRelativeLayout;
import com.renlevex.visiomoveessential.models.VMECameraHeading;
import com.renlevex.visiomoveessential.models.VMECameraUpdate;
import com.renlevex.visiomoveessential.models.VMECameraUpdateBuilder;
import com.renlevex.visiomoveessential.models.VMESceneContext;
import com.renlevex.visiomoveessential.models.VMESceneUpdate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several drawing paths (page binding, floor rows, arrow tinting, expanded layout) read theme and
 * resourceManager without a null check, so ResourcesLoadedSignal has to be handled before those
 * views are drawn or expanded.
 */
@Component
public class FloorSelectorView extends VgAfComponent implements ComponentView {

  // Class specific
  // ---------------------------------------------------------------------------------------------
  private static final String TAG = "VisioMoveEssential";

  // Internal
  // -------------------------------------------------------------------------------------------
  private LinearLayout selectorView;
  private RelativeLayout buildingSelectorView;
  private TextView titleView;
  private ImageView iconView;
  private RelativeLayout iconContainer;
  private ImageButton leftButton;
  private ImageButton rightButton;
  private ViewPager buildingPager;
  private BuildingPagerAdapter buildingPagerAdapter;
  private ListView floorList;
  private ArrayAdapter<Floor2> floorAdapter;
  private ContainerLinearLayout container;
  private VMEPagerWidget pagerWidget;
  private ViewPager.OnPageChangeListener pageChangeListener;
  private ThemeComponent theme;
  private IconRenderer resourceManager;
  /**
   * Index into buildings for the page the selector is working on. It can differ from the building
   * in the scene context until restoreSelection resets it.
   */
  private int currentBuildingIndex;
  /**
   * Dimension resources come back in pixels as floats and are truncated to int when the component
   * is created.
   */
  private int iconSize =
      (int) mStateMachine.getContext().getResources().getDimension(R.dimen.icon_size);
  private int margin =
      (int) mStateMachine.getContext().getResources().getDimension(R.dimen.margin);
  private int floorListMargin =
      (int) mStateMachine.getContext().getResources().getDimension(R.dimen.floor_list_margin);
  /**
   * Stays null until the first refreshFloors call, which only creates the empty list. Later calls
   * refill it with the floors of the building at currentBuildingIndex.
   */
  private List<Floor2> floors;
  /**
   * Starts collapsed. It is set to true at the start of a collapse animation, not when the
   * animation ends.
   */
  private boolean collapsed = true;
  private VMETouchableRelativeLayout floorListView;
  /**
   * Filled from the values of a HashMap, so page order follows that map's iteration order, not
   * floor or name order.
   */
  private List<Building2> buildings = new ArrayList<Building2>();
  private int cornerRadius =
      (int) mStateMachine.getContext().getResources().getDimension(R.dimen.round_corner_radius);
  private int labelHeight = (int) mStateMachine.getContext().
      getResources().getDimension(R.dimen.selector_label_height);
  private int categoryTagIconSize = (int) mStateMachine.getContext().
      getResources().getDimension(R.dimen.icon_size_category_tag);
  /**
   * Inset values come from InsetsChangedSignal and are added to margins and padding so the
   * selector keeps clear of system bars.
   */
  private int bottomInset = 0;
  private int leftInset = 0;
  private int rightInset = 0;
  /**
   * Set once the first insets signal has been handled. canDisplay requires it.
   */
  private boolean layoutReady = false;

  // Data
  // ------------------------------------------------------------------------------------------
  private VMEViewMode viewMode;
  private BuildingModel buildingModel;
  private BuildingCollection2 buildingCollection;
  private VMESceneContext sceneContext;

  // Public API
  // ---------------------------------------------------------------------------------------------

  public FloorSelectorView(VgAfStateMachine stateMachine, JSONObject configuration)
      throws JSONException {
    // The views are built right after the base component is set up, and they stay hidden until the
    // signals above have arrived.
    super(stateMachine, configuration);
    createViews();
  }

  /**
   * Gives the collapsed label a rounded shape. If no theme is loaded yet, the shape keeps the
   * default GradientDrawable color.
   */
  private void applyBackground() {
    GradientDrawable selectorShape = new GradientDrawable();
    if (theme != null) {
      selectorShape.setColor(theme.getPrimaryLightColor());
    }
    selectorShape.setCornerRadius(cornerRadius);
    selectorView.setBackground(selectorShape);
  }

  /**
   * Runs before every camera or scene update. It closes the floor list first, so picking a floor
   * both collapses the selector and stops location tracking.
   */
  private void disableLocationTracking() {
    ensureCollapsed();
    // disable location tracking
    final LocationTrackingModeRequestSignal locationTrackingMode =
        new LocationTrackingModeRequestSignal(VMELocationTrackingMode.NONE);
    mStateMachine.sendBroadcast(locationTrackingMode);
  }

  /**
   * Returns the position in buildings of the scene's building, or 0 when it cannot be matched. For
   * example, with pages [A, B, C] and the scene in B, the loop returns 1. A building id missing
   * from the collection falls back to 0.
   */
  private int findCurrentBuildingIndex() {
    String currentBuildingId = sceneContext.getBuildingID();
    if (sceneContext == null || this.buildingCollection == null
        || this.buildingCollection.buildings == null
        || this.buildingCollection.buildings.get(currentBuildingId) == null) {
      return 0;
    }
    for (int i = 0; i < this.buildings.size(); i++) {
      Building2 b = this.buildings.get(i);
      if (b.id.equals(currentBuildingId)) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Each of the three conditions is set by a different signal (BuildingsLoadedSignal,
   * InsetsChangedSignal, ExploreSignal), so every one of those handlers checks this before showing
   * the view.
   */
  private boolean canDisplay() {
    return buildingModel != null && layoutReady && sceneContext != null;
  }

  /**
   * Besides making the view visible, this installs a LayoutTransition on the selector. Later child
   * layout changes animate, with 5000 ms set for the transition type passed as 4.
   */
  private void showWithTransition() {
    selectorView.setVisibility(View.VISIBLE);
    LayoutTransition layoutTransition = new LayoutTransition();
    layoutTransition.setDuration(4, 5000L);
    selectorView.setLayoutTransition(layoutTransition);
  }

  /**
   * Fills a pager page with the building's display name. The page for the scene's current building
   * is shown in bold, which is why pages are rebuilt after each scene change.
   */
  private View bindBuildingView(int position, View view)
  {
    Building2 building = this.buildings.get(position);

    TextView textView = (TextView) view.findViewById(R.id.buildingName);
    textView.setText(getBuildingName(building));
    textView.setTextColor(theme.getTextPrimaryColor());
    int buildingStyle = Typeface.NORMAL;
    if (building.id.equals(sceneContext.getBuildingID()))
    {
      buildingStyle = Typeface.BOLD;
    }
    textView.setTypeface(null, buildingStyle);

    return view;
  }

  /**
   * Falls back to the building id when the name is null or empty, so a page label is never blank
   * for a building with an id.
   */
  private String getBuildingName(Building2 building)
  {
    if (building.name != null && !building.name.isEmpty())
      return building.name;
    else return building.id;
  }

  /**
   * Same fallback as getBuildingName, using the floor id when the floor has no name.
   */
  private String getFloorName(Floor2 floor)
  {
    if (floor.name != null && !floor.name.isEmpty())
      return floor.name;
    else return floor.id;
  }

  /**
   * Animates the floor list container's height through its layout params. Starting from height 0
   * (opening) takes 650 ms and any other start takes 200 ms. The adapter must hold at least one
   * floor, because row 0 is requested here.
   */
  private void animateFloorListHeight(final int toHeight)
  {
    floorAdapter.getView(0, null, floorList).measure(
        View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    int startHeight = floorListView.getLayoutParams().height;
    // For example, opening from a collapsed list starts at 0 and gets 650 ms, while shrinking from
    // 530 px back to 0 gets 200 ms.
    int duration = startHeight != 0 ? 200 : 650;
    ObjectAnimator anim = ObjectAnimator.ofInt(floorListView,
        new HeightProperty(),
        startHeight,
        toHeight);
    anim.setDuration(duration);
    anim.setInterpolator(new DecelerateInterpolator());
    anim.addListener(new Animator.AnimatorListener() {

      @Override
      public void onAnimationCancel(Animator arg0) {

      }

      @Override
      public void onAnimationEnd(Animator arg0) {

        // Only a full close swaps back to the compact label. Resize animations to a non-zero
        // height leave the expanded layout in place.
        if (toHeight == 0) {
          // Display the building name or state
          updateTitleVisibility();
          applyCollapsedLayout();

        }
      }

      @Override
      public void onAnimationRepeat(Animator arg0) {

      }

      @Override
      public void onAnimationStart(Animator arg0) {

      }
    });
    anim.start();
  }

  /**
   * Keeps the title on one line, cutting overflow with a trailing ellipsis instead of wrapping, so
   * the label height stays fixed at labelHeight.
   */
  private void styleTextView(TextView textView) {
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        mStateMachine.getContext().getResources().getDimension(R.dimen.text_size));
    textView.setTextColor(theme.getTextPrimaryColor());
    textView.setMaxLines(1);
    textView.setEllipsize(TextUtils.TruncateAt.END);
    textView.setHorizontalFadingEdgeEnabled(true);
    textView.setBackgroundColor(Color.TRANSPARENT);
    textView.setHorizontallyScrolling(false);
  }

  /**
   * In GLOBAL view, or when the floor belongs to a building other than the scene's, the camera
   * moves to that floor in FLOOR mode and heads toward its building. Otherwise the floor changes
   * through a scene update. For example, in FLOOR mode inside building A, tapping a floor of A
   * sends a scene update, while tapping a floor of B sends a camera update aimed at B.
   */
  private void selectFloor(String id) {
    // Move the camera to the floor in FLOOR view mode when it belongs to another building
    // or when in global view, otherwise switch floors through a scene update
    if (this.isOtherBuilding(id)) {
      VMECameraHeading heading =
          VMECameraHeading.newCurrent();
      // When the floor's building cannot be found, the heading stays at the current camera
      // heading.
      Building2 building = buildingModel.getBuildingForFloor(id);
      if (building != null) {
        heading = VMECameraHeading.newPlaceID(building.id);
      }
      sendCameraUpdate(new VMECameraUpdateBuilder()
          .setTargets(Arrays.asList(id))
          .setViewMode(VMEViewMode.FLOOR)
          .setHeading(heading)
          .build());
    } else {
      VMESceneUpdate update = VMESceneUpdate.newViewModeFloorID(
          VMEViewMode.FLOOR, id);
      sendSceneUpdate(update);
    }
  }

  /**
   * The rebuild is wrapped in startUpdate and finishUpdate on the pager. The page listener is
   * removed before it is added, so repeated building loads do not register it twice.
   */
  private void setBuildings(HashMap<String, Building2> buildingList) {
    buildingPagerAdapter.startUpdate(buildingPager);
    this.buildings.clear();
    for (Building2 b : buildingList.values()) {
      this.buildings.add(b);
    }
    buildingPagerAdapter.finishUpdate(buildingPager);
    buildingPager.removeOnPageChangeListener(pageChangeListener);
    buildingPager.addOnPageChangeListener(pageChangeListener);
    // On the first load floors is still null, so this call only creates the list. The rows are
    // filled later, once a page refresh runs.
    refreshFloors();
  }

  /**
   * Returns true for every floor in GLOBAL view. In other modes it returns true only when the
   * floor's building is known and its id differs from the scene's building id. An unknown floor
   * gives false there.
   */
  private boolean isOtherBuilding(String floorID) {
    boolean isOtherBuilding = true;
    if (viewMode != VMEViewMode.GLOBAL) {
      Building2 targetBuilding = buildingModel.getBuildingForFloor(floorID);
      isOtherBuilding = (targetBuilding != null
        && !targetBuilding.id.equals(this.sceneContext.getBuildingID()));
    }
    return isOtherBuilding;
  }

  // Private methods
  // ---------------------------------------------------------------------------------------------

  private void createViews() {
    LayoutInflater inflater = (LayoutInflater) mStateMachine.getContext().
      getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    selectorView = (LinearLayout) inflater.inflate(R.layout.vme_selector_view, null);
    // Tapping the label toggles the floor list only after a non-empty building collection has been
    // loaded. Before that, taps do nothing.
    selectorView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (buildingCollection != null && buildingCollection.buildings.size() > 0) {
          toggleFloorList();
        }
      }
    });
    // Kept INVISIBLE, not GONE, until showWithTransition. The view keeps its place in layout while
    // waiting for its signals.
    selectorView.setVisibility(View.INVISIBLE);
    buildingSelectorView = (RelativeLayout) inflater.inflate(R.layout.vme_building_selector_view,
        null);
    floorListView =
        (VMETouchableRelativeLayout) inflater.inflate(R.layout.vme_floor_list, null);
    initTitle();
    initFloorContainer();
  }

  /**
   * Sets up the building pager and its arrows. In right-to-left locales the pager is mirrored with
   * a 180° Y rotation, and each page is rotated back in instantiateItem so its text reads
   * normally.
   */
  private void initPager() {
    buildingPager = (ViewPager) buildingSelectorView.findViewById(R.id.buildingPager);
    if (RtlHelper.isRtl()) {
      buildingPager.setRotationY(180);
    }
    buildingPagerAdapter = new BuildingPagerAdapter(selectorView.getContext());
    pagerWidget = (VMEPagerWidget) buildingSelectorView.findViewById(R.id.pagerWidget);

    // attach the adapter to the pager
    buildingPager.setAdapter(buildingPagerAdapter);
    // The listener is built here but attached in setBuildings. It catches user drags: when the
    // pager's current item differs from currentBuildingIndex, it adopts the new index and
    // refreshes.
    pageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int arg0) { }

      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
        if (buildingPager.getCurrentItem() != currentBuildingIndex) {
          currentBuildingIndex = buildingPager.getCurrentItem();
          refreshPager();
        }
      }

      @Override
      public void onPageSelected(int arg0) { }
    };
    leftButton = (ImageButton) buildingSelectorView.findViewById(R.id.selectorViewLeftButton);
    // The arrows clamp the index to the valid range and still call scrollToCurrentBuilding at the
    // ends, which then only refreshes the current page.
    leftButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (currentBuildingIndex - 1 >= 0) {
          currentBuildingIndex--;
        }
        scrollToCurrentBuilding();
      }
    });
    rightButton = (ImageButton) buildingSelectorView.findViewById(R.id.selectorViewRightButton);
    rightButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (currentBuildingIndex + 1 < buildings.size()) {
          currentBuildingIndex++;
        }
        scrollToCurrentBuilding();
      }
    });
    initFloorList();
    container.addView(buildingSelectorView);
  }

  /**
   * The floor list container starts at height 0, so it is hidden until an expand animation grows
   * it. Removing the divider keeps the divider term in computeFloorListHeight out of the sum.
   */
  private void initFloorList() {
    floorList = (ListView) floorListView.findViewById(R.id.floorListView);
    floorAdapter = new FloorAdapter(mStateMachine.getContext(), R.layout.vme_floor_view);
    floorList.setAdapter(floorAdapter);
    floorList.setDivider(null);
    RelativeLayout.LayoutParams floorListParams =
        new RelativeLayout.LayoutParams(MATCH_PARENT, 0);
    floorListParams.addRule(RelativeLayout.ABOVE, R.id.buildingSelectorViewContainer);
    floorListParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    floorListParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    floorListView.setLayoutParams(floorListParams);
    // Inner padding of the floor list differs by platform level: 20 px on all sides above API 23,
    // and no bottom padding below that.
    if (Build.VERSION.SDK_INT > 23) {
      floorListView.setPadding(20, 20, 20, 20);
    } else {
      floorListView.setPadding(20, 14, 20, 0);
    }
    container.addView(floorListView);
  }

  /**
   * Builds the two collapsed-state labels: a centered building icon and a text title. The icon
   * container starts GONE, and updateTitleVisibility later picks one of the two based on whether
   * the title text is empty.
   */
  private void initTitle() {
    titleView = new TextView(mStateMachine.getContext());
    iconView = new ImageView(mStateMachine.getContext());
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        categoryTagIconSize,
        categoryTagIconSize);
    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    iconView.setLayoutParams(params);
    Drawable iconDrawable = selectorView.getResources().getDrawable(R.drawable.vme_icon_building_mode_normal);
    iconView.setImageDrawable(iconDrawable);
    iconContainer = new RelativeLayout(mStateMachine.getContext());

    titleView.setAlpha(0.95f);
    titleView.setGravity(Gravity.CENTER);
    iconContainer.setAlpha(0.95f);
    iconContainer.addView(iconView);
    RelativeLayout.LayoutParams titleViewParams =
        new RelativeLayout.LayoutParams(WRAP_CONTENT, labelHeight);
    titleViewParams.setMarginEnd(margin);
    titleViewParams.setMarginStart(margin);
    titleView.setLayoutParams(titleViewParams);
    RelativeLayout.LayoutParams iconContainerParams = new RelativeLayout.LayoutParams(
        WRAP_CONTENT,
        labelHeight);
    iconContainerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    iconContainer.setLayoutParams(iconContainerParams);
    iconContainer.setVisibility(View.GONE);
    selectorView.addView(iconContainer);
    selectorView.addView(titleView);
  }

  /**
   * The vertical container holds the floor list above the building pager and is anchored to the
   * bottom. Its swipe listener has no floor, so taps on it select nothing, while horizontal swipes
   * change building.
   */
  private void initFloorContainer() {
    container =
        new ContainerLinearLayout(mStateMachine.getContext());
    container.setAlpha(0.95f);
    RelativeLayout.LayoutParams params =
        new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    container.setLayoutParams(params);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setOnTouchListener(new SwipeTouchListener(selectorView.getContext()));
    selectorView.addView(container);
    initPager();
  }

  /**
   * Checks for null because dispose sets buildings to null, and the pager adapter may still ask
   * for its count.
   */
  private int getBuildingCount()
  {
    return this.buildings != null ? this.buildings.size() : 0;
  }

  private void updateTitle() {
    String title = buildTitle();
    titleView.setText(title);
  }

  /**
   * An empty title shows the static building icon in place of text. A non-empty title shows the
   * text and hides the icon.
   */
  private void updateTitleVisibility() {
    String title = (String) titleView.getText();
    // Check if text is empty, if so update the icon to static icon, if not display the title
    if (title.isEmpty()) {
      titleView.setVisibility(View.GONE);
      iconView.setVisibility(View.VISIBLE);
      iconContainer.setVisibility(View.VISIBLE);
    } else {
      titleView.setVisibility(View.VISIBLE);
      iconView.setVisibility(View.GONE);
      iconContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Returns an empty string until both the building model and scene context are known. In GLOBAL
   * view it uses the site name, or the site id, only when the model has a site. In other views it
   * joins the building and floor names: a building named North on a floor named L2 gives "North,
   * L2".
   */
  private String buildTitle() {
    String currentName = "";
    // Allow updates when we have a scene context
    if (buildingModel != null && sceneContext != null) {
      if (viewMode == VMEViewMode.GLOBAL) {
        if (buildingModel.hasSite()) {
          if (buildingModel.name != null && !buildingModel.name.isEmpty()) {
            currentName = buildingModel.name;
          } else {
            currentName = buildingModel.id;
          }
        }
      } else {
        // This outside the GLOBAL branch assumes the scene's building and floor ids resolve in the
        // building model.
        Building2 building = buildingModel.buildings.get(sceneContext.getBuildingID());
        Floor2 floor = building.getFloor(sceneContext.getFloorID());
        if (building.name != null && !building.name.isEmpty()) {
          currentName = getBuildingName(building);
        }
        if (floor.name != null && !floor.name.isEmpty()) {
          currentName += ", " + getFloorName(floor);
        }
      }
    }
    return currentName;
  }

  /**
   * The page listener is detached during the programmatic page change so onPageScrolled does not
   * refresh a second time. refreshPager is then called directly, once.
   */
  private void scrollToCurrentBuilding() {
    buildingPager.removeOnPageChangeListener(pageChangeListener);
    buildingPager.setCurrentItem(currentBuildingIndex, true);
    buildingPager.addOnPageChangeListener(pageChangeListener);
    refreshPager();
  }

  /**
   * Rebuilds the rows for the building at currentBuildingIndex and then animates the list to its
   * new height. Only the adapter is sorted. The floors list keeps map order but is used just for
   * its size.
   */
  private void refreshFloors() {
    // Update floors list content for current building
    if (floors != null) {
      floors.clear();
      floorAdapter.clear();
      Building2 building = buildings.get(currentBuildingIndex);
      if (building != null) {
        for (Floor2 floor : building.floors.values()) {
          floorAdapter.add(floor);
          floors.add(floor);
          boolean current = floor.id.equals(sceneContext.getFloorID());
        }
      }
      // Sorts by level, descending, so the highest floor is at the top. For example, levels 0, 2,
      // 1 display as 2, 1, 0.
      floorAdapter.sort(new Comparator<Floor2>() {
        public int compare(Floor2 f1, Floor2 f2) {
          if (f1.level < f2.level) return 1;
          else if (f1.level > f2.level) return -1;
          else return 0;
        }
      });
      animateFloorListHeight(computeFloorListHeight());
    } else {
      floors = new ArrayList<Floor2>();
    }
  }

  private void toggleFloorList() {
    if (collapsed) {
      expand();
    } else {
      collapse();
    }
  }

  private void ensureCollapsed() {
    if (!collapsed) {
      collapse();
    }
  }

  /**
   * The pager first snaps back to the scene's own building. Then the height is forced to 0 so the
   * open animation grows upward from nothing, taking the 650 ms path in animateFloorListHeight.
   */
  private void expand() {
    // Update the building selector view to the current building
    restoreSelection();
    //Height 0 for displaying animation in correct sense.
    applyExpandedLayout();
    floorListView.getLayoutParams().height = 0;
    animateFloorListHeight(computeFloorListHeight());
    collapsed = false;
  }

  /**
   * When the list is open, the collapsed layout is applied at the end of the shrink animation.
   * When it is already collapsed (as on attachTo), the layout is applied at once. Either way the
   * flag becomes true right away.
   */
  private void collapse() {
    if (!collapsed) {
      animateFloorListHeight(0);
    } else {
      applyCollapsedLayout();
    }
    collapsed = true;
  }

  /**
   * The expanded selector spans the width between the left and right insets, and the container's
   * bottom padding lifts the pager above the bottom inset. The flat background color set here is
   * replaced at once by applyCornerRadii.
   */
  private void applyExpandedLayout() {
    // The whole selector takes the primary light color
    titleView.setVisibility(View.GONE);
    iconView.setVisibility(View.GONE);
    iconContainer.setVisibility(View.GONE);
    RelativeLayout.LayoutParams selectorParams = new RelativeLayout.LayoutParams(
        MATCH_PARENT,
        WRAP_CONTENT);
    selectorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    selectorParams.setMargins(leftInset, 0, rightInset, 0);
    selectorView.setPadding(0, 0, 0, 0);
    container.setPadding(0, 0, 0, bottomInset + margin);
    selectorView.setLayoutParams(selectorParams);
    floorList.setPadding(leftInset + floorListMargin, 0, rightInset + floorListMargin, 0);
    container.setVisibility(View.VISIBLE);
    selectorView.setBackgroundColor(theme.getPrimaryLightColor());
    applyCornerRadii();
  }

  /**
   * The collapsed label is a pill centered at the bottom, above bottomInset plus margin. It
   * replaces any layout params given by attachTo. Below API 24 a text title gets double side
   * padding, and from API 24 the title height is set to labelHeight.
   */
  private void applyCollapsedLayout() {
    updateTitleVisibility();
    container.setVisibility(View.GONE);
    String title = (String) titleView.getText();
    // Adjust container padding to collapsed state
    if (title.isEmpty()) {
      selectorView.setPadding(margin, 0, margin, 0);
      if (iconContainer.getLayoutParams() != null) {
        iconContainer.getLayoutParams().height = labelHeight;
      }
    } else {
      if (Build.VERSION.SDK_INT < 24) {
        selectorView.setPadding(margin * 2, 0, margin * 2, 0);
      } else {
        selectorView.setPadding(margin, 0, margin, 0);
        titleView.getLayoutParams().height = labelHeight;
      }
    }
    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
        WRAP_CONTENT,
        labelHeight);
    titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    titleParams.setMargins(leftInset, 0, rightInset, bottomInset + margin);
    selectorView.setLayoutParams(titleParams);
    applyBackground();
  }

  /**
   * The height is one row's measured height times the floor count, plus two margins and dividers,
   * minus 2 px, and capped at a third of the screen height in portrait or a fifth in landscape.
   * For example, rows of 100 px with 5 floors, margin 16 and no divider give 530. On a 1920 px
   * portrait screen the cap is 640, so 530 is used. With 8 floors the sum is 832, so the list is
   * held at 640 and scrolls.
   */
  private int computeFloorListHeight() {
    View listItem = floorAdapter.getView(0, null, floorList);
    // Compute one item view height
    listItem.measure(0, 0);
    int singleItemHeight = listItem.getMeasuredHeight();
    // Set listview height depending on total number of floors
    WindowManager wm =
        (WindowManager) selectorView.getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    int screenLimitHeight;
    if (selectorView.getContext().getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_PORTRAIT) {
      screenLimitHeight = size.y / 3;
    } else {
      screenLimitHeight = size.y / 5;
    }
    int listHeight =
        (singleItemHeight * floors.size())
            + (margin * 2)
            + (floorList.getDividerHeight() * floors.size())
            - 2;
    if (screenLimitHeight > listHeight) {
      screenLimitHeight = listHeight;
    }
    return screenLimitHeight;
  }

  /**
   * INVISIBLE keeps each arrow's space, so the page label does not shift. For example, with 3
   * buildings, index 0 shows only the right arrow and index 2 only the left. With one building,
   * both are hidden.
   */
  private void updateNavButtons() {
    // Update the visibility of the prev and next buttons according to scroll position
    int visibility = currentBuildingIndex > 0 ? View.VISIBLE : View.INVISIBLE;
    leftButton.setVisibility(visibility);
    visibility =
        currentBuildingIndex >= buildings.size() - 1 ? View.INVISIBLE : View.VISIBLE;
    rightButton.setVisibility(visibility);
  }

  /**
   * The single sync point after the index changes: it updates the page dots, rebuilds the floor
   * rows for the new building, rebuilds the pager pages and updates the arrows.
   */
  private void refreshPager() {
    pagerWidget.setSelectedPage(currentBuildingIndex, buildings.size());
    refreshFloors();
    buildingPagerAdapter.notifyDataSetChanged();
    updateNavButtons();
  }

  /**
   * Used when the loaded collection is empty. Both the floor container and the arrows are GONE.
   */
  private void hideAll() {
    container.setVisibility(View.GONE);
    hideNavButtons();
  }

  private void hideNavButtons() {
    rightButton.setVisibility(View.GONE);
    leftButton.setVisibility(View.GONE);
  }

  /**
   * Arrow icons are tinted bitmaps drawn with the secondary text color. The pager strip uses the
   * light primary color and the floor list the main primary color, both at 95% opacity.
   */
  private void applyTheme() {
    final Context context = mStateMachine.getContext();
    selectorView.setAlpha(0.95f);
    styleTextView(titleView);
    Drawable nextButton =
          ContextCompat.getDrawable(context, R.drawable.vme_icon_next_arrow);
    Drawable previousButton =
          ContextCompat.getDrawable(context, R.drawable.vme_icon_previous_arrow);
    rightButton.setImageBitmap(resourceManager.createTintedBitmap(nextButton, theme.getTextSecondaryColor(),
        theme.getTextSecondaryColor(), theme.getTextSecondaryColor()));
    leftButton.setImageBitmap(resourceManager.createTintedBitmap(previousButton, theme.getTextSecondaryColor(),
        theme.getTextSecondaryColor(), theme.getTextSecondaryColor()));
    titleView.setTextColor(theme.getTextPrimaryColor());
    // Building pager view takes the light primary color
    buildingSelectorView.setBackgroundColor(theme.getPrimaryLightColor());
    buildingSelectorView.setAlpha(0.95f);
    floorListView.setBackgroundColor(theme.getPrimaryColor());
    floorListView.setAlpha(0.95f);
  }

  /**
   * GradientDrawable takes eight radii as x/y pairs for the top-left, top-right, bottom-right and
   * bottom-left corners. Here the two top corners get cornerRadius and the bottom ones stay nearly
   * square at 0.1, so the expanded panel rounds only at the top.
   */
  private void applyCornerRadii() {
    GradientDrawable floorListViewBg = new GradientDrawable();
    GradientDrawable buildingSelectorViewBg = new GradientDrawable();
    floorListViewBg.setColor(theme.getPrimaryColor());
    buildingSelectorViewBg.setColor(theme.getPrimaryLightColor());
    float rounded = 0.1f;
    float[] radiusArray =
        new float[] { cornerRadius, cornerRadius, cornerRadius, cornerRadius, rounded, rounded,
            rounded, rounded };
    buildingSelectorViewBg.setCornerRadii(radiusArray);
    floorListViewBg.setCornerRadii(radiusArray);
    selectorView.setBackground(buildingSelectorViewBg);
    floorListView.setBackground(floorListViewBg);
  }

  // ComponentView
  // ---------------------------------------------------------------------------------------------

  @Override public int getContainerViewId()
  {
    return R.id.selectorViewContainer;
  }

  /**
   * Removes only the outer selector view. Its children stay built, so a later attachTo can add it
   * again.
   */
  @Override public void detachFrom(ViewGroup containerView)
  {
    containerView.removeView(selectorView);
  }

  /**
   * Adds the selector only when it has no parent, so repeated calls do not add it twice. The
   * collapse call then replaces the given params with the collapsed-label layout.
   */
  @Override public void attachTo(ViewGroup decorView, RelativeLayout.LayoutParams params)
  {
    if (selectorView.getParent() == null)
    {
      selectorView.setLayoutParams(params);
      decorView.addView(selectorView);
      collapse();
    }
  }

  /**
   * Location tracking is switched off, which also collapses the list, before the camera update is
   * broadcast.
   */
  void sendCameraUpdate(VMECameraUpdate update) {
    disableLocationTracking();
    CameraUpdateSignal signal = new CameraUpdateSignal(update, true);
    mStateMachine.sendBroadcast(signal);
  }

  /**
   * The scene update is carried in the same CameraUpdateSignal type as camera updates, after
   * location tracking is switched off.
   */
  void sendSceneUpdate(VMESceneUpdate update) {
    disableLocationTracking();
    CameraUpdateSignal signal = new CameraUpdateSignal(update, true);
    mStateMachine.sendBroadcast(signal);
  }

  /**
   * Consumes only the first, non-repeated back press and only while the list is open. Otherwise it
   * returns false so other handlers can take the key.
   */
  @Override public boolean handleBackKey(View view, int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && !collapsed) {
      collapse();
      return true;
    }
    return false;
  }

  /**
   * Points the pager back at the building in the current scene context and refreshes the dots,
   * floors and arrows to match.
   */
  void restoreSelection() {
    currentBuildingIndex = findCurrentBuildingIndex();
    scrollToCurrentBuilding();
  }

  /**
   * Clears the lists and views and sets them to null, and also calls dispose on the theme and icon
   * renderer components that were fetched from the state machine.
   */
  @Override
  public void dispose() {
    super.dispose();
    if (floors != null) {
      floors.clear();
      floors = null;
    }
    if (buildings != null) {
      buildings.clear();
      buildings = null;
    }
    if (buildingSelectorView != null) {
      buildingSelectorView.removeAllViews();
      buildingSelectorView = null;
    }
    sceneContext = null;
    viewMode = null;
    if (floorAdapter != null) {
      floorAdapter.clear();
      floorAdapter = null;
    }
    if (floorList != null) {
      floorList.clearAnimation();
      floorList = null;
    }
    floorListView = null;
    pageChangeListener = null;
    container = null;
    if (pagerWidget != null) {
      pagerWidget.removeAllViews();
      pagerWidget = null;
    }
    if (resourceManager != null) {
      resourceManager.dispose();
      resourceManager = null;
    }
    if (theme != null) {
      theme.dispose();
      theme = null;
    }
    if (iconContainer != null) {
      iconContainer.removeAllViews();
      iconContainer = null;
    }
    if (selectorView != null) {
      selectorView.removeAllViews();
      selectorView = null;
    }
    if (buildingPager != null) {
      buildingPager.removeAllViews();
      buildingPager.removeAllViewsInLayout();
      buildingPager = null;
    }
    buildingPagerAdapter = null;
    buildingCollection = null;
    buildingModel = null;
  }

  // Signal handlers
  // ---------------------------------------------------------------------------------------------

  @SignalHandler(signal = InsetsChangedSignal.class)
  public class InsetsSignalHandler extends VgAfSignalHandler
  {
    /**
     * Stores the new insets, marks the layout as ready and applies the layout for the current
     * state. When expanded, the list height is recomputed, since the available screen area may
     * have changed.
     */
    public void handleInsets(InsetsChangedSignal signal)
    {
      bottomInset = signal.getBottomInset();
      leftInset = signal.getLeftInset();
      rightInset = signal.getRightInset();
      layoutReady = true;
      if (collapsed) {
        applyCollapsedLayout();
      }
      else {
        applyExpandedLayout();
        animateFloorListHeight(computeFloorListHeight());
      }
      if (canDisplay()) {
        showWithTransition();
      }
    }

    @Override
    public void handleSignal(Object signal) {
      handleInsets((InsetsChangedSignal) signal);
    }
  }

  @SignalHandler(signal = VgAfStateSignal.class)
  public class StateSignalHandler extends VgAfSignalHandler
  {
    /**
     * Any state-machine state change closes an open floor list.
     */
    public void onStateChanged(VgAfStateSignal signal)
    {
      ensureCollapsed();
    }

    @Override
    public void handleSignal(Object signal) {
      onStateChanged((VgAfStateSignal) signal);
    }
  }

  @SignalHandler(signal = HideSignal.class)
  public class HideSignalHandler extends VgAfSignalHandler
  {
    /**
     * A hide request closes an open floor list as well.
     */
    public void onHide(HideSignal signal)
    {
      ensureCollapsed();
    }

    @Override
    public void handleSignal(Object signal) {
      onHide((HideSignal) signal);
    }
  }

  @SignalHandler(signal = ExploreSignal.class)
  public class SceneContextHandler extends VgAfSignalHandler {

    /**
     * viewMode and sceneContext must be set before updateTitle, because buildTitle reads both. The
     * pager pages are then rebuilt so the bold label follows the new building.
     */
    public void onSceneChanged(ExploreSignal signal) {

      viewMode = signal.viewMode;
      sceneContext = signal.sceneContext;

      updateTitle();

      // update layout
      buildingPagerAdapter.notifyDataSetChanged();

      // Only the collapsed layout shows the title or icon. The expanded layout hides both.
      if (collapsed) {
        updateTitleVisibility();
      }
      if (canDisplay()) {
        showWithTransition();
      }
    }

    @Override
    public void handleSignal(Object signal) {
      onSceneChanged((ExploreSignal) signal);
    }
  }

  @SignalHandler(signal = ResourcesLoadedSignal.class)
  public class ThemeHandler extends VgAfSignalHandler {

    /**
     * The theme and icon renderer are looked up by component name only when this signal arrives,
     * then the colors and tinted arrows are applied and the page dots get the theme.
     */
    public void onThemeLoaded(ResourcesLoadedSignal signal) {

      theme = (ThemeComponent) mStateMachine.getComponent("themeLoader");
      resourceManager = (IconRenderer) mStateMachine.getComponent("resourceManager");
      // Apply theme elements
      applyTheme();
      pagerWidget.setTheme(theme);
    }

    @Override
    public void handleSignal(Object signal) {
      onThemeLoaded((ResourcesLoadedSignal) signal);
    }
  }

  @SignalHandler(signal = BuildingsLoadedSignal.class)
  public class BuildingsHandler extends VgAfSignalHandler {

    /**
     * Stores the model and wraps it in a collection. A non-empty collection fills the pager and
     * syncs the index, arrows and dots. An empty one hides the container and arrows.
     */
    public void onBuildingsLoaded(BuildingsLoadedSignal signal) {

      buildingModel = signal.buildingModel;
      buildingCollection = new BuildingCollection2(buildingModel);
      if (buildingCollection.buildings != null && buildingCollection.buildings.size() > 0) {
        // With one building, the arrows are set GONE here. The updateNavButtons call below then
        // sets them INVISIBLE, since index 0 is both the first and the last page.
        if (buildingCollection.buildings.size() == 1) {
          hideNavButtons();
        }
        setBuildings(buildingCollection.buildings);
        // The index is read back from the pager after the rebuild, so it matches whatever page the
        // pager is showing.
        currentBuildingIndex = buildingPager.getCurrentItem();
        updateNavButtons();
        pagerWidget.setPages(buildingCollection.buildings.size(), currentBuildingIndex);
      } else {
        hideAll();
      }
      if (canDisplay()) {
        showWithTransition();
      }
    }

    @Override
    public void handleSignal(Object signal) {
      onBuildingsLoaded((BuildingsLoadedSignal) signal);
    }
  }

  /**
   * Lets ObjectAnimator drive a view's height. The getter returns the laid-out height, and the
   * setter writes the layout params height and assigns the params back so the view is laid out
   * again at each frame.
   */
  private class HeightProperty extends Property<View, Integer> {
    public HeightProperty() {
      super(Integer.class, "height");
    }

    public Integer getViewHeight(View view) {
      return view.getHeight();
    }

    public void setViewHeight(View view, Integer integer) {
      // Update the LayoutParams to update to the new height.
      view.getLayoutParams().height = integer;
      view.setLayoutParams(view.getLayoutParams());
    }

    public Integer get(View object) {
      return getViewHeight(object);
    }

    public void set(View object, Integer value) {
      setViewHeight(object, value);
    }
  }

  // Private classes
  // ---------------------------------------------------------------------------------------------

  private class FloorAdapter extends ArrayAdapter<Floor2> {

    /**
     * Layout used for every row, kept so getView can inflate new rows itself.
     */
    private int layoutResourceId = 0;

    /*
     * Constructor
     */
    public FloorAdapter(Context context, int resource) {
      super(context, resource);
      this.layoutResourceId = resource;
    }

    /**
     * Gives the selected floor row a rounded light-primary background.
     */
    private void applySelectedBackground(View view) {
      GradientDrawable shape = new GradientDrawable();
      shape.setColor(theme.getPrimaryLightColor());
      shape.setCornerRadius(cornerRadius);
      view.setBackground(shape);
    }

    /*
     * View building
     */
    public View getView(int position, View convertView, ViewGroup parent) {

      // The item to display
      final Floor2 item = getItem(position);

      // Build the view
      View row = convertView;
      // A recycled row is reused unless the new floor has a description and the old row had its
      // description hidden. Hiding it also changed the name's height and gravity, and nothing here
      // restores them, so a fresh row is inflated in that case.
      if (row == null || (!item.description.isEmpty()
          && row.findViewById(R.id.floorDescription).getVisibility() == View.GONE)) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        row = inflater.inflate(layoutResourceId, parent, false);
      }

      TextView floorName = (TextView) row.findViewById(R.id.floorName);
      TextView description = (TextView) row.findViewById(R.id.floorDescription);
      ImageView imageView = (ImageView) row.findViewById(R.id.floorItemImageView);

      // Display the item's data
      floorName.setText(getFloorName(item));
      floorName.setTextColor(theme.getTextPrimaryColor());
      // A floor with no description shows its name centered across the row at iconSize height.
      if (item.description.isEmpty()) {
        description.setVisibility(View.GONE);
        // Overwrite the layout height
        floorName.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        floorName.setHeight(iconSize);
        floorName.setGravity(Gravity.CENTER);
      } else {
        description.setText(item.description);
        description.setTextColor(theme.getTextSecondaryColor());
      }
      // The scene's current floor is shown bold, with a tinted checkmark and a rounded light
      // background. The plain color set first is replaced by applySelectedBackground.
      if (item.id.equals(sceneContext.getFloorID())) {
        floorName.setTypeface(null, Typeface.BOLD);
        Drawable checkmarkDrawable = ContextCompat.getDrawable(mStateMachine.getContext(),
            R.drawable.vme_icon_checkmark);
        imageView.setImageBitmap(resourceManager.createTintedBitmap(checkmarkDrawable, theme
            .getTextSecondaryColor(), theme.getTextSecondaryColor(), theme.getTextSecondaryColor()));
        row.setBackgroundColor(theme.getPrimaryLightColor());
        applySelectedBackground(row);
      } else {
        floorName.setTypeface(null, Typeface.NORMAL);
        imageView.setImageDrawable(null);
        row.setBackgroundColor(theme.getPrimaryColor());
      }
      // Each row gets its own listener bound to its floor, so a tap selects that floor and a
      // horizontal swipe on the row changes building.
      row.setOnTouchListener(new SwipeTouchListener(getContext(), item));
      return row;
    }
  }

  /**
   * Pages are built from the buildings list through bindBuildingView.
   */
  private class BuildingPagerAdapter extends PagerAdapter {

    private Context context = null;

    public BuildingPagerAdapter(Context context)
    {
      this.context = context;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object)
    {
      container.removeView((View) object);
    }

    @Override public int getCount()
    {
      return getBuildingCount();
    }

    @Override public int getItemPosition(Object object)
    {
      // Returning POSITION_NONE makes the pager destroy and recreate every page on
      // notifyDataSetChanged, which is how names and bold state are refreshed.
      return POSITION_NONE;
    }

    @Override public Object instantiateItem(ViewGroup container, int position)
    {
      LayoutInflater inflater = LayoutInflater.from(context);
      View v = inflater.inflate(R.layout.vme_building_text_view, container, false);
      View result = FloorSelectorView.this.bindBuildingView(position, v);
      container.addView(result);
      if (RtlHelper.isRtl())
      {
        // Cancels the pager's right-to-left mirroring so the page text is not shown reversed.
        result.setRotationY(180);
      }
      return result;
    }

    @Override public boolean isViewFromObject(View view, Object object)
    {
      return view == object;
    }
  }

  // ---------------------------------------------------------------------------------------------

  private class SwipeTouchListener implements View.OnTouchListener {

    /**
     * Minimum margin, in pixels, by which horizontal scroll distance must exceed vertical distance
     * before a swipe counts.
     */
    private final int threshold = 40;
    private Context context = null;
    private GestureDetector gestureDetector = null;
    /**
     * Reset on each touch-down, so one gesture moves at most one building however long the finger
     * keeps moving.
     */
    private boolean swiped = false;
    private Floor2 floor;

    public SwipeTouchListener()
    {
    }

    public SwipeTouchListener(Context context)
    {
      this.context = context;
      this.gestureDetector = new GestureDetector(this.context, new SwipeGestureListener());
    }

    public SwipeTouchListener(Context context, Floor2 floor)
    {
      this.context = context;
      this.gestureDetector = new GestureDetector(this.context, new SwipeGestureListener());
      this.floor = floor;
    }

    /**
     * Steps forward with the same clamping as the right arrow, then scrolls the pager to the new
     * index.
     */
    private void nextBuilding()
    {
      if (currentBuildingIndex + 1 < buildings.size())
      {
        currentBuildingIndex++;
      }
      scrollToCurrentBuilding();
    }

    private void previousBuilding()
    {
      if (currentBuildingIndex - 1 >= 0)
      {
        currentBuildingIndex--;
      }
      scrollToCurrentBuilding();
    }

    @Override public boolean onTouch(View v, MotionEvent event)
    {
      return gestureDetector.onTouchEvent(event);
    }

    private final class SwipeGestureListener implements GestureDetector.OnGestureListener { ;

      /**
       * Returning true claims the gesture, so the detector goes on to report the scroll and tap
       * events that follow.
       */
      public boolean onDown(MotionEvent e)
      {
        swiped = false;
        return true;
      }

      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
      {
        return false;
      }

      public void onLongPress(MotionEvent e)
      {
      }

      public void onShowPress(MotionEvent e)
      {
      }

      /**
       * Only row listeners carry a floor. A tap on a row starts the list closing and then selects
       * that floor. Taps on the container do nothing here.
       */
      public boolean onSingleTapUp(MotionEvent e)
      {
        if (this.getOuter().floor != null)
        {
          animateFloorListHeight(0);
          FloorSelectorView.this.selectFloor(this.getOuter().floor.id);
        }
        return false;
      }

      /**
       * GestureDetector reports distanceX as the previous x minus the current x, so it is positive
       * when the finger moves left. For example, distanceX 60 and distanceY 10 give 50, which is
       * over the threshold. In left-to-right layouts that goes to the next building, and
       * right-to-left layouts use the mirrored direction.
       */
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
      {
        Float.toString(distanceX);
        boolean result = false;
        float distance = Math.abs(distanceX) - Math.abs(distanceY);
        if (Math.abs(distanceX) > Math.abs(distanceY) && distance > threshold) {
          if (RtlHelper.isRtl())
          {
            if (distanceX <= 0 && !swiped)
            {
              this.getOuter().nextBuilding();
              swiped = true;
            } else if (distanceX > 0 && !swiped)
            {
              this.getOuter().previousBuilding();
              swiped = true;
            }
          }
          else
          {
            if (distanceX > 0 && !swiped) {
              this.getOuter().nextBuilding();
              swiped = true;
            } else if (distanceX <= 0 && !swiped) {
              this.getOuter().previousBuilding();
              swiped = true;
            }
          }
          result = true;
        }
        return result;
      }

      private SwipeTouchListener getOuter() {
        return SwipeTouchListener.this;
      }
    }
  }
}
