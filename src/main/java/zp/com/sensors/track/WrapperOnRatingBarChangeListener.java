package zp.com.sensors.track;

import android.widget.RatingBar;

/**
 * Forwards rating changes to the wrapped listener, then reports them as $AppClick events. A null source
 * only reports.
 */
class WrapperOnRatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {
    private final RatingBar.OnRatingBarChangeListener source;

    WrapperOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener source) {
        this.source = source;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (source != null) {
            source.onRatingChanged(ratingBar, rating, fromUser);
        }
        if (fromUser) new SensorsDataPrivate().trackViewOnClick(ratingBar);
    }
}
