package com.sytebex.topviewscan;

/**
 * Ids of the layout variables, as the binding classes' setVariable methods use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int view = 1;
    public static final int viewmodel = 2;
    public static final int model = 3;
}
