/*
 * Declares GalleryActivity as an empty class with no supertype or members.
 */
package com.obladex.manufacture.ui.factory

class GalleryActivity
