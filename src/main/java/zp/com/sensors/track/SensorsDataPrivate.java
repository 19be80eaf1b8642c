/*
 * Collects automatic analytics for an Android app and passes the results to SensorsDataAPI as
 * page-view and click events. Activity lifecycle callbacks keep a count of started activities.
 * Each resumed activity that is not ignored is pushed onto a ten-slot TrackStack and sends a
 * browse event stamped with its resume time; when the count drops to zero a leave event is sent.
 * delegateViewsOnClickListener walks a view tree and replaces existing listeners with wrapper
 * types, reading private framework fields by reflection where no getter exists. The stack later
 * answers what the current and previous pages were, and the class also has helpers for device
 * info, JSON merging and JSON pretty-printing.
 */
package zp.com.sensors.track;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItemView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import zp.com.sensors.R;
import zp.com.sensors.track.entity.EventType;
import zp.com.sensors.track.entity.TrackStack;
import zp.com.sensors.track.entity.TrackStackElement;

/**
 * Holds mutable state that the lifecycle callbacks and the stack queries share: the
 * started-activity count, the last resume time, the page stack and the ignore list. None of it is
 * synchronized, and the callbacks run on the main thread.
 */
public class SensorsDataPrivate {

    /**
     * Counts activities that are started but not yet stopped. Example: A starts (1), B starts (2),
     * A stops (1), B stops (0), and that last stop sends the leave event.
     */
    private int activityCount;
    /**
     * Wall-clock millis of the most recent resume, ignored activities included. Both the browse
     * and the leave events get this value, so a leave event carries the time of the last resumed
     * activity, not the time of the first.
     */
    private long mBeginTime;

    public SensorsDataPrivate() {
        activityCount = 0;
    }

    /**
     * The constructor argument caps the stack at 10. One element is pushed for each resume of a
     * non-ignored activity.
     */
    public TrackStack trackStack = new TrackStack(10);

    /**
     * Set to 1 when one hard-coded activity resumes and to 0 when another does. Any other activity
     * leaves it unchanged. It is volatile so that readers on other threads see the latest write.
     */
    public volatile int isSelfPart = 0;

    /**
     * Holds canonical class names, not Class objects, so matching compares names.
     * onActivityResumed checks this list with a linear contains, and duplicate entries are
     * allowed.
     */
    private List<String> mIgnoredActivities = new ArrayList<>();

