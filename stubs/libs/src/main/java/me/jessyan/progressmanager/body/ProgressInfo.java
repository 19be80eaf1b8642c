/** Stand-in for ProgressManager 1.5's ProgressInfo (not served here): one report on a download. */
package me.jessyan.progressmanager.body;

public final class ProgressInfo {
    private final long mId;
    private final long mCurrentBytes;
    private final long mContentLength;
    private final long mSpeed;
    private final boolean mFinish;

    ProgressInfo(long id, long currentBytes, long contentLength, long speed, boolean finish) {
        mId = id;
        mCurrentBytes = currentBytes;
        mContentLength = contentLength;
        mSpeed = speed;
        mFinish = finish;
    }

    /** Percent read, 0 while the length is unknown. */
    public int getPercent() {
        return mContentLength <= 0 ? 0 : (int) (mCurrentBytes * 100 / mContentLength);
    }

    /** Bytes per second since the previous report. */
    public long getSpeed() {
        return mSpeed;
    }

    public boolean isFinish() {
        return mFinish;
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + mId + ", currentBytes=" + mCurrentBytes + ", contentLength=" + mContentLength
                + ", speed=" + mSpeed + ", finish=" + mFinish + "}";
    }
}
