/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * repeating the literal strings.
 */
package fr.peldatec.app;

public final class Manifest {
  public static final class permission {
    public static final String A4S_READ_DATABASE = "fr.peldatec.app.provider.A4S_READ_DATABASE";
    public static final String A4S_SEND = "fr.peldatec.app.permission.A4S_SEND";
    public static final String A4S_WRITE_DATABASE = "fr.peldatec.app.provider.A4S_WRITE_DATABASE";
    public static final String C2D_MESSAGE = "fr.peldatec.app.permission.C2D_MESSAGE";
  }
}
