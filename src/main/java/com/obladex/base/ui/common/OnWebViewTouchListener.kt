package com.obladex.base.ui.common

/** Told of touches on DetailFragment's web view. */
interface OnWebViewTouchListener
