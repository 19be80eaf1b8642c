/*
 * Wraps either an Activity or a Fragment with its title for the tracking stack, with isFragment
 * recording which constructor was used. pageName returns the canonical class name of whichever
 * object is wrapped, and TrackStack compares these names to skip repeated pushes.
 */
package zp.com.sensors.track.entity;

import androidx.fragment.app.Fragment;

public class TrackStackElement {

    private android.app.Activity activity;
    private Fragment Fragment;
    public Boolean isFragment = false;
    private String fragmentTitle;

    public TrackStackElement(android.app.Activity activity) {
        this.activity = activity;
    }

    public TrackStackElement(Fragment Fragment, String fragmentTitle) {
        this.Fragment = Fragment;
        this.fragmentTitle = fragmentTitle;
        this.isFragment = true;
    }

    public android.app.Activity getActivity() {
        return activity;
    }

    public Fragment getFragment() {
        return Fragment;
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }

    /**
     * Requires the wrapped object to be non-null. A null activity or fragment given to the
     * constructor makes this throw NullPointerException.
     */
    public String pageName() {
        if(isFragment)
            return Fragment.getClass().getCanonicalName();
        else
            return activity.getClass().getCanonicalName();
    }
    @Override
    public String toString() {
        // Unlike pageName, this checks both references for null, so it can always be logged.
        return "TrackStackElement{" +
                "activity=" + (activity !=null?activity.getClass().getCanonicalName() :"null") +
                ", Fragment=" + (Fragment!= null? Fragment.getClass().getCanonicalName():"null") +
                ", isFragment=" + isFragment +
                '}';
    }
}
