// Stand-in for Ogury's Presage SDK's Presage, written from this project's calls only.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
