/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission as a constant.
 */
package net.DalneVia.GuideForGuide;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.DalneVia.GuideForGuide.permission.C2D_MESSAGE";
    }
}
