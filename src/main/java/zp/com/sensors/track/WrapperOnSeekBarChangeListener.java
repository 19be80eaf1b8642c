/*
 * Seek bar listener that forwards each of its three callbacks, with unchanged arguments, to a
 * wrapped listener; a null wrapped listener turns every callback into a no-op.
 */
package zp.com.sensors.track;

import android.widget.SeekBar;

class WrapperOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    private SeekBar.OnSeekBarChangeListener source;

    WrapperOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener source){
        this.source=source;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Checked on every call because the constructor stores whatever it is given, including
        // null.
        if(source!=null){
            source.onProgressChanged(seekBar,progress,fromUser);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if(source!=null){
            source.onStartTrackingTouch(seekBar);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(source!=null){
            source.onStopTrackingTouch(seekBar);
        }
    }
}