    /**
     * Marks an activity so that its resumes are neither pushed onto the stack nor sent as browse
     * events. It still counts toward activityCount. A null argument is a no-op.
     */
    public void ignoreAutoTrackActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        mIgnoredActivities.add(activity.getCanonicalName());
    }

    /**
     * List.remove(Object) drops only the first matching entry, so a name added twice stays ignored
     * after one removal.
     */
    public void removeIgnoredActivity(Class<?> activity) {
        if (activity == null) {
            return;
        }
        if (mIgnoredActivities.contains(activity.getCanonicalName())) {
            mIgnoredActivities.remove(activity.getCanonicalName());
        }
    }

    /**
     * Copies every key of source into dest, overwriting keys dest already has. Date values become
     * text in the yyyy-MM-dd HH:mm:ss.SSS pattern; every other value is copied as is.
     */
    public void mergeJSONObject(final JSONObject source, JSONObject dest) throws JSONException {
        Iterator<String> superPropertiesIterator = source.keys();
        while (superPropertiesIterator.hasNext()) {
            String key = superPropertiesIterator.next();
            Object value = source.get(key);
            if (value instanceof Date) {
                // SimpleDateFormat keeps internal state while it formats, so the shared instance
                // is locked for each call.
                synchronized (mDateFormat) {
                    dest.put(key, mDateFormat.format((Date) value));
                }
            } else {
                dest.put(key, value);
            }
        }
    }

    /**
     * Reads the framework ActionBar first and looks at the AppCompat support bar only when the
     * framework bar is null. A framework bar with an empty title therefore returns null without
     * checking the support bar. Exceptions are printed and give null.
     */
    private String getToolbarTitle(Activity activity) {
        try {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                if (!TextUtils.isEmpty(actionBar.getTitle())) {
                    return actionBar.getTitle().toString();
                }
            } else {
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    androidx.appcompat.app.ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
                    if (supportActionBar != null) {
                        if (!TextUtils.isEmpty(supportActionBar.getTitle())) {
                            return supportActionBar.getTitle().toString();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Picks a title in priority order. First comes a TextView with id tv_toolbar_title in the
     * layout, returned at once. Otherwise it takes the activity title, overrides it with a
     * non-empty action bar title, and falls back to the simple class name when the result is still
     * empty. Null activity gives null.
     */
    public String getActivityTitle(Activity activity) {
        if (activity == null) {
            return null;
        }
        String activityTitle = null;
        try {
            View view = activity.findViewById(R.id.tv_toolbar_title);
            // The instanceof test also rejects null. A toolbar title view that is not a TextView
            // falls through to the other sources.
            if (view != null && view instanceof TextView) {
                activityTitle = ((TextView) view).getText().toString();
                // Matches on the activity's toString text and prefixes a fixed label to the title
                // only for activities whose text contains that name.
                if (activity.toString().contains("ConversationActivity")) {
                    activityTitle = "单聊 " + activityTitle;
                }

                LogUtils.e("registerActivityLifecycleCallbacks", "title#toolbar = " + activityTitle);
                return activityTitle;
            }

            // An exception here or further on skips the remaining fallbacks and returns whatever
            // value activityTitle already holds, which can be null.
            activityTitle = activity.getTitle().toString();
            // getActionBar was added in API 11 (HONEYCOMB), so older devices keep the plain
            // activity title.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                String toolbarTitle = getToolbarTitle(activity);
                if (!TextUtils.isEmpty(toolbarTitle)) {
                    LogUtils.e("registerActivityLifecycleCallbacks", "title#1 = " + toolbarTitle);
                    activityTitle = toolbarTitle;
                }
            }

            if (TextUtils.isEmpty(activityTitle)) {
                activityTitle = activity.getClass().getSimpleName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activityTitle;
    }

    /**
     * Sends TYPE_BROWSER with the page-specific properties from activityExtras and the current
     * mBeginTime. For that reason onActivityResumed sets mBeginTime before it calls this method.
     * Failures are printed and never reach the lifecycle callback.
     */
    private void trackAppViewScreen(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            final JSONObject properties =  activityExtras(activity);
            SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER, properties, mBeginTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does a depth-first walk that appends the text of visible leaf views into the shared builder
     * and returns the builder's whole content. Hidden or gone children are skipped together with
     * their subtrees. Example: a row holding TextViews "Brake" and "12" gives "Brake12", with no
     * separator.
     */
    private String traverseViewContent(StringBuilder elementContent, View view) {
        try {
            if (view == null) return elementContent.toString();
            if (view instanceof ViewGroup) {
                int childCount = ((ViewGroup) view).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = ((ViewGroup) view).getChildAt(i);
                    // Skips a non-visible child before looking at its type, so a hidden
                    // ViewGroup's subtree is never walked.
                    if (childAt.getVisibility() != View.VISIBLE) continue;
                    if (childAt instanceof ViewGroup) {
                        // The recursive call appends to the same builder, which is why its return
                        // value can be ignored.
                        traverseViewContent(elementContent, childAt);
                    } else {
                        final String childViewContent = getElementContent(childAt);
                        if (!TextUtils.isEmpty(childViewContent))
                            elementContent.append(childViewContent);
                    }
                }
            } else {
                // A view passed in that is not a ViewGroup contributes its own content directly.
                elementContent.append(getElementContent(view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elementContent.toString();
    }

    /**
     * Click variant for expandable lists. The position is formatted as "group:child" when
     * positionChild is above -1 and as "group" otherwise. Example: group 2, child 5 gives "2:5";
     * group 2, child -1 gives "2". The event is always named $AppClick.
     */
    public void trackAdapterView(AdapterView<?> adapterView, View view, int positionGroup, int positionChild) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", adapterView.getClass().getCanonicalName());
            // JSONObject.put with a null value stores no key, so an adapter view without a
            // resource id sends no element_id.
            properties.put("element_id", getViewId(adapterView));
            if (positionChild > -1) {
                // The fixed locale keeps the digits ASCII whatever the device locale is.
                properties.put("element_position", String.format(Locale.CHINA, "%d:%d", positionGroup, positionChild));
            } else {
                properties.put("element_position", String.format(Locale.CHINA, "%d", positionGroup));
            }

            StringBuilder stringBuilder = new StringBuilder();
            // Collects text from the whole clicked row, not just one label, and stores it under
            // element_element. trackViewOnClick uses element_content instead.
            String elementContent = traverseViewContent(stringBuilder, view);
            if (!TextUtils.isEmpty(elementContent))
                properties.put("element_element", elementContent);

            // Resolves the hosting activity by unwrapping the view's context. The activity key is
            // left out when no Activity is found.
            final Activity activity = getActivityFromView(adapterView);
            if (activity != null) {
                properties.put("activity", activity.getClass().getCanonicalName());
            }

            SensorsDataAPI.getInstance().trackClick("$AppClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant for plain item clicks. The position is sent as its decimal string, for example 7
     * gives "7". The other properties match the four-argument form.
     */
    public void trackAdapterView(AdapterView<?> adapterView, View view, int position) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", adapterView.getClass().getCanonicalName());
            properties.put("element_id", getViewId(adapterView));
            properties.put("element_position", String.valueOf(position));

            StringBuilder stringBuilder = new StringBuilder();
            String elementContent = traverseViewContent(stringBuilder, view);
            if (!TextUtils.isEmpty(elementContent))
                properties.put("element_element", elementContent);

            final Activity activity = getActivityFromView(adapterView);
            if (activity != null) {
                properties.put("activity", activity.getClass().getCanonicalName());
            }

            SensorsDataAPI.getInstance().trackClick("$AppClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click event for a single view. element_content comes from getElementContent, and a null
     * content leaves the key out of the JSON. Any exception is printed and the event is dropped.
     */
    public void trackViewOnClick(View view) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", view.getClass().getCanonicalName());
            properties.put("element_id", getViewId(view));
            String elementContent = getElementContent(view);
            properties.put("element_content", elementContent);
            Activity activity = getActivityFromView(view);
            if (activity != null) {
                properties.put("activity", activity.getClass().getCanonicalName());
            }
            SensorsDataAPI.getInstance().trackClick("$AppClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visits rootView and every descendant and wraps at most one kind of listener on each view.
     * Views without a listener stay untouched. A listener that is already a wrapper is left as is,
     * so running the walk again over the same tree does not wrap twice. The context is only
     * null-checked and passed on.
     */
    protected void delegateViewsOnClickListener(Context activity, View rootView) {
        if (activity == null || rootView == null) return;
        Log.e("SensorsDataPrivate", "delegateViewsOnClickListener");
        // Only Spinner, ExpandableListView, ListView and GridView are handled among adapter views.
        // Other AdapterView subclasses are skipped, though their children are still visited below.
        if (rootView instanceof AdapterView) {
            if (rootView instanceof Spinner) {
                Spinner adapterView = (Spinner) rootView;
                final AdapterView.OnItemSelectedListener onItemSelectedListener = adapterView.getOnItemSelectedListener();
                if (onItemSelectedListener != null && !(onItemSelectedListener instanceof WrapperAdapterViewOnItemSelectedListener)) {
                    adapterView.setOnItemSelectedListener(new WrapperAdapterViewOnItemSelectedListener(onItemSelectedListener));
                }
            } else if (rootView instanceof ExpandableListView) {
                try {
                    // getDeclaredField does not search superclasses, so the lookup has to start
                    // from the class that declares the private field.
                    final Class<?> viewClass = Class.forName("android.widget.ExpandableListView");
                    final ExpandableListView adapterView = (ExpandableListView) rootView;

                    // ExpandableListView has no public getter for its child and group click
                    // listeners, so the private fields are read by reflection. A lookup failure
                    // aborts both wraps for this view.
                    Field field = viewClass.getDeclaredField("mOnChildClickListener");
                    if (!field.isAccessible()) field.setAccessible(true);
                    ExpandableListView.OnChildClickListener onChildClickListener = (ExpandableListView.OnChildClickListener) field.get(rootView);
                    if (onChildClickListener != null && !(onChildClickListener instanceof WrapperOnChildClickListener)) {
                        adapterView.setOnChildClickListener(new WrapperOnChildClickListener(onChildClickListener));
                    }

                    field = viewClass.getDeclaredField("mOnGroupClickListener");
                    if (!field.isAccessible()) field.setAccessible(true);
                    ExpandableListView.OnGroupClickListener onGroupClickListener = (ExpandableListView.OnGroupClickListener) field.get(rootView);
                    if (onGroupClickListener != null && !(onGroupClickListener instanceof WrapperOnGroupClickListener)) {
                        adapterView.setOnGroupClickListener(new WrapperOnGroupClickListener(onGroupClickListener));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (rootView instanceof ListView || rootView instanceof GridView) {
                final AdapterView adapterView = (AdapterView) rootView;
                final AdapterView.OnItemClickListener onItemClickListener = adapterView.getOnItemClickListener();
                if (onItemClickListener != null && !(onItemClickListener instanceof WrapperAdapterViewOnItemClick)) {
                    adapterView.setOnItemClickListener(new WrapperAdapterViewOnItemClick(onItemClickListener));
                }
            }
        } else {
            // A view that has an OnClickListener gets only the click wrapper. The checked-change,
            // rating and seek listeners are looked at only when there is no click listener or it
            // is already wrapped.
            final View.OnClickListener onClickListener = getOnClickListener(rootView);
            if (onClickListener != null && !(onClickListener instanceof WrapperOnClickListener)) {
                rootView.setOnClickListener(new WrapperOnClickListener(onClickListener));
            } else {
                // RadioButton and CheckBox are CompoundButtons, so they take this branch.
                if (rootView instanceof CompoundButton) {
                    final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = getOnCheckedChangeListener(rootView);
                    if (onCheckedChangeListener != null && !(onCheckedChangeListener instanceof WrapperOnCheckedChangeListener)) {
                        ((CompoundButton) rootView).setOnCheckedChangeListener(new WrapperOnCheckedChangeListener(onCheckedChangeListener));
                    }
                } else if (rootView instanceof RadioGroup) {
                    final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = getRadioGroupOnCheckedChangeListener(rootView);
                    if (onCheckedChangeListener != null && !(onCheckedChangeListener instanceof WrapperRadioGroupOnCheckedChangeListener)) {
                        ((RadioGroup) rootView).setOnCheckedChangeListener(new WrapperRadioGroupOnCheckedChangeListener(onCheckedChangeListener));
                    }
                } else if (rootView instanceof RatingBar) {
                    // RatingBar has a public getter, so no reflection is needed here, unlike
                    // SeekBar, RadioGroup and CompoundButton.
                    RatingBar ratingBar = (RatingBar) rootView;
                    RatingBar.OnRatingBarChangeListener onRatingBarChangeListener = ratingBar.getOnRatingBarChangeListener();
                    if (onRatingBarChangeListener != null && !(onRatingBarChangeListener instanceof WrapperOnRatingBarChangeListener)) {
                        ratingBar.setOnRatingBarChangeListener(new WrapperOnRatingBarChangeListener(onRatingBarChangeListener));
                    }
                } else if (rootView instanceof SeekBar) {
                    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = getOnSeekBarChangeListener(rootView);
                    if (onSeekBarChangeListener != null && !(onSeekBarChangeListener instanceof WrapperOnSeekBarChangeListener)) {
                        ((SeekBar) rootView).setOnSeekBarChangeListener(new WrapperOnSeekBarChangeListener(onSeekBarChangeListener));
                    }
                }
            }
        }
        // Recursion runs after the view's own listener is handled, so a parent is wrapped before
        // its children. Children of adapter views are visited too.
        if (rootView instanceof ViewGroup) {
            ViewGroup viewGroup = ((ViewGroup) rootView);
            final int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    final View childView = viewGroup.getChildAt(i);
                    delegateViewsOnClickListener(activity, childView);
                }
            }
        }
    }

    /**
     * Reads TabLayout's private currentVpSelectedListener. Only the three checked lookup errors
     * are caught and turned into null.
     */
    private TabLayout.OnTabSelectedListener getOnTabSelectedListener(View rootView) {
        try {
            final Class<?> viewClass = Class.forName("com.google.android.material.tabs.TabLayout");
            Field field = viewClass.getDeclaredField("currentVpSelectedListener");
            if (!field.isAccessible()) field.setAccessible(true);
            return (TabLayout.OnTabSelectedListener) field.get(rootView);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SeekBar has no public getter for its change listener, so the private field is read. Any
     * lookup failure returns null, which the caller treats as no listener, and the view stays
     * unwrapped.
     */
    private SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener(View view) {
        try {
            final Class<?> viewClass = Class.forName("android.widget.SeekBar");
            Field field = viewClass.getDeclaredField("mOnSeekBarChangeListener");
            if (!field.isAccessible()) field.setAccessible(true);
            return (SeekBar.OnSeekBarChangeListener) field.get(view);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same reflective read for RadioGroup's private checked-change listener. A failure gives null
     * and leaves the group unwrapped.
     */
    private RadioGroup.OnCheckedChangeListener getRadioGroupOnCheckedChangeListener(View view) {
        try {
            final Class<?> viewClass = Class.forName("android.widget.RadioGroup");
            Field field = viewClass.getDeclaredField("mOnCheckedChangeListener");
            if (!field.isAccessible()) field.setAccessible(true);
            return (RadioGroup.OnCheckedChangeListener) field.get(view);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same reflective read for CompoundButton's private checked-change listener. The field lives
     * on CompoundButton itself, so this works for any subclass passed in.
     */
    private CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(View view) {
        try {
            final Class<?> viewClass = Class.forName("android.widget.CompoundButton");
            Field field = viewClass.getDeclaredField("mOnCheckedChangeListener");
            if (!field.isAccessible()) field.setAccessible(true);
            return (CompoundButton.OnCheckedChangeListener) field.get(view);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The public hasOnClickListeners check avoids reflection for views with no listener. When it
     * passes, the code calls View's hidden getListenerInfo and reads mOnClickListener from the
     * nested ListenerInfo class. Any reflection failure returns null.
     */
    private View.OnClickListener getOnClickListener(View v) {
        if (v.hasOnClickListeners()) {
            try {
                Class<?> viewClass = Class.forName("android.view.View");
                Method m = viewClass.getDeclaredMethod("getListenerInfo");
                if (!m.isAccessible()) m.setAccessible(true);
                Object listenerInfo = m.invoke(v);
                Class<?> listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
                Field field = listenerInfoClass.getDeclaredField("mOnClickListener");
                if (!field.isAccessible()) field.setAccessible(true);
                return (View.OnClickListener) field.get(listenerInfo);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the resource entry name of the view id, for example R.id.btn_submit gives
     * "btn_submit". It returns null for NO_ID and, through the silent catch, for ids with no
     * resource entry such as generated ones.
     */
    private String getViewId(View view) {
        String idString = null;
        try {
            if (view.getId() != View.NO_ID) {
                idString = view.getContext().getResources().getResourceEntryName(view.getId());
            }
        } catch (Exception e) {
        }
        return idString;
    }

    /**
     * Maps a view to display text by type, testing the most specific types first.
     * ActionMenuItemView and Button both extend TextView and are checked before it. ImageView
     * gives its content description or "". RatingBar and SeekBar give their value, for example 3.5
     * or 40. Other ViewGroups give their collected child text. Anything else, or null, gives null.
     */
    private String getElementContent(View view) {
        String text = null;
        if (view == null) return null;

        if (view instanceof Button) {
            text = ((Button) view).getText().toString();
        } else if (view instanceof ActionMenuItemView) {
            final ActionMenuItemView actionMenuItemView = (ActionMenuItemView) view;
            text = actionMenuItemView.getText().toString();
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            text = imageView.getContentDescription() == null ? "" : imageView.getContentDescription().toString();
        } else if (view instanceof RadioGroup) {
            try {
                final RadioGroup viewGroup = (RadioGroup) view;
                final Activity activity = getActivityFromView(view);
                if (activity != null) {
                    // getCheckedRadioButtonId is -1 when nothing is checked. findViewById then
                    // finds no view, and the text stays null.
                    final RadioButton radioButton = activity.findViewById(viewGroup.getCheckedRadioButtonId());
                    if (radioButton != null) {
                        text = radioButton.getText().toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view instanceof RatingBar) {
            text = String.valueOf(((RatingBar) view).getRating());
        } else if (view instanceof SeekBar) {
            text = String.valueOf(((SeekBar) view).getProgress());
        } else if (view instanceof ViewGroup) {
            StringBuilder stringBuilder = new StringBuilder();
            text = traverseViewContent(stringBuilder, view);
        }
        return text;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an Activity. Example:
     * a view inflated with a ContextThemeWrapper around an activity resolves to that activity
     * after one step. An application context, or a chain that ends without an Activity, gives
     * null.
     */
    private Activity getActivityFromView(View view) {
        if (view == null) return null;
        Activity mActivity = null;
        try {
            Context context = view.getContext();
            if (context != null) {
                if (context instanceof Activity) {
                    mActivity = (Activity) context;

                } else if (context instanceof ContextWrapper) {
                    // The loop stops when the base context is null or no longer a wrapper, because
                    // both instanceof tests then fail.
                    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context instanceof Activity) {
                        mActivity = ((Activity) context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mActivity;
    }

    /**
     * 获取Activity的根View
     */
    private ViewGroup getRootViewFromActivity(Activity activity, boolean isContentView) {
        // true returns the window's decor view and false returns the android.R.id.content frame.
        // Both are cast to ViewGroup.
        if (isContentView) {
            return (ViewGroup) activity.getWindow().getDecorView();
        } else {
            return (ViewGroup) activity.findViewById(android.R.id.content);
        }
    }

    /**
     * Hooks lifecycle events for every activity of the application. Calling this twice registers
     * two callback sets, which doubles the count changes and the events sent.
     */
    public void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only logs the class name and the title resolved at creation time. The root view
                // lookup after it does not keep its result.
                Log.e("registerActivityLifecycleCallbacks", "Activity name = " + activity.getClass().getName() +
                        " title = " + getActivityTitle(activity));
                getRootViewFromActivity(activity, true);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Compares exact canonical names, so subclasses of these two activities do not
                // change isSelfPart.
                if (activity.getClass().getCanonicalName().equals("com.obladex.home.ui.self.SelfActivity")) {
                    isSelfPart = 1;
                }
                if (activity.getClass().getCanonicalName().equals("com.obladex.main.ui.main.MainActivity")) {
                    isSelfPart = 0;
                }
                // Set for every resume, ignored activities included, before the ignore check. The
                // leave event can therefore carry an ignored activity's resume time.
                mBeginTime = System.currentTimeMillis();
                if (!mIgnoredActivities.contains(activity.getClass().getCanonicalName())) {
                    // The stack gets an element for each resume, so coming back to an activity
                    // adds another element for it.
                    trackStack.push(new TrackStackElement(activity));
                    trackAppViewScreen(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // A count of zero or less sends the leave event. It uses the extras of the
                // activity being stopped and the last resume time, then clears one key in a named
                // preferences file. Only JSONException is caught here.
                activityCount--;
                if (activityCount <= 0) {
                    try {
                        final JSONObject properties = activityExtras(activity);
                        SensorsDataAPI.getInstance().track(EventType.TYPE_BROWSER_OUT, properties, mBeginTime);
                        SPUtils.getInstance("obladex_buyer").remove("mf_join_img");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

        });
    }

    /**
     * Builds a read-only snapshot of OS, device, app, screen and network values. Missing OS
     * version or manufacturer becomes "UNKNOWN", and os_name holds Build.BRAND. The caller cannot
     * modify the returned map.
     */
    public Map<String, Object> getDeviceInfo(Context context) {
        final Map<String, Object> deviceInfo = new HashMap<>();
        {
            deviceInfo.put("os_version", Build.VERSION.RELEASE == null ? "UNKNOWN" : Build.VERSION.RELEASE);
            deviceInfo.put("os_name", Build.BRAND);
            deviceInfo.put("device_manufacture", Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER);
            deviceInfo.put("device_id", getAndroidID(context));

            // A blank or null model becomes "UNKNOWN". Otherwise surrounding whitespace is
            // trimmed.
            if (TextUtils.isEmpty(Build.MODEL)) {
                deviceInfo.put("device_model", "UNKNOWN");
            } else {
                deviceInfo.put("device_model", Build.MODEL.trim());
            }

            try {
                final PackageManager manager = context.getPackageManager();
                // app_version is stored before the label lookup. If getString fails, for example
                // when labelRes is 0, only app_name is missing.
                final PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
                deviceInfo.put("app_version", packageInfo.versionName);
                int labelRes = packageInfo.applicationInfo.labelRes;
                deviceInfo.put("app_name", context.getResources().getString(labelRes));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            deviceInfo.put("screen_height", displayMetrics.heightPixels);
            deviceInfo.put("screen_width", displayMetrics.widthPixels);
            deviceInfo.put("platform_type", "android");

            // Holds a type name such as "WIFI" or "MOBILE", or the string "NULL" when no network
            // is available.
            deviceInfo.put("network_type", getConnectedType(context));
        }
        return Collections.unmodifiableMap(deviceInfo);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID and logs it. "" is returned only when the lookup throws.
     */
    public String getAndroidID(Context context) {
        String id = "";
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.e("INIT","Get Android ID = " + id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Pattern with milliseconds and a fixed locale. mergeJSONObject locks on this instance around
     * each format call.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);

    /**
     * Appends one tab per indent level, so indent 0 appends nothing.
     */
    private void addIndentBlank(StringBuilder stringBuilder, int indent) {
        try {
            for (int i = 0; i < indent; i++) {
                stringBuilder.append('\t');
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-indents JSON by scanning characters, not by parsing. A flag tracks whether the scan is
     * inside a string, so brackets and commas in string values are left alone. Example:
     * {"a":1,"b":[2]} becomes the lines {, \t"a":1, \t"b":[, \t\t2, \t], }. Null, empty or failing
     * input returns "".
     */
    public String formatJson(String jsonStr) {
        try {
            if (null == jsonStr || "".equals(jsonStr)) return "";
            final StringBuilder stringBuilder = new StringBuilder();
            char last = '\0';
            char current = '\0';
            int indent = 0;
            boolean isInQuotationMarks = false;
            for (int i = 0; i < jsonStr.length(); i++) {
                last = current;
                current = jsonStr.charAt(i);
                switch (current) {
                    case '"':
                        // A quote preceded by a backslash is escaped and does not end the string.
                        if (last != '\\') {
                            isInQuotationMarks = !isInQuotationMarks;
                        }
                        stringBuilder.append(current);
                        break;
                    case '{':
                    case '[':
                        stringBuilder.append(current);
                        if (!isInQuotationMarks) {
                            indent++;
                            stringBuilder.append('\n');
                            addIndentBlank(stringBuilder, indent);
                        }
                        break;
                    case '}':
                    case ']':
                        if (!isInQuotationMarks) {
                            // The indent level drops before the newline, so a closing bracket
                            // lines up with the line that opened it.
                            indent--;
                            stringBuilder.append('\n');
                            addIndentBlank(stringBuilder, indent);
                        }
                        stringBuilder.append(current);
                        break;
                    // A break after a comma starts the next member at the current depth.
                    // Whitespace already in the input is kept, so pre-formatted JSON gets extra
                    // breaks.
                    case ',':
                        stringBuilder.append(current);
                        if (last != '\\' && !isInQuotationMarks) {
                            stringBuilder.append('\n');
                            addIndentBlank(stringBuilder, indent);
                        }
                        break;
                    default:
                        stringBuilder.append(current);
                }
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reports the active network's type name only when the network is available. A null context or
     * no usable network returns the literal "NULL" rather than null.
     */
    public String getConnectedType(Context context) {
        if (context != null) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                Log.e("SensorsDataAPI","TypeName = " + networkInfo.getTypeName() + " SDK = " + Build.PRODUCT);
                return networkInfo.getTypeName();
            }
        }
        return "NULL";
    }

    /**
     * Builds page_title_desc for specific pages by matching substrings of the activity's canonical
     * name, reading either a string extra or a value inside the "bundle" extra. The tests are
     * separate ifs, so a later match would overwrite an earlier one. Unmatched activities get an
     * empty object.
     */
    private JSONObject activityExtras(Activity activity) throws JSONException {
        String activityName = activity.getClass().getCanonicalName();
        final JSONObject properties = new JSONObject();
        // Reads the inquiry key from the nested bundle. A missing bundle adds nothing, and a null
        // inquiry value leaves the key out.
        if (activityName.contains("InquiryDetailActivity")) {
            final Bundle bundle = activity.getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                String inquiryId = bundle.getString("inquiry_buyer_ORDER");
                properties.put("page_title_desc", inquiryId);
            }

        }
        if (activityName.contains("home.ui.search.vin.BatchSearchActivity")) {
            String name = activity.getIntent().getStringExtra("name");
            if (!TextUtils.isEmpty(name)) properties.put("page_title_desc", name);
        }
        if (activityName.contains("base.ui.common.CarSeriesActivity")) {
            final Bundle bundle = activity.getIntent().getBundleExtra("bundle");
            String name = bundle != null ? bundle.getString("brand_name") : null;
            if (!TextUtils.isEmpty(name)) properties.put("page_title_desc", name);
        }
        if (activityName.contains("base.ui.common.CarNameActivity")) {
            final Bundle bundle = activity.getIntent().getBundleExtra("bundle");
            final String trackExtras = bundle != null ? bundle.getString("trackExtras") : null;
            if (!TextUtils.isEmpty(trackExtras)) {
                properties.put("page_title_desc", trackExtras);
            }
        }
        // Unlike the other rules, this page reads trackExtras straight from the intent, not from
        // the nested bundle.
        if (activityName.contains("epc.ui.car.CarStep1V2Activity")) {
            final String trackExtras = activity.getIntent().getStringExtra("trackExtras");
            if (!trackExtras.isEmpty()) {
                properties.put("page_title_desc", trackExtras);
            }
        }

        // All these step pages share one rule: a non-empty trackExtras string inside the "bundle"
        // extra becomes page_title_desc.
        if (activityName.contains("epc.ui.structure.StructureStep2Activity")
                || activityName.contains("epc.ui.structure.StructureStep3Activity")
                || activityName.contains("epc.ui.car.inquiry.CarStep3InquiryActivity")
                || activityName.contains("epc.ui.car.inquiry.CarStep4InquiryActivity")
                || activityName.contains("epc.ui.structure.inquiry.StructureStep3InquiryActivity")

                || activityName.contains("epc.ui.car.CarStep2Activity")
                || activityName.contains("epc.ui.car.CarStep3Activity")
                || activityName.contains("epc.ui.car.CarStep4Activity")
        ) {
            final Bundle bundle = activity.getIntent().getBundleExtra("bundle");
            if (bundle != null) {
                final String trackExtras = bundle.getString("trackExtras");
                if (trackExtras != null && !trackExtras.isEmpty()) {
                    properties.put("page_title_desc", trackExtras);
                }
            }
        }
        return properties;
    }

    /**
     * Returns the name of the page before the current one and may change the stack. When the top
     * two entries are the same kind and the same instance, it pops one and returns the entry
     * below, or "" when there is none. When the instances differ it returns the previous entry's
     * class name, and when the kinds differ, its pageName. It returns "" when there is no top or
     * no previous entry.
     */
    public String lastActivityCanonicalName() {
        trackStack.list();
        final TrackStackElement trackStackElement = trackStack.top();
        if (trackStackElement == null || !trackStack.hasElement(trackStack.top - 1)) {
            return "";
        }
        final TrackStackElement preTrackStackElement = trackStack.next();

        // isFragment must match before getFragment or getActivity is compared, since the two kinds
        // are read through different accessors.
        if (trackStackElement.isFragment == preTrackStackElement.isFragment) {
            if (trackStackElement.isFragment) {
                // Reference equality means the same page was pushed twice in a row. The duplicate
                // is dropped so the real predecessor is reported.
                if (trackStackElement.getFragment() == preTrackStackElement.getFragment()) {
                    trackStack.pop();
                    final TrackStackElement next = trackStack.next();
                    return next != null ? next.pageName() : "";
                } else {
                    return preTrackStackElement.getFragment().getClass().getCanonicalName();
                }
            } else {
                if (trackStackElement.getActivity() == preTrackStackElement.getActivity()) {
                    trackStack.pop();
                    final TrackStackElement next = trackStack.next();
                    return next != null ? next.pageName() : "";
                } else {
                    return preTrackStackElement.getActivity().getClass().getCanonicalName();
                }
            }
        } else {
            LogUtils.e("TrackStack", preTrackStackElement.pageName());
            return preTrackStackElement.pageName();
        }
    }

    /**
     * Calls lastActivityCanonicalName first, which may pop a duplicate, and then reads the
     * previous entry at top - 1 from the resulting stack. A fragment uses its own title, then a
     * page-id lookup. An activity uses getActivityTitle. Returns "" when there is no previous
     * entry.
     */
    public String lastPageTitle() {
        String referer = lastActivityCanonicalName();

        final TrackStackElement preTrackStackElement = trackStack.findByPosition(trackStack.top - 1);
        if (preTrackStackElement == null) {
            return "";
        }
        String preTitle;
        if (preTrackStackElement.isFragment) {
            preTitle = preTrackStackElement.getFragmentTitle();
            if (null == preTitle || preTitle.isEmpty()) {
                // Map.getOrDefault needs API 24 (N). Older devices skip the mapping and use page
                // id 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int pageId = TrackConstants.activityMapping.getOrDefault(preTrackStackElement.pageName(), TrackConstants.DEFAULT_PAGE_ID);
                    preTitle = TrackConstants.fragmentTitle.get(pageId, "");
                } else {
                    preTitle = TrackConstants.fragmentTitle.get(0, "");
                }
            }
        } else {
            preTitle = getActivityTitle(preTrackStackElement.getActivity());
        }

        LogUtils.e("SensorsData#lastPageTitle", "preActivity = " + preTrackStackElement.pageName(), "referer = " + referer, "preTitle = " + preTitle);
        return preTitle;
    }

    /**
     * Same title logic as lastPageTitle, but for the top entry, and it does not touch the stack.
     * It expects trackStack.top() to return an element.
     */
    public String pageTitle(){
        String title;
        final TrackStackElement trackStackElement = trackStack.top();
        if (trackStackElement.isFragment) {
            title = trackStackElement.getFragmentTitle();
            if (null == title || title.isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int pageId = TrackConstants.activityMapping.getOrDefault(trackStackElement.pageName(), TrackConstants.DEFAULT_PAGE_ID);
                    title = TrackConstants.fragmentTitle.get(pageId, "");
                } else {
                    title = TrackConstants.fragmentTitle.get(0, "");
                }
            }
        } else {
            title = getActivityTitle(trackStackElement.getActivity());
        }
        return title;
    }

}
