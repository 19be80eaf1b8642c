/*
 * Callback interface with a single no-argument onClick method and no return value.
 */
package com.obladex.third.matisse.listener;

public interface OnFragmentInteractionListener {
    void onClick();
}
