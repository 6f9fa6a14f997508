/*
 * Holds the C2D_MESSAGE permission name, prefixed with the premium application id.
 */
package syronor.hitpoint.hajun;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="syronor.hitpoint.hajunpremium.permission.C2D_MESSAGE";
  }
}
