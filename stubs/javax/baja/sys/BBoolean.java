// Stand-in for the framework's boolean value, behind boolean properties.
package javax.baja.sys;

public final class BBoolean extends BSimple {
  private BBoolean(boolean b) { super(b); }

  public static BBoolean make(boolean b) { return new BBoolean(b); }

  public boolean getBoolean() { return (Boolean) value; }
}
