package com.obladex.third.matisse.engine;

/**
 * The image loader a caller hands to the picker. The picker here is the system's, which draws its
 * own thumbnails, so nothing is asked of the engine.
 */
public interface ImageEngine {
}
