package com.obladex.base.utils

import com.obladex.third.matisse.engine.ImageEngine

/**
 * The image loader handed to the photo picker (Matisse). The picker is the system's, which draws
 * its own thumbnails, so the engine is asked for nothing.
 */
class GlideEngine : ImageEngine
