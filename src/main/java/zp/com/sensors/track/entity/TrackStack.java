/*
 * Keeps a bounded history of pages (activities or fragments) as a stack, with top indexing the
 * last item of an ArrayList. Pushing onto a full stack first evicts the oldest entry at index 0.
 * Pushing the same page as the current top is skipped, so neighbouring entries never share a page
 * name. next() peeks at the element just below the top, and addBottom inserts at index 0 only
 * while space remains.
 */
package zp.com.sensors.track.entity;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;

public class TrackStack {

    private final int maxSize;

    private ArrayList<TrackStackElement> stack;

    /**
     * Every method in this class that changes the list moves top with it, keeping top equal to the
     * list size minus one and -1 when empty.
     */
    public int top = -1;

    public TrackStack(int size) {
        this.maxSize = size;
        stack = new ArrayList<>(this.maxSize);
    }

    public boolean isFull() {
        return (top == (maxSize - 1));
    }

    public boolean isEmpty() {
        return (top == -1);
    }


    public void push(TrackStackElement element) {
        if (isFull()) {
            LogUtils.dTag("TrackStack", "栈满");
            // With size 3 holding A,B,C, pushing D removes A and drops top to 1, then appends D at
            // index 2. This eviction happens even if the push is then skipped as a duplicate.
            stack.remove(0);
            top--;
        }

        TrackStackElement top = top();
        //避免从本页跳转本页时数据重复入栈
        if (top == null) {
            this.top++;
            stack.add(element);
        } else if (!top.pageName().equals(element.pageName())) {
            this.top++;
            stack.add(element);
        } else {
            LogUtils.dTag("TrackStack","栈顶复用");
        }
    }

    public void pop() {
        if (isEmpty())
            return;
        else {
            // Because top is an int, this calls remove(int), which removes by index rather than by
            // object.
            stack.remove(top);
            top--;
            list();
        }
    }

    public Boolean hasNext() {
        // True only when at least two elements exist, so there is something below the top for
        // next() to return.
        return top > 0;
    }

    public TrackStackElement top() {
        if (isEmpty()) {
            return null;
        } else
            return stack.get(top);
    }

    public void addBottom(TrackStackElement element) {
        if (isFull()) {
            LogUtils.dTag("TrackStack", "栈满");
            return;
        }
        // Unlike push, this does no duplicate check and refuses instead of evicting when the stack
        // is full.
        stack.add(0, element);
        top++;
        LogUtils.e("TrackStack", "addBottom");
    }


    public Boolean hasElement(int position) {

        return position >= 0 && position <= top;
    }

    /**
     * 按位置取元素，位置无效时返回 null
     *
     * @param position
     */
    public TrackStackElement findByPosition(int position) {
        if (hasElement(position)) {
            return stack.get(position);
        } else {
            LogUtils.e("TrackStack", "findByPosition#null");
            return null;
        }
    }

    public TrackStackElement next() {
        return hasNext() ? findByPosition(top - 1) : null;
    }

    public void clear() {

        top = -1;

        stack.clear();
    }

    public void list() {
        if (isEmpty()) {
            LogUtils.dTag("TrackStack", "栈空，没有数据~~");
            return;
        }
        int k = top;
        while (k >= 0) {
            Log.d("TrackStack", "stack[ " + k + " ] = " + (stack.get(k).toString()) + "\n");
            k--;
        }
    }
}
