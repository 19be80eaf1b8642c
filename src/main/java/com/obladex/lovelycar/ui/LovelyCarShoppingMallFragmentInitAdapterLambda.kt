/*
 * Handles a new quantity p1 for the clicked item. It asks the view model to check inventory for
 * the change p1 − num, using the first position id or -1, then stores p1. For example, num 2 and
 * p1 5 give 3.
 */
package com.obladex.lovelycar.ui

import kotlin.jvm.internal.Lambda

internal class LovelyCarShoppingMallFragmentInitAdapterLambda(val fragment: LovelyCarShoppingMallFragment) : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int): Unit {
        fragment.currentNum = fragment.mAdapter.data.get(fragment.clickPosition).num;
        fragment.viewModel?.getcheckiventorynum(fragment.mAdapter.data.get(fragment.clickPosition).id ?: -1, (fragment.mAdapter.data.get(fragment.clickPosition)?.positionsList?.firstOrNull()?.id ?: -1), fragment.mAdapter.data.get(fragment.clickPosition).activeId,(p1 - fragment.currentNum));
        fragment.updateNum = p1;
    }
}
