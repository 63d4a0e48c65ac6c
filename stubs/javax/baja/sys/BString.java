// Stand-in for the framework's string value.
package javax.baja.sys;

public final class BString extends BSimple {
  private BString(String s) { super(s); }

  public static BString make(String s) { return new BString(s); }

  public String getString() { return (String) value; }
}
