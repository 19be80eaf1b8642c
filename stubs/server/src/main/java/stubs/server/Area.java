/*
 * The stand-in server for the app's REST backend: one API area (user, product, search, order, …) is one
 * class that registers its routes; Areas lists them.
 */
package stubs.server;

public interface Area {
    void register(Router r);
}
